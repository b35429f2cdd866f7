/*
 * Loads the native game library when the class loads, hands this activity to gameUtil, schedules
 * the reminder alarms on each create, and pauses and resumes the engine's music with the activity.
 */
package com.seltenia.takoyaki_action_taiwan;

import android.app.Activity;
import android.os.Bundle;

import com.seltenia.JniObject;
import com.seltenia.takoyaki_action_taiwan.util.gameUtil;

public class takoyaki_action_taiwan extends Activity {
	static {
		System.loadLibrary("game");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// gameUtil keeps this in a static field that most of its methods dereference, so it must
		// be set before the engine calls them.
		gameUtil.setActivity(this);
		// the same reminders the boot receiver schedules
		new AlarmAfterReBootBroadCast().onReceive(this, getIntent());
	}

	@Override
	protected void onPause() {
		super.onPause();
		JniObject.soundPauseMusic(0);
	}

	@Override
	protected void onResume() {
		super.onResume();
		JniObject.soundResumeMusic(0);
	}
}
