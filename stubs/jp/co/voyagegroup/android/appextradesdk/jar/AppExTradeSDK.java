/* Stand-in for the AppExTrade ad SDK: shows the ad of an ad space as a plain dialog and answers its callback. */
package jp.co.voyagegroup.android.appextradesdk.jar;

import android.app.AlertDialog;
import android.content.Context;

public class AppExTradeSDK {
	public interface AppExTradeCallback {
		void onReceiveAd(int status);

		void onReceiveAdInfo();

		void onFailReceiveAdInfo(AETGetAdInfoErrorCode errorCode);
	}

	public enum AETGetAdInfoErrorCode { INVALID_AD_SPACE }

	private AppExTradeCallback callback;

	public AppExTradeSDK(Context context) {
	}

	public void setAppExTradeCallback(AppExTradeCallback callback) {
		this.callback = callback;
	}

	public void showAd(Context context, int adSpaceID) {
		if (adSpaceID <= 0) {
			callback.onFailReceiveAdInfo(AETGetAdInfoErrorCode.INVALID_AD_SPACE);
			return;
		}
		callback.onReceiveAdInfo();
		new AlertDialog.Builder(context).setMessage("AppExTrade ad " + adSpaceID).show();
		callback.onReceiveAd(0);
	}
}
