/*
 * Robolectric tests of the ad integrations reached through CommonFunction: Amazon banner and
 * interstitial, AppExTrade, Aid, GameFeat, SmartMad, PlayHaven and Adfurikun. Each test starts a
 * fresh GameActivity. Banners are found as the newest children of the content view. Dialog ads are
 * read with GameTest's dialog helper, which first runs the work posted to the main looper.
 */
package com.galridex.gameengine;

import static com.galridex.gameengine.GameTest.dialog;
import static com.galridex.gameengine.GameTest.message;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
	private GameActivity activity;

	@Before
	public void setUp() {
		activity = Robolectric.setupActivity(GameActivity.class);
	}

	/**
	 * fromEnd 0 gives the newest child of the content view and 1 the one before it. The cast holds
	 * because the ad views these tests look up are TextViews.
	 */
	private TextView lastView(int fromEnd) {
		ViewGroup content = activity.findViewById(android.R.id.content);
		return (TextView) content.getChildAt(content.getChildCount() - 1 - fromEnd);
	}

	@Test
	public void amazonBannerLoadedHiddenThenShown() {
		CommonFunction.initAmazon("key", false);
		assertSame(Amazon.fLayout, Amazon.adView.getParent());
		assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, Amazon.fLayout.getGravity());
		// The banner shows its non-test text, so loadAd ran with the key set and testing off.
		assertEquals("Amazon ad", Amazon.adView.getText().toString());
		// The banner is loaded but stays hidden until showAmazon.
		assertEquals(View.INVISIBLE, Amazon.adView.getVisibility());
		CommonFunction.showAmazon();
		assertEquals(View.VISIBLE, Amazon.adView.getVisibility());
		CommonFunction.hideAmazon();
		assertEquals(View.INVISIBLE, Amazon.adView.getVisibility());
		// The banner raised no dialog.
		assertNull(dialog());

		// Gravity is a static field, so it is set back to "bottom" right after the re-init; later
		// tests then start from the default. "top" moves the layout to the top centre.
		Amazon.Gravity = "top";
		CommonFunction.initAmazon("key", false);
		Amazon.Gravity = "bottom";
		assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, Amazon.fLayout.getGravity());
	}

	@Test
	public void amazonEmptyKeyLeavesTheBannerOff() {
		CommonFunction.initAmazon("", false);
		// With an empty key the banner view is never attached to a parent.
		assertNull(Amazon.adView.getParent());
	}

	@Test
	public void amazonInterstitialShowsOnceLoaded() {
		CommonFunction.initAmazon("key", false);
		CommonFunction.showAmazonDialog();
		// dialog() idles the main looper first, so the work posted there has run before the latest
		// dialog is read.
		assertEquals("Amazon interstitial ad", message(dialog()));
	}

	@Test
	public void appExTradeAnswerReachesTheCallback() {
		CommonFunction.initAppExTrade(1, "code");
		CommonFunction.showAppExTrade(7);
		assertEquals("AppExTrade ad 7", message(dialog()));
		// The second entry logged under the callback's tag reports status 0.
		assertEquals("onReceiveAd: status is 0", ShadowLog.getLogsForTag("AppExTradeCallback").get(1).msg);
	}

	@Test
	public void aidDialogsOneAtATime() {
		// The controller field is static, so it is cleared first. This shows that init with an
		// empty id leaves it unset.
		CommonFunction.myAidSdkController = null;
		CommonFunction.initAidSDK("");
		assertNull(CommonFunction.myAidSdkController);
		CommonFunction.initAidSDK("aid");
		CommonFunction.showAidSDKDialog();
		AlertDialog exit = dialog();
		assertEquals("ON_EXIT", message(exit));
		CommonFunction.showAidSDKDialogOnDemand();
		// While the exit dialog is open, the on-demand call opens no new dialog; the latest dialog
		// is the same object. Once the exit dialog is dismissed, the on-demand dialog appears.
		assertSame(exit, dialog());
		exit.dismiss();
		CommonFunction.showAidSDKDialogOnDemand();
		assertEquals("ON_DEMAND", message(dialog()));
		CommonFunction.startAidSDKLoading();
		CommonFunction.stopAidSDKLoading();
		// By the end of the test, the "Aid" tag holds two log entries.
		assertEquals(2, ShadowLog.getLogsForTag("Aid").size());
	}

	@Test
	public void gameFeatShowsTheSite() {
		CommonFunction.showGameFeat("site1");
		assertEquals("site1", message(dialog()));
	}

	@Test
	public void smartMadBannerHiddenAndShown() {
		CommonFunction.initSmartMad("app", "space", false);
		TextView banner = lastView(0);
		// With the id "app" set and debug off, the banner reads "SmartMad ad " followed by its ad
		// space.
		assertEquals("SmartMad ad space", banner.getText().toString());
		CommonFunction.hideSmartMad();
		assertEquals(View.INVISIBLE, banner.getVisibility());
		CommonFunction.showSmartMad();
		assertEquals(View.VISIBLE, banner.getVisibility());
	}

	@Test
	public void playHavenStartsThePlacementUnlessMisconfigured() {
		CommonFunction.showPlayHaven("token", "secret", "level_end");
		assertEquals("level_end", shadowOf(activity).getNextStartedActivity().getStringExtra("placement"));
		CommonFunction.showPlayHaven("", "secret", "level_end");
		// getNextStartedActivity consumes what it returns, so null here means that the call with
		// an empty token started nothing.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void adfurikunAdsAtTheirPlaces() {
		CommonFunction.initAdfurikun();
		CommonFunction.addAdfurikun("a1", 10, 20);
		CommonFunction.addAdfurikun("a2", 30, 40);
		// The ad added first is second from the end, and the one added last is at the end.
		TextView first = lastView(1);
		TextView second = lastView(0);
		assertEquals("Adfurikun a2", second.getText().toString());
		assertEquals(30, ((FrameLayout.LayoutParams) second.getLayoutParams()).leftMargin);
		assertEquals(40, ((FrameLayout.LayoutParams) second.getLayoutParams()).topMargin);
		// Index 1 is the second ad added. Hiding it leaves the first one visible.
		CommonFunction.hideAdfurikun(1);
		assertEquals(View.INVISIBLE, second.getVisibility());
		assertEquals(View.VISIBLE, first.getVisibility());
		CommonFunction.showAdfurikun(1);
		assertEquals(View.VISIBLE, second.getVisibility());
	}
}
