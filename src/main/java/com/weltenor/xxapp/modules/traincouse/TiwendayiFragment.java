package com.weltenor.xxapp.modules.traincouse;

import android.support.v4.app.Fragment;

/**
 * The questions of a class; the remote class screen only declares a field of this type.
 */
public class TiwendayiFragment extends Fragment {
}
