/*
 * Checks the plugin's notification paths under Robolectric. Local pushes become alarms on the
 * shadow AlarmManager, which the test fires by hand and cancels by id. Received cloud messages
 * become notifications only when they carry the gv_ extras; a message with only a collapse key
 * posts nothing.
 */
package com.rentevo.mlbpi.ad.google.ww;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.rentevo.circle.gcm.GcmBaseIntentService;

import java.util.Set;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager;

public class PushTest extends GameHost {

	@Test
	public void localPushIsScheduledPostedWhenDueAndCancelled() throws Exception {
		ShadowAlarmManager alarms = shadowOf((AlarmManager) game.getSystemService(Context.ALARM_SERVICE));
		// With 60 here, the check below expects the alarm at least 59000 ms ahead. So the last
		// argument acts as a delay in seconds, with one second of slack for the time the call
		// takes.
		plugin.setLocalPushNotification(7, "Energy", "Game", "Full again", "", 60);
		plugin.setLocalPushNotification(8, "Gift", "Game", "Come back", "", 120);
		assertEquals(2, alarms.getScheduledAlarms().size());
		// The title and text asserted below show that this is id 7's alarm (60), not id 8's (120).
		ShadowAlarmManager.ScheduledAlarm due = alarms.getNextScheduledAlarm();
		assertTrue(due.getTriggerAtMs() >= System.currentTimeMillis() + 59000);
		// Sending the alarm's PendingIntent by hand stands in for time passing.
		// Launcher.runStartedServices then runs the service it started and returns what was
		// posted.
		due.operation.send();
		Set<Notification> posted = Launcher.runStartedServices();
		assertEquals(1, posted.size());
		Notification notification = posted.iterator().next();
		assertEquals("Energy", notification.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("Full again", notification.extras.getString(Notification.EXTRA_TEXT));
		// Cancelling by id removes only that alarm, and id 8's stays until it is cancelled in
		// turn.
		plugin.cancelLocalPushNotification(7);
		assertEquals(1, alarms.getScheduledAlarms().size());
		plugin.cancelLocalPushNotification(8);
		assertEquals(0, alarms.getScheduledAlarms().size());
	}

	@Test
	public void rentevoPushBecomesANotificationOthersAreIgnored() {
		Set<Notification> posted = Launcher.push(new Intent(GcmBaseIntentService.ACTION_RECEIVE)
				.putExtra("gv_title", "News").putExtra("gv_msg", "A new stage"));
		assertEquals(1, posted.size());
		Notification notification = posted.iterator().next();
		// A gv_ message gets the launcher icon and the default notification sound, and gv_msg
		// becomes the text.
		assertEquals(R.drawable.ic_launcher, notification.getSmallIcon().getResId());
		assertEquals(Settings.System.DEFAULT_NOTIFICATION_URI, notification.sound);
		assertEquals("A new stage", notification.extras.getString(Notification.EXTRA_TEXT));
		// An intent carrying only collapse_key and no gv_ extras posts no notification.
		assertEquals(0, Launcher.push(new Intent(GcmBaseIntentService.ACTION_RECEIVE)
				.putExtra("collapse_key", "other")).size());
	}
}
