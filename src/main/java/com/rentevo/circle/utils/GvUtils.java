/*
 * Static helpers: a log switched by a flag, and device data read from Android's telephony,
 * settings, Wi-Fi and build services. Also an installation id kept in Circle's preferences file,
 * and local pushes that AlarmManager later hands to the push service the same way GCM pushes are
 * handed.
 */
package com.rentevo.circle.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.rentevo.circle.gcm.GcmBaseIntentService;
import com.rentevo.circle.manager.GvDataManager;

import java.util.UUID;

/** Device data, local pushes and Circle's log. */
public class GvUtils {

	private static boolean debugLogEnable = false;

	public static void setDebugLogEnable(boolean enable) {
		debugLogEnable = enable;
	}

	public static void log(String message) {
		// Silent until setDebugLogEnable(true); the flag is static, so it holds for the whole
		// process.
		if (debugLogEnable)
			Log.d("Circle", message);
	}

	private static TelephonyManager telephony(Context context) {
		return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
	}

	/** Empty where the device has no number or the permission is not granted. */
	public static String getPhoneNumber(Context context) {
		try {
			String number = telephony(context).getLine1Number();
			return number != null ? number : "";
		} catch (SecurityException e) {
			return "";
		}
	}

	public static String getCarrierName(Context context) {
		return telephony(context).getNetworkOperatorName();
	}

	/** Made once for this installation, then kept. */
	public static String getUUID(Context context) {
		// Same file as GvDataManager; the first call stores a random UUID of 36 characters and
		// every later call returns that stored value.
		SharedPreferences prefs = context.getSharedPreferences(GvDataManager.PREFS, Context.MODE_PRIVATE);
		String uuid = prefs.getString("uuid", null);
		if (uuid == null) {
			uuid = UUID.randomUUID().toString();
			prefs.edit().putString("uuid", uuid).apply();
		}
		return uuid;
	}

	public static String getUDID(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	public static String getLanguage(Context context) {
		return context.getResources().getConfiguration().getLocales().get(0).getLanguage();
	}

	public static String getMacAddress(Context context) {
		WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		return wifi.getConnectionInfo().getMacAddress();
	}

	public static String getPhoneModel() {
		return Build.MODEL;
	}

	public static String getOsVersion() {
		return Build.VERSION.RELEASE;
	}

	/** The alarm that hands the push service the local push with this id. */
	private static PendingIntent localPush(Context context, int pushId, Intent push) {
		// This changes the intent passed in; the receive action and this package address it the
		// way GcmBroadcastReceiver addresses a forwarded GCM push.
		push.setAction(GcmBaseIntentService.ACTION_RECEIVE).setPackage(context.getPackageName());
		// Pending intents match on request code and on the intent's action and package, not its
		// extras. So cancelLocalPushNotification finds the alarm from the id and an empty intent,
		// and FLAG_UPDATE_CURRENT makes a second push with the same id replace the first one's
		// extras.
		return PendingIntent.getService(context, pushId, push,
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
	}

	/** In seconds from now the push service gets this push, as a Rentevo push. */
	public static void setLocalPushNotification(Context context, int pushId, String title, String sender,
			String message, String callBackUrl, int seconds) {
		Intent push = new Intent()
				.putExtra(GcmBaseIntentService.EXTRA_ID, pushId)
				.putExtra(GcmBaseIntentService.EXTRA_TITLE, title)
				.putExtra(GcmBaseIntentService.EXTRA_SENDER, sender)
				.putExtra(GcmBaseIntentService.EXTRA_MESSAGE, message)
				.putExtra(GcmBaseIntentService.EXTRA_URL, callBackUrl);
		AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		// The 1000L makes the product a long, so 3000000 seconds gives 3000000000 ms instead of
		// overflowing int; setting another alarm with the same pending intent replaces the earlier
		// one.
		alarms.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + seconds * 1000L,
				localPush(context, pushId, push));
	}

	public static void cancelLocalPushNotification(Context context, int pushId) {
		AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		alarms.cancel(localPush(context, pushId, new Intent()));
	}
}
