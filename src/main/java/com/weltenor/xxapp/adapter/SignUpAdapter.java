/*
 * Lists sign-ups as one text row per TitleBean, such as the list the signup/my call answers with.
 */
package com.weltenor.xxapp.adapter;

import android.content.Context;

import com.weltenor.xxapp.bean.TitleBean;

import java.util.List;

public class SignUpAdapter extends TextListAdapter<TitleBean> {

    public SignUpAdapter(Context context) {
        super(context);
    }

    public void setBaoMingBeanList(List<TitleBean> list) {
        setItems(list);
    }

    @Override
    protected String getText(TitleBean item) {
        // A null title gives an empty row, since TextView.setText shows null as empty text.
        return item.getTitle();
    }
}
