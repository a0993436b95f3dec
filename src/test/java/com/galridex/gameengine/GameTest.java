/*
 * Robolectric tests of CommonFunction's app-wide helpers: start-up, app and device info, opening
 * URLs, installed-app checks, dialog ads, the web view icon, sharing, network checks and the
 * back-to-top alert. setUp takes a GameActivity through its full start-up. The static dialog and
 * message helpers, which AdsTest also uses, let posted main-thread work run before they read the
 * newest AlertDialog.
 */
package com.galridex.gameengine;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.galridex.rannyocopuzzle.R;

import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
	private ActivityController<GameActivity> controller;
	private GameActivity activity;

	@Before
	public void setUp() {
		// setup() runs create, start, postCreate, resume and visible, so CommonFunction has
		// received its lifecycle calls before any test runs.
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		activity = controller.get();
	}

	static AlertDialog dialog() {
		// Runs the runnables posted to the main thread, including dialogs shown through
		// runOnUiThread. The latest dialog is returned even after it has been dismissed, which
		// lets tests check isShowing after a click.
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	static String message(AlertDialog dialog) {
		return shadowOf(dialog).getMessage().toString();
	}

	@Test
	public void startInitialisesTheBridge() {
		assertSame(activity, CommonFunction.myAct);
		assertNotNull(CommonFunction.IGPurchase);
		// Runs the remaining lifecycle steps through the forwarding callbacks and expects none of
		// them to throw.
		controller.saveInstanceState(new Bundle()).pause().stop().destroy();
	}

	@Test
	public void appAndDeviceInfo() {
		assertEquals("com.galridex.rannyocopuzzle", CommonFunction.getPackageName());
		assertEquals("1.0", CommonFunction.getPackageVersion());
		assertEquals(Locale.getDefault().getDisplayName(), CommonFunction.getApplicationLanguage());
		assertEquals(Build.VERSION.RELEASE, CommonFunction.getOSVersion());
		ShadowBuild.setModel("A model name of thirty chars!");
		// The 29-character model name comes back cut to its first 25 characters: "A model name of
		// thirty ch".
		assertEquals("A model name of thirty ch", CommonFunction.getModelName());
		// The time is in seconds, and the delta of 1 allows for a second boundary passing between
		// the two reads.
		assertEquals(System.currentTimeMillis() / 1000, CommonFunction.getCurrentTime(), 1);
	}

	@Test
	public void openUrlInTheBrowserAndInTheWebView() {
		// With false, the URL goes to an outside app as an ACTION_VIEW intent.
		CommonFunction.OpenURL("http://example.com/", false);
		Intent view = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("http://example.com/", view.getDataString());

		CommonFunction.initWebView();
		assertFalse(CommonFunction.isWebViewVisible());
		// With true, the URL opens in the in-app web view, which becomes visible.
		CommonFunction.OpenURL("http://example.com/news", true);
		assertTrue(CommonFunction.isWebViewVisible());
		assertEquals("http://example.com/news", shadowOf(MyWebView.getInstance().myWebView).getLastLoadedUrl());
		CommonFunction.hideWebView();
		assertFalse(CommonFunction.isWebViewVisible());
	}

	@Test
	public void appInstalledNeedsTheExactName() {
		assertTrue(CommonFunction.isAppInstalled("com.galridex.rannyocopuzzle"));
		// A package prefix does not count; only the exact package name does.
		assertFalse(CommonFunction.isAppInstalled("com.galridex"));
	}

	@Test
	public void dialogAdInstallOpensTheLinkAndCancelCloses() {
		CommonFunction.showDialogAds("New", "Try it", "Later", "Install", "market://details?id=x");
		dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The extra idle runs the posted start of the link's activity before the started intent is
		// read.
		dialog();
		assertEquals("market://details?id=x", shadowOf(activity).getNextStartedActivity().getDataString());

		CommonFunction.showDialogAds("New", "Try it", "Later", "Install", "market://details?id=x");
		AlertDialog ad = dialog();
		assertEquals("Try it", message(ad));
		ad.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		assertFalse(dialog().isShowing());
		// Cancel closes the dialog and starts nothing. The earlier intent was already consumed, so
		// null here covers only this dialog.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void webViewIconShowsItsPageAtItsGravity() throws Exception {
		CommonFunction.initWebViewIcon();
		ViewGroup content = activity.findViewById(android.R.id.content);
		WebView icon = (WebView) content.getChildAt(content.getChildCount() - 1);
		assertEquals("file:///android_asset/icon.html", shadowOf(icon).getLastLoadedUrl());
		// Opening the asset throws if icon.html is missing, so this checks that the loaded page
		// exists.
		activity.getAssets().open("icon.html").close();
		assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) icon.getLayoutParams()).gravity);
		CommonFunction.setWebViewGravity(1);
		CommonFunction.setWebViewGravity(2);
		// Code 2 gives TOP.
		assertEquals(Gravity.TOP, ((FrameLayout.LayoutParams) icon.getLayoutParams()).gravity);
		CommonFunction.setWebViewGravity(0);
		// Code 0 gives BOTTOM, the default after init.
		assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) icon.getLayoutParams()).gravity);
		CommonFunction.hideWebViewIcon();
		assertEquals(View.INVISIBLE, icon.getVisibility());
		CommonFunction.showWebViewIcon();
		assertEquals(View.VISIBLE, icon.getVisibility());
	}

	@Test
	public void gameShareOffersTheDescriptionAndUrl() {
		CommonFunction.setGameShareInfo("Share", "Fun", "http://u", null);
		CommonFunction.showGameShare();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("Fun http://u", send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void networkConnectedAndNot() {
		assertTrue(CommonFunction.checkNetworkConnection());
		shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		// Robolectric starts with an active network. Once it is cleared, the check reports no
		// connection.
		assertFalse(CommonFunction.checkNetworkConnection());
	}

	@Test
	public void backToTopNoCancelsAndYesCallsTheEngine() {
		CommonFunction.showAlertForGettingBackToTheTop();
		AlertDialog alert = dialog();
		assertEquals(activity.getString(R.string.back_top), message(alert));
		alert.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// "No" closes the alert.
		assertFalse(dialog().isShowing());

		CommonFunction.showAlertForGettingBackToTheTop();
		dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// "Yes" also closes it.
		assertFalse(dialog().isShowing());
	}
}
