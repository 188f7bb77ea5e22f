/* Stand-in for the MobileAppTracker attribution SDK: prints what it is handed. */
package com.mobileapptracker;

import android.app.Activity;

public class MobileAppTracker {

	public MobileAppTracker(Activity activity, String advertiserId, String conversionKey) {
		System.out.println("MobileAppTracker " + advertiserId + " " + conversionKey);
	}

	public void trackInstall() {
		System.out.println("MobileAppTracker.trackInstall");
	}

	public void trackAction(String event, int amount) {
		System.out.println("MobileAppTracker.trackAction " + event + " " + amount);
	}
}
