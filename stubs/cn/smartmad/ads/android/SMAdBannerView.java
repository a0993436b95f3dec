/* Stand-in for the SmartMad SDK's banner: loads the ad of its ad space once an application id is set. */
package cn.smartmad.ads.android;

import android.content.Context;
import android.widget.TextView;

public class SMAdBannerView extends TextView {
	private static String applicationId;
	private static boolean debugMode;

	public static void setApplicationId(String id) {
		applicationId = id;
	}

	public static void setDebugMode(boolean debug) {
		debugMode = debug;
	}

	public SMAdBannerView(Context context, String adSpaceId) {
		super(context);
		if (applicationId != null && !applicationId.isEmpty())
			setText((debugMode ? "SmartMad test ad " : "SmartMad ad ") + adSpaceId);
	}
}
