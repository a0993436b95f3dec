package com.galridex.gameengine;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.galridex.rannyocopuzzle.R;

/**
 * A strip of web page laid over the game at the top or the bottom, loading the page that the
 * web_view_icon_url setting names. The constructor makes the one instance that getInstance returns.
 */
public class WebViewIcon {
	private static WebViewIcon instance;
	private final WebView webView;
	private Activity activity;

	public WebViewIcon(Context c) {
		instance = this;
		webView = new WebView(c);
	}

	public static WebViewIcon getInstance() {
		return instance;
	}

	public void init(Activity act, int gravity) {
		activity = act;
		int height = (int) (50 * act.getResources().getDisplayMetrics().density);
		act.addContentView(webView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height, gravity));
		webView.loadUrl(act.getString(R.string.web_view_icon_url));
	}

	public void show() {
		setVisibility(View.VISIBLE);
	}

	public void hide() {
		setVisibility(View.INVISIBLE);
	}

	public void setGravity(final int gravity) {
		activity.runOnUiThread(new Runnable() {
			public void run() {
				FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) webView.getLayoutParams();
				params.gravity = gravity;
				webView.setLayoutParams(params);
			}
		});
	}

	private void setVisibility(final int visibility) {
		activity.runOnUiThread(new Runnable() {
			public void run() {
				webView.setVisibility(visibility);
			}
		});
	}
}
