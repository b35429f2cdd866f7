/*
 * Tests gameCenterAct against the Play Games classes in stubs. A score staged through JniObject is
 * submitted once sign-in succeeds, and the leaderboard then opens for a result. The activity
 * finishes on that result, or on a failed sign-in without opening anything.
 */
package com.seltenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.google.android.gms.games.Games;
import com.google.example.games.basegameutils.BaseGameActivity;
import com.seltenia.takoyaki_action_taiwan.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class LeaderboardTest {
	@After
	public void signInWorks() {
		BaseGameActivity.signInFails = false;
	}

	@Test
	public void signedInPlayerSubmitsTheScoreAndTheLeaderboardClosesOnItsResult() {
		// Staged before the activity is built, because sign-in and submission both happen during
		// setup().
		JniObject.doLeaderBoardScore(1234);
		gameCenterAct act = Robolectric.buildActivity(gameCenterAct.class).setup().get();
		String id = act.getString(R.string.leaderboard_point);
		assertEquals(Long.valueOf(1234), Games.Leaderboards.best.get(id));
		IntentForResult shown = shadowOf(act).getNextStartedActivityForResult();
		// The request code that the result at the next step must carry.
		assertEquals(123, shown.requestCode);
		assertEquals(id, shown.intent.getStringExtra("leaderboardId"));
		shadowOf(act).receiveResult(shown.intent, Activity.RESULT_OK, null);
		assertTrue(act.isFinishing());
	}

	@Test
	public void failedSignInCloses() {
		BaseGameActivity.signInFails = true;
		gameCenterAct act = Robolectric.buildActivity(gameCenterAct.class).setup().get();
		assertTrue(act.isFinishing());
		assertNull(shadowOf(act).getNextStartedActivityForResult());
	}
}
