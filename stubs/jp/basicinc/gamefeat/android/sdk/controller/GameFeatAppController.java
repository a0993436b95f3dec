/* Stand-in for the GameFeat SDK: shows the offer wall of a site as a plain dialog. */
package jp.basicinc.gamefeat.android.sdk.controller;

import android.app.AlertDialog;
import android.content.Context;

public class GameFeatAppController {
	public static void show(Context context, String siteID) {
		new AlertDialog.Builder(context).setTitle("GameFeat").setMessage(siteID).show();
	}
}
