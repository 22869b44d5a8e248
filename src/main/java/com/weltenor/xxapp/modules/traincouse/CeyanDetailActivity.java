package com.weltenor.xxapp.modules.traincouse;

import android.view.ViewGroup;
import android.webkit.WebView;

import com.weltenor.xxapp.base.PlainActivity;

/**
 * Shows the page at the "content" URL its caller hands it, titled with "name".
 */
public class CeyanDetailActivity extends PlainActivity {

    @Override
    public void initView() {
        super.initView();
        WebView webView = new WebView(this);
        ((ViewGroup) topBar.getParent()).addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webView.loadUrl(getIntent().getStringExtra("content"));
    }
}
