package com.rentevo.mlbpi.ad.google.ww;

import android.content.Context;
import android.content.Intent;

import com.rentevo.circle.gcm.GcmBaseIntentService;

public class CircleGcmIntentService extends GcmBaseIntentService {

	/**
	 * Added to push intents as the notification icon, next to the "default" sound URI.
	 */
	private final int ICON_RES_ID = R.drawable.ic_launcher;
	private final String NOTI_SOUND_URI = "default";
	
	public CircleGcmIntentService() {
		
	}

	@Override
	protected void onError(String errorId) {
	}

	@Override
	protected void onMessage(Context _context, Intent _intent) {
		// Non-Rentevo pushes are ignored. Only Rentevo ones get icon and sound extras before the
		// notification is built.
		if(isRentevoPush(_intent)){
			_intent.putExtra("iconId", ICON_RES_ID);
			_intent.putExtra("soundUri", NOTI_SOUND_URI);
			generateNotification(_context, _intent);
		}
	}
}
