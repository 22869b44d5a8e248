package com.weltenor.xxapp.base;

import android.view.View;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.widget.TopBar;

/**
 * A screen the study pages only open: the shared plain layout with the top bar, titled with the
 * "name" or "title" its caller handed it, else with its own class name.
 */
public class PlainActivity extends BaseActivity {
    protected TopBar topBar;

    @Override
    public int getLayoutId() {
        return R.layout.plain_layout;
    }

    @Override
    public void initView() {
        topBar = findViewById(R.id.topbar);
        String title = getIntent().getStringExtra("name");
        if (title == null) {
            title = getIntent().getStringExtra("title");
        }
        topBar.setTitle(title != null ? title : getClass().getSimpleName());
        topBar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
