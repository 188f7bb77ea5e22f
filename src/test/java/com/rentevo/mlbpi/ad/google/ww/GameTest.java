/*
 * Checks the launched game end to end through what it prints, its views and Robolectric's shadows.
 * Covers services started at launch, life-cycle calls passed on, the exit path, hack reports,
 * trackers, vibration and toasts.
 */
package com.rentevo.mlbpi.ad.google.ww;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Process;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.rentevo.circle.view.GvViewController;
import com.rentevo.nexus2.cpi.GiftData;
import com.rentevo.nexus2.live.RentevoLiveButton;

import org.junit.Test;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

public class GameTest extends GameHost {

	@Test
	public void launchSetsUpTheGameAndItsServices() {
		ViewGroup content = game.findViewById(android.R.id.content);
		assertEquals(3, content.getChildCount()); // Unity's view, activity_sample, Circle's view
		assertTrue(game.findViewById(R.id.buttonLive) instanceof RentevoLiveButton);
		View offer = GvViewController.shared().getView(GvViewController.VIEW_OFFER_BUTTON);
		// The offer button sits in Circle's layer, the third child; GvViewController hands back
		// the same button while the activity stays the same.
		assertEquals(content.getChildAt(2), offer.getParent());
		FrameLayout.LayoutParams place = (FrameLayout.LayoutParams) offer.getLayoutParams();
		assertEquals(Gravity.TOP | Gravity.RIGHT, place.gravity);
		// The expected top margin is 50 dp in pixels, e.g. 100 at density 2.0.
		assertEquals(Math.round(50 * game.getResources().getDisplayMetrics().density), place.topMargin);
		assertTrue(GiftData.isOfferwallEnabled);
		String printed = printed();
		for (String started : new String[] { "RentevoLive.setVerificationInfo", "TapjoyConnect.requestTapjoyConnect",
				"MobileAppTracker.trackInstall", "XigncodeClient.initialize" })
			assertTrue(started, printed.contains(started));
		assertFalse(game.isFinishing());
	}

	@Test
	public void lifecycleReachesCircleUnityAndTheTrackers() {
		// Launch alone must not report a resume; the pause, stop, start, resume round trip below
		// must.
		assertFalse(printed().contains("onGameResume"));
		controller.pause().stop().start().resume();
		idle();
		String printed = printed();
		assertTrue(printed.contains("FlurryAgent.onEndSession"));
		assertTrue(printed.contains("Settings.publishInstallAsync YOUR_FACEBOOK_APP_ID"));
		assertTrue(printed.contains("UnitySendMessage LevelManager onGameResume"));
		controller.pause().stop().destroy();
		// Destroy is expected to detach Circle's layer from the content view, so the button's
		// parent, the layer, has no parent. The process kill is only recorded by ShadowProcess, so
		// the run goes on.
		assertNull(GvViewController.shared().getView(GvViewController.VIEW_OFFER_BUTTON).getParent().getParent());
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void gameExitCleansUpAndFinishes() {
		plugin.GameExit();
		idle();
		assertTrue(printed().contains("XigncodeClient.cleanup"));
		assertTrue(game.isFinishing());
	}

	@Test
	public void hackCodesReachUnityAsTheirType() {
		// Clears launch output so the exact comparison below sees only these reports.
		printed();
		// The first three codes are expected to map to types 1, 2 and 3, the fourth also to 3, and
		// an unknown code such as 5 to send nothing. The output therefore holds exactly four
		// lines.
		game.OnHackDetected(-528478207, "");
		game.OnHackDetected(-528478206, "");
		game.OnHackDetected(-528478197, "");
		game.OnHackDetected(-535228405, "");
		game.OnHackDetected(5, "");
		assertEquals("UnitySendMessage LevelManager OnHackDetected 1\nUnitySendMessage LevelManager OnHackDetected 2\n"
				+ "UnitySendMessage LevelManager OnHackDetected 3\nUnitySendMessage LevelManager OnHackDetected 3\n",
				printed());
	}

	@Test
	public void trackEventReachesTheTracker() {
		plugin.TrackEvent("item01", 3);
		idle();
		assertTrue(printed().contains("MobileAppTracker.trackAction item01 3"));
	}

	@Test
	public void flurryLogsEventsWithTheirParameters() {
		plugin.FlurryLogEvent("stage");
		plugin.FlurryLogEventParam("stage", "level", "4");
		assertTrue(printed().contains("FlurryAgent.logEvent stage\nFlurryAgent.logEvent stage {level=4}\n"));
	}

	@Test
	public void partyTrackStartsWithItsIdAndKey() {
		plugin.PartyTrackStart(12, "key");
		idle();
		assertTrue(printed().contains("Track.start 12 key"));
	}

	@Test
	public void vibratesForTheGivenTime() {
		plugin.VirationSet(300);
		idle();
		assertEquals(300, shadowOf((Vibrator) game.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
	}

	@Test
	public void laterMessagesGoToTheNewListenerAndToastsShow() {
		plugin.setUnityListerner("Other");
		// The finally block puts LevelManager back even when the assertion fails, because other
		// tests look for messages sent to LevelManager.
		try {
			plugin.requestRentevoGift();
			idle();
			assertTrue(printed().contains("UnitySendMessage Other onGetGiftFailed"));
		} finally {
			plugin.setUnityListerner("LevelManager");
		}
		game.ShowToast(game, "hello");
		assertEquals("hello", ShadowToast.getTextOfLatestToast());
	}
}
