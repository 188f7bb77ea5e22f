package com.rentevo.mlbpi.ad.google.ww;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import com.rentevo.circle.gcm.GcmBaseIntentService;
import com.rentevo.circle.unityplugin.CircleUnityPlugin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The start. Robolectric is the Android host: it runs the game's activity, and this plays the
 * part of the hosts from standard input, a line at a time:
 * "METHOD ARG..." calls that public method of CircleUnityPlugin.shared() (else of the activity)
 * as Unity's scripts do (a first Context parameter takes the activity); "key CODE" presses and releases that key on the activity;
 * "push NAME=VALUE..." hands the push service a push, as GCM does.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

	public static void main(String[] args) {
		System.exit(JUnitCore.runClasses(Launcher.class).wasSuccessful() ? 0 : 1);
	}

	@Test
	public void run() throws Exception {
		ActivityController<UnityPlayerNativeActivity> game =
				Robolectric.buildActivity(UnityPlayerNativeActivity.class).setup();
		shadowOf(getMainLooper()).idle();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split("\\s+");
			int toasts = ShadowToast.shownToastCount();
			Dialog dialog = ShadowDialog.getLatestDialog();
			try {
				if (words[0].equals("key")) {
					int code = Integer.parseInt(words[1]);
					game.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
					game.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
				} else if (words[0].equals("push")) {
					Intent push = new Intent(GcmBaseIntentService.ACTION_RECEIVE);
					for (int i = 1; i < words.length; i++)
						push.putExtra(words[i].split("=", 2)[0], words[i].split("=", 2)[1]);
					for (Notification n : push(push))
						System.out.println("notification: " + n.extras.get(Notification.EXTRA_TITLE)
								+ " | " + n.extras.get(Notification.EXTRA_TEXT));
				} else if (!words[0].isEmpty()) {
					call(game.get(), words);
				}
			} catch (Exception e) {
				System.out.println("error: " + e);
			}
			shadowOf(getMainLooper()).runToEndOfTasks();
			if (ShadowToast.shownToastCount() > toasts)
				System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
			if (ShadowDialog.getLatestDialog() != dialog)
				System.out.println("dialog: " + shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage());
		}
		game.pause().stop().destroy();
	}

	/** Calls the method as Unity does, with the words converted to its parameter types. */
	static void call(UnityPlayerNativeActivity activity, String[] words) throws Exception {
		for (Object target : new Object[] { CircleUnityPlugin.shared(), activity }) {
			for (Method m : target.getClass().getMethods()) {
				Class<?>[] types = m.getParameterTypes();
				int contexts = types.length > 0 && types[0] == Context.class ? 1 : 0;
				if (!m.getName().equals(words[0]) || types.length - contexts != words.length - 1)
					continue;
				Object[] args = new Object[types.length];
				for (int i = 0; i < types.length; i++)
					args[i] = i < contexts ? activity
							: types[i] == int.class ? Integer.valueOf(words[i + 1 - contexts])
							: types[i] == boolean.class ? Boolean.valueOf(words[i + 1 - contexts])
							: words[i + 1 - contexts];
				Object result = m.invoke(target, args);
				if (m.getReturnType() != void.class)
					System.out.println("-> " + result);
				return;
			}
		}
		System.out.println("no such method: " + words[0] + " with " + (words.length - 1) + " arguments");
	}

	/** Broadcasts the push to the app as GCM does, and answers the notifications that it posted. */
	static Set<Notification> push(Intent push) {
		Application app = RuntimeEnvironment.getApplication();
		app.sendBroadcast(push.setPackage(app.getPackageName()));
		shadowOf(getMainLooper()).idle();
		return runStartedServices();
	}

	/** Runs the push service on each intent that was started, and answers what it posted. */
	static Set<Notification> runStartedServices() {
		Application app = RuntimeEnvironment.getApplication();
		NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		Set<Notification> posted = Collections.newSetFromMap(new IdentityHashMap<Notification, Boolean>());
		posted.addAll(shadowOf(manager).getAllNotifications());
		for (Intent started; (started = shadowOf(app).getNextStartedService()) != null;)
			ReflectionHelpers.callInstanceMethod(
					Robolectric.buildService(CircleGcmIntentService.class, started).create().get(),
					"onHandleIntent", ClassParameter.from(Intent.class, started));
		Set<Notification> now = Collections.newSetFromMap(new IdentityHashMap<Notification, Boolean>());
		now.addAll(shadowOf(manager).getAllNotifications());
		now.removeAll(posted);
		return now;
	}
}
