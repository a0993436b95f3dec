/* Stand-in for the Aid ad SDK's controller: its dialogs are plain dialogs naming their type. */
package jp.live_aid.aid;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

/**
 * Here startPreloading and stopPreloading only write a log line and load no ads, and each dialog
 * is a plain dialog.
 */
public class AdController {
	public enum DialogType { ON_EXIT, ON_DEMAND }

	private final String sdkid;
	private final Activity activity;
	private AlertDialog dialog;

	public AdController(String sdkid, Activity activity) {
		if (sdkid == null || sdkid.isEmpty())
			throw new IllegalArgumentException("sdkid is empty");
		this.sdkid = sdkid;
		this.activity = activity;
	}

	public boolean isDialogShown() {
		return dialog != null && dialog.isShowing();
	}

	public void showDialog(DialogType type) {
		dialog = new AlertDialog.Builder(activity).setTitle(sdkid).setMessage(type.name()).show();
	}

	public void startPreloading() {
		Log.i("Aid", "preloading " + sdkid);
	}

	public void stopPreloading() {
		Log.i("Aid", "stopped preloading " + sdkid);
	}
}
