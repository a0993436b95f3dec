/*
 * Robolectric tests of the game's account features reached through CommonFunction: Play games
 * sign-in, leaderboards and achievements, Facebook login and friends, and Google Play purchases.
 * Each test starts a fresh GameActivity. setUp also gives the Facebook session the account that
 * the Facebook tests expect, and a test that needs another account sets its own.
 */
package com.galridex.gameengine;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.android.vending.billing.PurchaseActivity;
import com.facebook.Session;
import com.google.android.gms.games.GamesClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccountsTest {
	private GameActivity activity;

	@Before
	public void setUp() {
		activity = Robolectric.setupActivity(GameActivity.class);
		// User "10" called "Ann" with friends "11"/"Bob" and "12"/"Cy", in that order;
		// facebookFriendsInOrder relies on this order.
		Session.setAccount("10", "Ann", "token", new String[][] { { "11", "Bob" }, { "12", "Cy" } });
	}

	@Test
	public void playGamesSignInNeedsAnAccount() {
		// With no account, sign-in leaves the player signed out. Setting an account and signing in
		// again then succeeds.
		GamesClient.setAccount(null);
		CommonFunction.initPlayServices();
		CommonFunction.signInGooglePlayServices();
		assertFalse(CommonFunction.hasSignedInGooglePlayServices());
		GamesClient.setAccount("player");
		CommonFunction.signInGooglePlayServices();
		assertTrue(CommonFunction.hasSignedInGooglePlayServices());
		CommonFunction.signOutGooglePlayServices();
		assertFalse(CommonFunction.hasSignedInGooglePlayServices());
	}

	/**
	 * Takes the next activity started for result, which is the screen the last show call opened,
	 * and reads the bundle it was given under the name what.
	 */
	private Bundle shown(String what) {
		return shadowOf(activity).getNextStartedActivityForResult().intent.getBundleExtra(what);
	}

	@Test
	public void leaderboardShowsTheBestScore() {
		GamesClient.setAccount("scorer");
		CommonFunction.initPlayServices();
		// Scores 300 and then 100 go to the same board. The board still reports 300, so a lower
		// later score does not replace the best one.
		CommonFunction.addRanking(300, "board");
		CommonFunction.addRanking(100, "board");
		CommonFunction.showLeaderboard("board");
		assertEquals(300, shown("scores").getLong("board"));
	}

	@Test
	public void achievementsUnlockedAndInProgress() {
		GamesClient.setAccount("achiever");
		CommonFunction.initPlayServices();
		// A plain achievement is recorded as 100 percent, and the one with a percentage keeps its
		// 50.
		CommonFunction.addAchievement("first");
		CommonFunction.addAchievementWithPercentage("half", 50);
		CommonFunction.showAchievements();
		Bundle achievements = shown("achievements");
		assertEquals(100, achievements.getInt("first"));
		assertEquals(50, achievements.getInt("half"));
	}

	@Test
	public void facebookLoginAndLogout() {
		CommonFunction.initFacebook(true);
		assertTrue(CommonFunction.isFacebookLogin());
		assertEquals("10", CommonFunction.getFacebookID());
		assertEquals("Ann", CommonFunction.getFacebookUserName());
		assertEquals("token", CommonFunction.getFacebookAccessToken());
		// Logout closes the session and resets the user's fields to empty strings.
		CommonFunction.logoutFacebook();
		assertFalse(CommonFunction.isFacebookLogin());
		assertEquals("", CommonFunction.getFacebookID());
	}

	@Test
	public void facebookLoginFailsWithoutAccountOrLoginUI() {
		// With the login UI not allowed, the session does not open even though an account is set.
		CommonFunction.initFacebook(false);
		assertFalse(CommonFunction.isFacebookLogin());
		Session.setAccount(null, null, null, null);
		CommonFunction.initFacebook(true);
		assertFalse(CommonFunction.isFacebookLogin());
		// No friends are kept, because the friend lists are filled only when the session opens.
		assertEquals(0, CommonFunction.getFacebookFriendCount());
	}

	@Test
	public void facebookFriendsInOrder() {
		CommonFunction.initFacebook(true);
		assertEquals(2, CommonFunction.getFacebookFriendCount());
		// Indexes follow the order the account gave: 0 is "11"/"Bob" and 1 is "12"/"Cy". An id
		// that is not a friend gives -1, from List.indexOf.
		assertEquals("12", CommonFunction.getFacebookFriendID(1));
		assertEquals("Bob", CommonFunction.getFacebookFriendName(0));
		assertEquals(1, CommonFunction.findFacebookFriendID("12"));
		assertEquals(-1, CommonFunction.findFacebookFriendID("99"));
	}

	/**
	 * Runs a whole purchase. setIGPItemID starts the buy intent, the test creates the purchase
	 * screen from it, and that screen sets its result in onCreate. The result code and intent are
	 * then delivered back to the game as the screen's answer.
	 */
	private void buy(String item) {
		CommonFunction.setIGPItemID(item);
		Intent buy = shadowOf(activity).getNextStartedActivityForResult().intent;
		Activity store = Robolectric.buildActivity(PurchaseActivity.class, buy).create().get();
		shadowOf(activity).receiveResult(buy, shadowOf(store).getResultCode(), shadowOf(store).getResultIntent());
	}

	@Test
	public void inGamePurchaseReportsAPaidItemOnce() {
		CommonFunction.initInGamePurchase();
		buy("gem");
		// The purchase screen answers RESULT_CANCELED by default, so nothing is paid.
		assertFalse(CommonFunction.isPaymentProduct());
		// The paying flag is static, so the test turns it off again right after this buy to keep
		// later purchases unpaid.
		PurchaseActivity.setPaying(true);
		buy("gem");
		PurchaseActivity.setPaying(false);
		assertTrue(CommonFunction.isPaymentProduct());
		assertEquals("gem", CommonFunction.getPaymentProductByItemID());
		// Once the paid item has been reported, the paid flag reads false again.
		assertFalse(CommonFunction.isPaymentProduct());
	}

	@Test
	public void otherRequestCodesChangeNoPurchase() {
		// Request code 1 is not the purchase request code, so even a RESULT_OK answer that carries
		// a productId records no purchase.
		activity.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("productId", "gem"));
		assertFalse(CommonFunction.isPaymentProduct());
	}
}
