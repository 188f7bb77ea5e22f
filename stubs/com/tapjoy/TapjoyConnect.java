/* Stand-in for the Tapjoy ad SDK: prints what it is handed. */
package com.tapjoy;

import android.content.Context;

public class TapjoyConnect {

	public static void requestTapjoyConnect(Context context, String appId, String secretKey) {
		System.out.println("TapjoyConnect.requestTapjoyConnect " + appId + " " + secretKey);
	}
}
