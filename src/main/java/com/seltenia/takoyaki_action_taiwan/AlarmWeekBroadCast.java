/*
 * Shows the weekly reminder notification when the Saturday alarm fires. Like the daily one, it
 * opens the game when tapped and cancels itself.
 */
package com.seltenia.takoyaki_action_taiwan;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

public class AlarmWeekBroadCast extends BroadcastReceiver{

	private NotificationCompat.Builder mWeekBuilder;

	@Override
	public void onReceive(Context context, Intent weekIntent) {
		NotificationManager mg = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
		mWeekBuilder = new NotificationCompat.Builder(context)					
		.setSmallIcon(R.drawable.icon)
		.setContentTitle("清新的週末！你在做什麼呢？")
		.setContentText("我希望你遇到有人撲的心臟")
		.setAutoCancel(true);
	
		Intent intentY = new Intent(context.getApplicationContext(), takoyaki_action_taiwan.class);
		PendingIntent piY = PendingIntent.getActivity(context.getApplicationContext(), 0, intentY, Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
		mWeekBuilder.setContentIntent(piY);
		// ID 2 keeps this apart from the daily notification, which uses ID 1. A later weekly
		// notification replaces an earlier one that is still showing.
		mg.notify(2, mWeekBuilder.build());		
	}
}
