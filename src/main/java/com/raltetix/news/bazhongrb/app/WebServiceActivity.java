/*
 * Opens a full-screen WebView on the address from getLinkUrl, which is read once in onCreate;
 * subclasses change only where that address comes from.
 */
package com.raltetix.news.bazhongrb.app;

import android.os.Bundle;
import android.webkit.WebView;

/*
 * 服务链接网页
 */
public class WebServiceActivity extends BaseActivity {
	protected WebView mWebView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mWebView = new WebView(this);
		setContentView(mWebView);
		mWebView.loadUrl(getLinkUrl());
	}

	// 要显示的网页地址
	protected String getLinkUrl() {
		return getIntent().getStringExtra("INTENT_LINK_URL");
	}
}
