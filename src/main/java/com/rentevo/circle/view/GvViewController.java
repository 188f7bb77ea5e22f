package com.rentevo.circle.view;

import android.app.Activity;
import android.view.View;

import com.rentevo.circle.CircleManager;

/** Circle's views by number. */
public class GvViewController {

	public static final int VIEW_OFFER_BUTTON = 1;

	private static GvViewController myInstance = null;
	private View offerButton;

	public static GvViewController shared() {
		if (myInstance == null)
			myInstance = new GvViewController();
		return myInstance;
	}

	/** View 1 is the offer button of Circle's current activity; there is no other. */
	public View getView(int viewId) {
		if (viewId != VIEW_OFFER_BUTTON)
			return null;
		Activity activity = CircleManager.shared().getCurrentActivity();
		if (offerButton == null || offerButton.getContext() != activity)
			offerButton = new GvCpiOfferButton(activity);
		return offerButton;
	}
}
