// Stand-in for the AdMob ad SDK, which is not here: a full-screen placeholder ad, closed by a tap.
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class InterstitialAd {
	Context mContext;
	boolean mLoaded = false;

	public InterstitialAd(Context context) {
		mContext = context;
	}

	public void loadAd() {
		mLoaded = true;
	}

	public boolean isLoaded() {
		return mLoaded;
	}

	public void show() {
		final Dialog dialog = new Dialog(mContext, android.R.style.Theme_NoTitleBar_Fullscreen);
		AdView ad = new AdView(mContext);
		ad.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.setContentView(ad);
		dialog.show();
		mLoaded = false;
	}
}
