/*
 * Tests the two reminder alarms. Starting the launcher activity or a boot broadcast schedules a
 * daily and a weekly alarm, and firing them posts notifications that open the game. The first test
 * also uses Engine.calls to check the engine's music calls as the activity sets up, pauses and
 * resumes.
 */
package com.seltenia.takoyaki_action_taiwan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.seltenia.Engine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.text.SimpleDateFormat;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	Context context = RuntimeEnvironment.getApplication();
	ShadowAlarmManager alarms = shadowOf(context.getSystemService(AlarmManager.class));

	/**
	 * Asserts that exactly two alarms exist, then returns the one whose PendingIntent names the
	 * given receiver class. If none does, it fails with that class name.
	 */
	ScheduledAlarm alarm(Class<?> receiver) {
		assertEquals(2, alarms.getScheduledAlarms().size());
		for (ScheduledAlarm alarm : alarms.getScheduledAlarms())
			if (shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName().equals(receiver.getName()))
				return alarm;
		throw new AssertionError(receiver.getName());
	}

	static String at(ScheduledAlarm alarm, String pattern) {
		// Uses the JVM's default time zone and US day names, so "EEE H:mm:ss" reads like Sat
		// 10:00:00.
		return new SimpleDateFormat(pattern, Locale.US).format(alarm.triggerAtTime);
	}

	@Test
	public void startSchedulesRemindersAndPausesTheMusicWithTheGame() {
		ActivityController<takoyaki_action_taiwan> game = Robolectric.buildActivity(takoyaki_action_taiwan.class);
		String calls = Engine.calls(() -> game.setup().pause().resume());
		// The first soundResumeMusic(0) comes from onResume inside setup(), so the expected order
		// is resume, pause, resume. Its own "engine: " prefix sits outside the matched text.
		assertTrue(calls, calls.contains("soundResumeMusic(0)\nengine: soundPauseMusic(0)\nengine: soundResumeMusic(0)"));
		ScheduledAlarm daily = alarm(AlarmBroadCast.class);
		assertEquals("21:00:00", at(daily, "H:mm:ss"));
		// One day: 24 × 60 × 60 × 1000 = 86,400,000 ms.
		assertEquals(24 * 60 * 60 * 1000, daily.interval);
		ScheduledAlarm weekly = alarm(AlarmWeekBroadCast.class);
		assertEquals("Sat 10:00:00", at(weekly, "EEE H:mm:ss"));
		// The weekly alarm must be an upcoming Saturday, not a past one.
		assertTrue(weekly.triggerAtTime > System.currentTimeMillis());
		// One week: 604,800,000 ms.
		assertEquals(7 * 24 * 60 * 60 * 1000, weekly.interval);
	}

	@Test
	public void bootSchedulesRemindersThatPostNotificationsOpeningTheGame() {
		context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		// The boot receiver runs only once the main looper is idled.
		shadowOf(android.os.Looper.getMainLooper()).idle();
		alarms.fireAlarm(alarm(AlarmBroadCast.class));
		alarms.fireAlarm(alarm(AlarmWeekBroadCast.class));
		// Idled again so the fired receivers post their notifications before they are read.
		shadowOf(android.os.Looper.getMainLooper()).idle();

		NotificationManager manager = context.getSystemService(NotificationManager.class);
		// 1 and 2 are the ids the daily and weekly notifications are posted under.
		Notification daily = shadowOf(manager).getNotification(1);
		Notification weekly = shadowOf(manager).getNotification(2);
		assertEquals("要完成了一天的遊戲。", daily.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("清新的週末！你在做什麼呢？", weekly.extras.getString(Notification.EXTRA_TITLE));
		for (Notification n : new Notification[] { daily, weekly }) {
			assertEquals(R.drawable.icon, n.getSmallIcon().getResId());
			assertEquals(takoyaki_action_taiwan.class.getName(),
					shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
		}
	}
}
