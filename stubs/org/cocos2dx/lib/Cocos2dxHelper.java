/* Stand-in for the cocos2d-x engine's Java helper: keeps the game's Activity handed to it. */
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxHelper {
	private static Activity sActivity;

	public static void init(Activity activity) {
		sActivity = activity;
	}

	public static String getCocos2dxPackageName() {
		return sActivity.getPackageName();
	}
}
