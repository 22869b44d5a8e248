package com.weltenor.xxapp.modules.zhuanti;

import android.support.v4.app.Fragment;

/**
 * An empty tab.
 */
public class KongFragment extends Fragment {
}
