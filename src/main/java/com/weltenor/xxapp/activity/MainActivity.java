package com.weltenor.xxapp.activity;

import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;

import com.weltenor.xxapp.BuildConfig;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.study.StudyFragment;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.utils.SPUtils;
import com.weltenor.xxapp.widget.popupview.PopupWindowListener;
import com.weltenor.xxapp.widget.popupview.VersionUpdatePopupWindow;

/**
 * The home: the study page, with a left drawer, and the update prompt when the stored config
 * announces a newer version than this build.
 */
public class MainActivity extends BaseActivity implements PopupWindowListener {
    private DrawerLayout drawerLayout;
    VersionUpdatePopupWindow versionUpdatePopupWindow;

    @Override
    public int getLayoutId() {
        return R.layout.main_layout;
    }

    @Override
    public void initView() {
        drawerLayout = findViewById(R.id.drawer_layout);
        getSupportFragmentManager().beginTransaction().replace(R.id.main_content, new StudyFragment()).commit();
        showVersionUpdate();
    }

    public void toggleLeftSliding() {
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        } else {
            drawerLayout.openDrawer(Gravity.START);
        }
    }

    /**
     * The config entries versionCode, versionText, versionUrl and versionForce ("on" hides the
     * cancel button) describe the newest version.
     */
    private void showVersionUpdate() {
        int versionCode = Integer.parseInt((String) SPUtils.get(this, "versionCode", "0"));
        if (versionCode > BuildConfig.VERSION_CODE) {
            versionUpdatePopupWindow = new VersionUpdatePopupWindow(this, this,
                    (String) SPUtils.get(this, "versionText", ""),
                    (String) SPUtils.get(this, "versionUrl", ""),
                    "on".equals(SPUtils.get(this, "versionForce", "off")));
            final View root = getWindow().getDecorView();
            // The prompt needs the window in place, which it is once the first layout has run.
            root.post(new Runnable() {
                @Override
                public void run() {
                    versionUpdatePopupWindow.showPopupWindow(root);
                }
            });
        }
    }

    /**
     * The prompt closes itself on cancel, and confirm opens the download; nothing is left to do.
     */
    @Override
    public void OnItemClickListener(boolean isSure) {
    }
}
