package com.weltenor.xxapp.modules.traincouse;

import android.support.v4.app.Fragment;

/**
 * The surveys of a class; the remote class screen only declares a field of this type.
 */
public class WenjuandiaochaFragment extends Fragment {
}
