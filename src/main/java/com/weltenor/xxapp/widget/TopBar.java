/*
 * Builds a title bar in code. A white 18sp title sits in the centre of a frame, with a left and a
 * right button at the two ends. Both buttons start hidden and appear only once a caller gives each
 * one an icon and a click listener. Each button is a text view whose background is the icon and
 * whose text is the icon's resource entry name.
 */
package com.weltenor.xxapp.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.weltenor.xxapp.R;

/**
 * The title bar: a centred title with an optional button at each side, each a word (its icon's name) on its icon.
 */
public class TopBar extends FrameLayout {
    private final TextView title;
    private final TextView leftButton;
    private final TextView rightButton;

    public TopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundResource(R.color.topBarBg);
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        leftButton = addButton(Gravity.START | Gravity.CENTER_VERTICAL);
        rightButton = addButton(Gravity.END | Gravity.CENTER_VERTICAL);
    }

    private TextView addButton(int gravity) {
        TextView button = new TextView(getContext());
        // 24dp is converted to pixels for this screen. The minimum size, the padding (a sixth) and
        // the side margins (a half) all come from it: at density 2 that is 48px, with 8px padding
        // and 24px margins.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        button.setMinWidth(size);
        button.setMinHeight(size);
        button.setGravity(Gravity.CENTER);
        button.setPadding(size / 6, 0, size / 6, 0);
        button.setTextColor(0xFF212121);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity);
        params.leftMargin = params.rightMargin = size / 2;
        // The button stays GONE until showButton runs, so an unused side takes no space.
        button.setVisibility(GONE);
        addView(button, params);
        return button;
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setLeftButtonListener(int icon, View.OnClickListener listener) {
        showButton(leftButton, icon, listener);
    }

    public void setRightButtonListener(int icon, View.OnClickListener listener) {
        showButton(rightButton, icon, listener);
    }

    private static void showButton(TextView button, int icon, View.OnClickListener listener) {
        button.setBackgroundResource(icon);
        // getResourceEntryName throws Resources.NotFoundException for an id that is not a
        // resource, so icon must be a real resource id.
        button.setText(button.getResources().getResourceEntryName(icon));
        button.setOnClickListener(listener);
        button.setVisibility(VISIBLE);
    }
}
