package com.galridex.gameengine;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The in-app browser: a WebView over the game, hidden until a URL is opened. The constructor makes the
 * one instance that getInstance returns.
 */
public class MyWebView {
	private static MyWebView instance;
	public WebView myWebView;
	private Activity activity;

	public MyWebView(Context c) {
		instance = this;
		myWebView = new WebView(c);
		myWebView.setWebViewClient(new WebViewClient());
	}

	public static MyWebView getInstance() {
		return instance;
	}

	public void init(Activity act) {
		activity = act;
		myWebView.setVisibility(View.GONE);
		act.addContentView(myWebView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	/** Called from the engine's thread. */
	public void openURL(final String url) {
		activity.runOnUiThread(new Runnable() {
			public void run() {
				myWebView.loadUrl(url);
				myWebView.setVisibility(View.VISIBLE);
			}
		});
	}

	public void removeView() {
		myWebView.setVisibility(View.GONE);
	}
}
