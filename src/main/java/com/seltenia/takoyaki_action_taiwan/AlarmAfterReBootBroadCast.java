/*
 * On any broadcast it receives, schedules two repeating wake-up alarms. A daily one at 21:00
 * triggers AlarmBroadCast, and a weekly one on Saturday at 10:00 triggers AlarmWeekBroadCast. Each
 * first trigger time is moved forward so that it does not fall in the past.
 */
package com.seltenia.takoyaki_action_taiwan;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.Calendar;

public class AlarmAfterReBootBroadCast extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent inten) {
		Calendar cal = Calendar.getInstance();
		// Before 21:00 the alarm fires today; from 21:00 on it moves to tomorrow. For example,
		// 22:30 on the 5th gives 21:00 on the 6th.
		if(cal.get(Calendar.HOUR_OF_DAY) < 21){
			cal.set(Calendar.HOUR_OF_DAY, 21);
			Log.d("TEST", "OK Cal1");
		} else {
			cal.set(Calendar.HOUR_OF_DAY, 21);
			cal.add(Calendar.DAY_OF_MONTH, 1);
			Log.d("TEST", "OK Cal2");
		}
		Log.d("TEST", "OK Cal2");
		
		// Zeroing minutes and seconds puts the trigger exactly on the hour; milliseconds keep
		// their current value.
		cal.set(Calendar.MINUTE,0);
		cal.set(Calendar.SECOND,0);
		

		Intent intent = new Intent(context.getApplicationContext(), AlarmBroadCast.class);
		intent.setFlags(1);
		PendingIntent pending = PendingIntent.getBroadcast(
				context.getApplicationContext(), 0,
				intent, 0);
		AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		am.setRepeating(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), AlarmManager.INTERVAL_DAY,
				pending);
		
		
		
		Calendar weekCal = Calendar.getInstance();
		// Setting DAY_OF_WEEK picks the Saturday in the calendar's current week, which can lie
		// before now.
		weekCal.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
		
		weekCal.set(Calendar.HOUR_OF_DAY, 10);
		
		weekCal.set(Calendar.MINUTE,0);
		weekCal.set(Calendar.SECOND,0);
		// If that time has already passed, for example on a Saturday at 11:00, the first trigger
		// moves one week later.
		if(weekCal.before(Calendar.getInstance())){
			weekCal.add(Calendar.WEEK_OF_YEAR, 1);
		}
		
		Intent intentWeek = new Intent(context.getApplicationContext(), AlarmWeekBroadCast.class);
		intentWeek.setFlags(2);
		PendingIntent pendingWeek = PendingIntent.getBroadcast(
				context.getApplicationContext(), 0,
				intentWeek,  PendingIntent.FLAG_UPDATE_CURRENT);
		AlarmManager amWeek = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		// INTERVAL_DAY times 7 gives a weekly repeat from the first trigger.
		amWeek.setRepeating(AlarmManager.RTC_WAKEUP, weekCal.getTimeInMillis(), AlarmManager.INTERVAL_DAY * 7,
				pendingWeek);
		
	}
}
