package com.playservices;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.games.GamesClient;

/**
 * The game's Play games services helper: signs the player in and hands scores and achievements to the
 * games client. The constructor makes the one instance that getInstance returns.
 */
public class MyPlayServices {
	private static final int RC_UNUSED = 5001;
	private static MyPlayServices instance;
	private static GamesClient client;
	private boolean signedOut;

	public MyPlayServices() {
		instance = this;
	}

	public static MyPlayServices getInstance() {
		return instance;
	}

	public static void init(Activity act) {
		client = new GamesClient(act);
	}

	/** Signs in again on start, unless the player signed out. */
	public void onStart() {
		if (!signedOut) {
			client.connect();
		}
	}

	public void onStop() {
		client.disconnect();
	}

	// The leaderboard and achievements screens return nothing to act on.
	public void onActivityResult(int request, int response, Intent data) {
	}

	public void signInPlayServices() {
		signedOut = false;
		client.connect();
	}

	public void signOutPlayServices() {
		signedOut = true;
		client.disconnect();
	}

	public boolean isSignedInPlayServices() {
		return client.isConnected();
	}

	public void addRanking(Activity act, int score, String leaderboardId) {
		client.submitScore(leaderboardId, score);
	}

	public void showLeaderboard(Activity act, String leaderboardId) {
		act.startActivityForResult(client.getLeaderboardIntent(leaderboardId), RC_UNUSED);
	}

	public void addAchievement(Activity act, String achievementId) {
		client.setAchievementProgress(achievementId, 100);
	}

	public void addAchievementWithPercentage(Activity act, String achievementId, int percentage) {
		client.setAchievementProgress(achievementId, percentage);
	}

	public void showAchievements(Activity act) {
		act.startActivityForResult(client.getAchievementsIntent(), RC_UNUSED);
	}
}
