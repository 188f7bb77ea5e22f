/* Stand-in for the Flurry analytics SDK: prints what it is handed. */
package com.flurry.android;

import android.content.Context;

import java.util.Map;

public class FlurryAgent {

	/**
	 * Only prints the key, where the Flurry SDK starts an analytics session.
	 */
	public static void onStartSession(Context context, String apiKey) {
		System.out.println("FlurryAgent.onStartSession " + apiKey);
	}

	public static void onEndSession(Context context) {
		System.out.println("FlurryAgent.onEndSession");
	}

	public static void setLogEnabled(boolean enabled) {
	}

	public static void logEvent(String event) {
		System.out.println("FlurryAgent.logEvent " + event);
	}

	public static void logEvent(String event, Map<String, String> params) {
		System.out.println("FlurryAgent.logEvent " + event + " " + params);
	}
}
