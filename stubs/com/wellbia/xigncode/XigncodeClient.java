/*
 * Stand-in for the Xigncode anti-cheat client, which is not rebuilt here: it finds no cheat tool,
 * so initialize answers 0 (success) and the callback hears nothing.
 */
package com.wellbia.xigncode;

import android.app.Activity;

public class XigncodeClient {

	private static final XigncodeClient instance = new XigncodeClient();

	public static XigncodeClient getInstance() {
		return instance;
	}

	public int initialize(Activity activity, String license, String param,
			XigncodeClientSystem.Callback callback) {
		System.out.println("XigncodeClient.initialize " + license + " " + param);
		return 0;
	}

	public void onPause() {
	}

	public void onResume() {
	}

	public void cleanup() {
		System.out.println("XigncodeClient.cleanup");
	}
}
