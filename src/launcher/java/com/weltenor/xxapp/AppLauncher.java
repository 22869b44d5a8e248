package com.weltenor.xxapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.ListView;
import android.widget.TextView;

import com.weltenor.xxapp.bean.UserInfoBean;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The README's start command, not a test: Robolectric, the app's host here, does the part of
 * Android. It starts the manifest's launcher screen, lets each screen load from the backend, prints
 * its class, extras and the texts it shows, and follows each screen it opens.
 * <ul>
 * <li>-Duser=ID or -Duser=ID,visitor starts with that user saved, as a login leaves it.</li>
 * <li>-Dtaps=a,b,... then acts on the screen in order: "id" taps the view with that id name,
 * "id#N" row N of the list at or inside that view, "id@N" its child view N (a top bar's buttons
 * are children 1 and 2), "up:id" / "down:id" drags a finger up / down across that view, and
 * "back" closes the screen and goes back to the one below.</li>
 * </ul>
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    private final Deque<Activity> screens = new ArrayDeque<>();
    private Activity current;
    private int toastsShown;

    @Test
    public void run() throws Exception {
        String user = System.getProperty("user", "");
        if (!user.isEmpty()) {
            String[] parts = user.split(",");
            MainApplication.getInstance().setUserInfo(new UserInfoBean(parts[0], parts.length > 1 && parts[1].equals("visitor")));
        }
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.weltenor.xxapp");
        open(launch);
        for (String action : System.getProperty("taps", "").split(",")) {
            if (!action.isEmpty()) {
                System.out.println("\n>> " + action);
                act(action);
                open(settle());
            }
        }
    }

    /** Starts the screen, if any, then follows each screen that opens from there. */
    private void open(Intent intent) throws Exception {
        while (intent != null) {
            System.out.println("\n== " + (intent.getComponent() != null ? intent.getComponent().getShortClassName() : "") + " " + describe(intent));
            if (intent.getComponent() == null) {
                return; // handled outside the app: a browser or the share sheet
            }
            screens.push(current = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get());
            intent = settle();
        }
    }

    /** Lets the main looper and the backend's answers run, prints the screen and returns the screen it started. */
    private Intent settle() throws Exception {
        for (int i = 0; i < 30; i++) {
            // The app's clock moves on with the real one, so animations and flings run out too.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        if (current.isFinishing()) {
            System.out.println("(" + current.getClass().getSimpleName() + " closed)");
            screens.pop();
            current = screens.peek();
        } else {
            print(current.getWindow().getDecorView(), "  ");
        }
        for (View root : roots()) {
            if (overScreen(root) && root.isShown()) {
                System.out.println("  [window over the screen]");
                print(root, "    ");
            }
        }
        if (ShadowToast.shownToastCount() > toastsShown) {
            toastsShown = ShadowToast.shownToastCount();
            System.out.println("  [toast] " + ShadowToast.getTextOfLatestToast());
        }
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** A popup or dialog window, rather than a screen's own. */
    private static boolean overScreen(View root) {
        return ((WindowManager.LayoutParams) root.getLayoutParams()).type != WindowManager.LayoutParams.TYPE_BASE_APPLICATION;
    }

    private static List<View> roots() {
        return ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
    }

    private static String describe(Intent intent) {
        StringBuilder text = new StringBuilder(intent.getAction() != null && intent.getComponent() == null ? intent.getAction() : "");
        if (intent.getData() != null) {
            text.append(" ").append(intent.getData());
        }
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                text.append(" ").append(key).append("=").append(value instanceof Intent ? describe((Intent) value) : value);
            }
        }
        return text.toString();
    }

    private void print(View view, String indent) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            boolean ownId = view.getId() != View.NO_ID && view.getResources().getResourcePackageName(view.getId()).equals(current.getPackageName());
            String id = ownId ? view.getResources().getResourceEntryName(view.getId()) + ": " : "- ";
            System.out.println(indent + id + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }

    private void act(String action) {
        if (action.equals("back")) {
            screens.pop().finish();
            current = screens.peek();
            System.out.println("== back to " + current.getClass().getSimpleName());
            return;
        }
        String name = action.replaceFirst("^(up|down):", "").replaceFirst("[#@]\\d+$", "");
        View view = find(name);
        if (view == null) {
            System.out.println("  (no view " + name + " here)");
        } else if (action.startsWith("up:") || action.startsWith("down:")) {
            drag(view, action.startsWith("up:"));
        } else if (action.contains("@")) {
            ((ViewGroup) view).getChildAt(Integer.parseInt(action.substring(action.indexOf('@') + 1))).performClick();
        } else if (action.contains("#")) {
            ListView list = firstList(view);
            int row = Integer.parseInt(action.substring(action.indexOf('#') + 1));
            list.performItemClick(list.getAdapter().getView(row, null, list), row, list.getAdapter().getItemId(row));
        } else if (view.isClickable()) {
            view.performClick();
        } else {
            System.out.println("  (" + name + " takes no taps)");
        }
    }

    private static ListView firstList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView list = firstList(((ViewGroup) view).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        return null;
    }

    private View find(String name) {
        int id = current.getResources().getIdentifier(name, "id", current.getPackageName());
        for (View root : roots()) {
            boolean onScreen = root == current.getWindow().getDecorView() || overScreen(root);
            View view = onScreen && root.isShown() ? root.findViewById(id) : null;
            if (view != null && view.isShown()) {
                return view;
            }
        }
        return null;
    }

    private static void drag(View view, boolean up) {
        float x = view.getWidth() / 2f;
        float from = view.getHeight() * (up ? 0.9f : 0.1f);
        float to = view.getHeight() * (up ? 0.1f : 0.9f);
        long start = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int step = 1; step <= 10; step++) {
            view.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 20, MotionEvent.ACTION_MOVE, x, from + (to - from) * step / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(start, start + 400, MotionEvent.ACTION_UP, x, to, 0));
    }
}
