/*
 * Shows a reminder notification when the daily alarm fires. Tapping it opens the
 * takoyaki_action_taiwan activity, and the notification then clears itself.
 */
package com.seltenia.takoyaki_action_taiwan;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

public class AlarmBroadCast extends BroadcastReceiver{

	private NotificationCompat.Builder mBuilder;

	@Override
	public void onReceive(Context context, Intent intent) {
		Log.d("TEST", "OK Receiver3");
		NotificationManager mg = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
		// A new builder is created on every broadcast, so the field carries no state from one
		// alarm to the next.
		mBuilder = new NotificationCompat.Builder(context)					
		.setSmallIcon(R.drawable.icon)
		.setContentTitle("要完成了一天的遊戲。")
		.setContentText("發送整天跟這好玩嗎？從現在開始的遊戲時間！")
		.setAutoCancel(true);
	
		Intent intentX = new Intent(context.getApplicationContext(), takoyaki_action_taiwan.class);
		PendingIntent pi = PendingIntent.getActivity(context.getApplicationContext(), 0, intentX, Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
		mBuilder.setContentIntent(pi);
		// ID 1 makes each daily notification replace the previous one instead of stacking. The
		// weekly notification uses ID 2, so the two do not overwrite each other.
		mg.notify(1, mBuilder.build());		
	}

}
