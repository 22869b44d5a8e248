/*
 * Stand-in for the Hyphenate chat client (a chat sign-in service, not rebuilt here): nobody has
 * logged in to chat unless a test's own call says so.
 */
package com.hyphenate.chat;

public class EMClient {
    private static final EMClient INSTANCE = new EMClient();
    private boolean loggedInBefore;

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public boolean isLoggedInBefore() {
        return loggedInBefore;
    }

    /**
     * For tests only.
     */
    public void setLoggedInBefore(boolean loggedInBefore) {
        this.loggedInBefore = loggedInBefore;
    }
}
