/*
 * Uses a WebView made in code as the whole content view, with no layout file, and loads the
 * address from the starting intent's "url" extra.
 */
package com.calvoro.szbpdf.ad.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows the page given by the "url" extra.
 */
public class WebActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
