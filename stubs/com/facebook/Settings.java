/* Stand-in for the Facebook SDK's install tracking: prints what it is handed. */
package com.facebook;

import android.content.Context;

public class Settings {

	public static void publishInstallAsync(Context context, String applicationId) {
		System.out.println("Settings.publishInstallAsync " + applicationId);
	}
}
