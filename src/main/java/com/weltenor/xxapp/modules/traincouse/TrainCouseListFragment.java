package com.weltenor.xxapp.modules.traincouse;

import android.support.v4.app.Fragment;

/**
 * A list of classes; the study home only declares a field of this type.
 */
public class TrainCouseListFragment extends Fragment {
}
