/*
 * Stand-in for ShareSDK's one-key share (a share service, not rebuilt here): hands the URL and
 * title to Android's own share sheet.
 */
package cn.sharesdk.onekeyshare;

import android.app.Activity;
import android.content.Intent;

public class OnekeyShare {

    public void myShare(Activity activity, String url, String imageUrl, String title, String text) {
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, title)
                .putExtra(Intent.EXTRA_TEXT, title + " " + url);
        activity.startActivity(Intent.createChooser(send, title));
    }
}
