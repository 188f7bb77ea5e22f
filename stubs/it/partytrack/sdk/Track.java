/* Stand-in for the PartyTrack attribution SDK: prints what it is handed. */
package it.partytrack.sdk;

import android.content.Context;

public class Track {

	public static void start(Context context, int appId, String appKey) {
		System.out.println("Track.start " + appId + " " + appKey);
	}
}
