package com.rentevo.circle.gcm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Hands each push that GCM broadcasts to the app's push service. */
public class GcmBroadcastReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		context.startService(new Intent(intent).setComponent(null).setPackage(context.getPackageName()));
	}
}
