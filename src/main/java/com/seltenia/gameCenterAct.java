/*
 * Shows the leaderboard. Once BaseGameActivity signs in, the best score stored in JniObject is
 * submitted and the leaderboard screen opens. The activity finishes when sign-in fails or when
 * that screen returns.
 */
package com.seltenia;

import android.content.Intent;

import com.google.android.gms.games.Games;
import com.google.example.games.basegameutils.BaseGameActivity;
import com.seltenia.takoyaki_action_taiwan.R;

public class gameCenterAct extends BaseGameActivity{
	public void LeaderScoreUpdate(int score){}
	 public void onSignInFailed(){
		 finish();
	 }
	 public void onSignInSucceeded(){
		 Games.Leaderboards.submitScore(getApiClient(),
                 getString(R.string.leaderboard_point), JniObject.setBestScore);
		 // Request code 123 ties this launch to the check in onActivityResult.
		 startActivityForResult(Games.Leaderboards.getLeaderboardIntent(getApiClient(),
				 getString(R.string.leaderboard_point)), 123);

	 }
	 protected void onActivityResult(int requestCode, int resultCode, Intent intent){
		 // The super call lets BaseGameActivity handle its own sign-in results first.
		 super.onActivityResult(requestCode, resultCode, intent);
		 if(requestCode == 123){
			 this.finish();
		 }
	 }
}
