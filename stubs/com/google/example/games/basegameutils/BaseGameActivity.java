// Stand-in for Play Games services, which are not here: the activity signs a local player in when it
// starts, unless a test's own call sets signInFails.
package com.google.example.games.basegameutils;

import android.app.Activity;

import com.google.android.gms.common.api.GoogleApiClient;

public abstract class BaseGameActivity extends Activity {
	public static boolean signInFails = false;
	GoogleApiClient mClient;

	public GoogleApiClient getApiClient() {
		return mClient;
	}

	public abstract void onSignInFailed();

	public abstract void onSignInSucceeded();

	@Override
	protected void onStart() {
		super.onStart();
		if (signInFails) {
			onSignInFailed();
		} else {
			mClient = new GoogleApiClient();
			onSignInSucceeded();
		}
	}
}
