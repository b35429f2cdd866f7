// Stand-in for the AdMob ad SDK, which is not here: a plain placeholder that says 廣告 (ad).
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
	public AdView(Context context) {
		super(context);
		setText("廣告");
		setTextColor(Color.WHITE);
		setBackgroundColor(Color.rgb(0x33, 0x55, 0x99));
		setGravity(Gravity.CENTER);
		setMinHeight(100);
	}
}
