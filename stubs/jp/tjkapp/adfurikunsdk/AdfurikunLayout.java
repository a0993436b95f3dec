/* Stand-in for the Adfurikun SDK's ad view: shows the ad of the ad space it was given. */
package jp.tjkapp.adfurikunsdk;

import android.content.Context;
import android.widget.TextView;

public class AdfurikunLayout extends TextView {
	public AdfurikunLayout(Context context, String adSpaceID) {
		super(context);
		if (adSpaceID != null && !adSpaceID.isEmpty())
			setText("Adfurikun " + adSpaceID);
	}
}
