package com.rentevo.circle.gcm;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * The push service that the app extends: each push, from GCM through GcmBroadcastReceiver or from
 * a local push's alarm, goes to onMessage; one that reports an error goes to onError.
 */
public abstract class GcmBaseIntentService extends IntentService {

	public static final String ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";
	/** Circle's message fields. */
	public static final String EXTRA_ID = "gv_id";
	public static final String EXTRA_TITLE = "gv_title";
	public static final String EXTRA_SENDER = "gv_sender";
	public static final String EXTRA_MESSAGE = "gv_msg";
	public static final String EXTRA_URL = "gv_url";
	private static final String CHANNEL = "circle_push";

	public GcmBaseIntentService() {
		super("GcmBaseIntentService");
	}

	protected abstract void onMessage(Context context, Intent intent);

	protected abstract void onError(String errorId);

	@Override
	protected void onHandleIntent(Intent intent) {
		String error = intent.getStringExtra("error");
		if (error != null)
			onError(error);
		else
			onMessage(this, intent);
	}

	/** Rentevo's pushes carry Circle's message field. */
	protected boolean isRentevoPush(Intent intent) {
		return intent.hasExtra(EXTRA_MESSAGE);
	}

	/**
	 * Posts the push as a notification with the "iconId" and "soundUri" extras ("default" for the
	 * default sound); a tap opens the game. A local push keeps its id, so that it can be cancelled.
	 */
	protected void generateNotification(Context context, Intent intent) {
		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Push", NotificationManager.IMPORTANCE_DEFAULT));
		String title = intent.getStringExtra(EXTRA_TITLE);
		String sound = intent.getStringExtra("soundUri");
		Intent open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Notification notification = new Notification.Builder(context, CHANNEL)
				.setSmallIcon(intent.getIntExtra("iconId", 0))
				.setContentTitle(title != null ? title : context.getApplicationInfo().loadLabel(context.getPackageManager()))
				.setContentText(intent.getStringExtra(EXTRA_MESSAGE))
				.setSubText(intent.getStringExtra(EXTRA_SENDER))
				.setSound("default".equals(sound) ? Settings.System.DEFAULT_NOTIFICATION_URI : sound == null ? null : Uri.parse(sound))
				.setContentIntent(PendingIntent.getActivity(context, 0, open.putExtras(intent), PendingIntent.FLAG_IMMUTABLE))
				.setAutoCancel(true)
				.build();
		manager.notify(intent.getIntExtra(EXTRA_ID, 0), notification);
	}
}
