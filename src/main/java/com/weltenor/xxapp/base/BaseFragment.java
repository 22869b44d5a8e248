/*
 * Lets fragments show and hide their host's progress dialog. Calls made before onAttach, or under
 * a host that is not a BaseActivity, do nothing.
 */
package com.weltenor.xxapp.base;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

/**
 * Base of the fragments: keeps the host activity and shows progress through it.
 */
public class BaseFragment extends Fragment {
    protected Activity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws if the context is not an Activity.
        activity = (Activity) context;
    }

    public void showProgressDialog(String msg) {
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showProgressDialog(msg);
        }
    }

    public void closeProgressDialog() {
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).closeProgressDialog();
        }
    }
}
