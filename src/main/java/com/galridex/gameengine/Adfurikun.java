/*
 * Places Adfurikun ad views at pixel margins over the game's content and later switches their
 * visibility by index. Each add posts its work to the UI thread, where the view is built, attached
 * and appended to ads, and show and hide also post there. All list access therefore happens on the
 * UI thread, and show or hide needs the activity kept by an earlier add.
 */
package com.galridex.gameengine;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import jp.tjkapp.adfurikunsdk.AdfurikunLayout;

/**
 * Adfurikun ads over the game, each at its own place; show and hide take an ad's place in the order
 * added, from 0.
 */
public class Adfurikun {
	private final List<View> ads = new ArrayList<View>();
	private Activity activity;

	public void addAdfurikun(final String adSpaceID, final Activity act, final int xPos, final int yPos) {
		// Kept for setVisibility, which posts through this activity.
		activity = act;
		act.runOnUiThread(new Runnable() {
			public void run() {
				// WRAP_CONTENT plus left and top margins puts the ad's top-left corner xPos, yPos
				// pixels in; the test's 30, 40 gives leftMargin 30 and topMargin 40.
				FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
				params.leftMargin = xPos;
				params.topMargin = yPos;
				View ad = new AdfurikunLayout(act, adSpaceID);
				act.addContentView(ad, params);
				ads.add(ad);
			}
		});
	}

	public void showAdfurikun(int num) {
		setVisibility(num, View.VISIBLE);
	}

	public void hideAdfurikun(int num) {
		setVisibility(num, View.INVISIBLE);
	}

	private void setVisibility(final int num, final int visibility) {
		activity.runOnUiThread(new Runnable() {
			public void run() {
				// An index not yet added throws here, on the UI thread, rather than in the caller.
				ads.get(num).setVisibility(visibility);
			}
		});
	}
}
