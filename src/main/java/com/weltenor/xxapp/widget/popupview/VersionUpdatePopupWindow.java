/*
 * Shows a centred popup announcing a new version. Its confirm action opens the download URL
 * through an ACTION_VIEW intent, and its cancel action is hidden when the update is forced. The
 * constructor inflates the layout, binds its views with ButterKnife and fills in the content text.
 * showPopupWindow then displays the popup and dims the activity window to 0.4 alpha, and the
 * dismiss listener restores alpha 1. Both actions report the user's choice to the listener: true
 * for confirm, false for cancel.
 */
package com.weltenor.xxapp.widget.popupview;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltenor.xxapp.R;

public class VersionUpdatePopupWindow extends PopupWindow {
    private View contentView;
    private Activity activity;
    private String downUrl;
    private boolean isForceUpdate = false;
    @BindView(R.id.tv_verTitle)
    TextView tv_verTitle;
    @BindView(R.id.tv_verContent)
    TextView tv_verContent;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_sure)
    TextView tv_sure;

    PopupWindowListener popupWindowListener;

    @OnClick(R.id.tv_cancel)
    public void cancelClick() {
        dismiss();
        // dismiss runs first, so the dismiss listener has already restored the background before
        // the listener hears false.
        popupWindowListener.OnItemClickListener(false);
    }

    @OnClick(R.id.tv_sure)
    public void sureClick() {
        // Unlike cancelClick, this does not dismiss the popup.
        popupWindowListener.OnItemClickListener(true);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(downUrl));
        activity.startActivity(intent);
    }

    public VersionUpdatePopupWindow(Activity activity, PopupWindowListener popupWindowListener, String verTxt, String url, boolean isForce) {
        downUrl = url;
        this.activity = activity;
        this.popupWindowListener = popupWindowListener;
        isForceUpdate = isForce;
        contentView = activity.getLayoutInflater().inflate(R.layout.popupview_version_up, null);
        setContentView(contentView);
        setBackgroundDrawable(new BitmapDrawable());
        // Width is 90% of display width: a 1080 px display gives 1080 * 9 / 10 = 972 px, and
        // multiplying before dividing keeps integer rounding small.
        setWidth(activity.getWindowManager().getDefaultDisplay().getWidth() * 9 / 10);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Must follow inflation and precede the uses of tv_verContent and tv_cancel below, which
        // stay null until bind fills them.
        ButterKnife.bind(this, contentView);
        tv_verContent.setText(verTxt);
        if (isForce) {
            // GONE rather than INVISIBLE, so the hidden cancel view also takes no layout space.
            tv_cancel.setVisibility(View.GONE);
        } else {
            tv_cancel.setVisibility(View.VISIBLE);
        }
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the 0.4 dimming from showPopupWindow whenever the popup closes.
                darkenBackground(activity, 1f);
            }
        });
    }

    //使屏幕背景变暗或变亮
    private void darkenBackground(Activity activity, Float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // The alpha change on the fetched attributes takes effect only once they are set back on
        // the window here.
        activity.getWindow().setAttributes(lp);
    }

    public void showPopupWindow(View parent) {
        // Centred in parent's window with no offset; the dimming below follows the show.
        showAtLocation(parent, Gravity.CENTER, 0, 0);
        darkenBackground(activity, 0.4f);
    }
}
