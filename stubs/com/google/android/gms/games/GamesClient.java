/*
 * Stand-in for Google Play games services: signs in only an account that a test gave it, and keeps,
 * for a signed-in player only, each leaderboard's best score and each achievement's progress in percent.
 */
package com.google.android.gms.games;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;

/**
 * Connects at once to the account that setAccount last gave, unlike Play games services, whose
 * connect works asynchronously and reports through callbacks; each player's scores and achievement
 * progress stay in one static map.
 */
public class GamesClient {
	private static String account;
	private static final HashMap<String, Bundle> store = new HashMap<String, Bundle>();
	private final Activity activity;
	private String player;

	public static void setAccount(String name) {
		account = name;
	}

	public GamesClient(Activity activity) {
		this.activity = activity;
	}

	public void connect() {
		player = account;
	}

	public void disconnect() {
		player = null;
	}

	public boolean isConnected() {
		return player != null;
	}

	public void submitScore(String leaderboardId, long score) {
		if (!isConnected())
			return;
		Bundle scores = data("scores");
		if (score > scores.getLong(leaderboardId, Long.MIN_VALUE))
			scores.putLong(leaderboardId, score);
	}

	public void setAchievementProgress(String achievementId, int percentage) {
		if (!isConnected())
			return;
		Bundle achievements = data("achievements");
		achievements.putInt(achievementId, Math.max(achievements.getInt(achievementId), Math.min(percentage, 100)));
	}

	public Intent getLeaderboardIntent(String leaderboardId) {
		Bundle scores = data("scores");
		Bundle board = new Bundle();
		if (scores.containsKey(leaderboardId))
			board.putLong(leaderboardId, scores.getLong(leaderboardId));
		return screen("scores", board);
	}

	public Intent getAchievementsIntent() {
		return screen("achievements", data("achievements"));
	}

	private Intent screen(String what, Bundle shown) {
		return new Intent(activity, GamesScreen.class).putExtra(what, shown);
	}

	private Bundle data(String what) {
		String key = player + "/" + what;
		if (!store.containsKey(key))
			store.put(key, new Bundle());
		return store.get(key);
	}
}
