/*
 * Drives Circle through CircleUnityPlugin as the game's scripts do, and checks what CircleManager
 * keeps: banners by name, the stored terms and push answers, and the logo's timed removal. The
 * output GameHost captures shows what reached the player.
 */
package com.rentevo.mlbpi.ad.google.ww;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.AudioManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.rentevo.circle.CircleManager;
import com.rentevo.circle.utils.GvUtils;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

public class CircleTest extends GameHost {

	@Test
	public void backAndMenuCloseTheFullBannersBeforeUnityGetsThem() {
		plugin.showNewsBanner(1);
		plugin.showNewsBanner(2);
		idle();
		// Discards the output so far, so the checks below see only what the key presses print.
		printed();
		// Back is expected to close FULL_1 and leave FULL_2, and Menu then closes FULL_2. Only
		// with none left does Back reach the player, as down and up with code 4.
		press(KeyEvent.KEYCODE_BACK);
		assertFalse(CircleManager.shared().isCircleNewsBannerVisible("FULL_1"));
		assertTrue(CircleManager.shared().isCircleNewsBannerVisible("FULL_2"));
		press(KeyEvent.KEYCODE_MENU);
		assertFalse(CircleManager.shared().isCircleNewsBannerVisible("FULL_2"));
		assertFalse(printed().contains("UnityPlayer.onKeyDown"));
		press(KeyEvent.KEYCODE_BACK);
		assertTrue(printed().contains("UnityPlayer.onKeyDown 4\nUnityPlayer.onKeyUp 4\n"));

		AudioManager audio = (AudioManager) game.getSystemService(Context.AUDIO_SERVICE);
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
		// Volume keys are expected to move the music stream from 5 down to 4 without reaching the
		// player.
		press(KeyEvent.KEYCODE_VOLUME_DOWN);
		assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertFalse(printed().contains("UnityPlayer.onKeyDown"));

		// A multiple-action key before the game start has made the player goes to Android alone.
		UnityPlayerNativeActivity early = Robolectric.buildActivity(UnityPlayerNativeActivity.class).create().get();
		assertFalse(early.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_MULTIPLE, KeyEvent.KEYCODE_A, 2)));
	}

	@Test
	public void deviceDataComesFromAndroid() {
		shadowOf((TelephonyManager) game.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number("0101234");
		Settings.Secure.putString(game.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2");
		assertEquals("0101234", plugin.getPhoneNumber());
		assertEquals("a1b2", plugin.getUDID());
		String uuid = plugin.getUUID();
		// The second call must return the stored id, not a new one.
		assertEquals(36, uuid.length());
		assertEquals(uuid, plugin.getUUID());
		assertEquals("en", plugin.getLanguage());
		assertNotNull(plugin.getMacAddress());
		assertTrue(plugin.GetSDCardPath().length() > 0);
		assertEquals(35, plugin.getSDKVersion());
		assertEquals("1.0.3", plugin.getVersionName());
		assertEquals(3, plugin.getVersion());
	}

	@Test
	public void pushConsentIsKeptAcrossStarts() {
		assertFalse(plugin.isUserAcceptC2dm());
		plugin.setUserAcceptC2dm(true);
		controller.pause().stop().destroy();
		// A new activity reads the same preferences file, so the answer written before destroy is
		// still true.
		Robolectric.buildActivity(UnityPlayerNativeActivity.class).setup();
		assertTrue(plugin.isUserAcceptC2dm());
	}

	@Test
	public void termsAreAskedUntilAgreedThenKept() {
		plugin.requestAuthFinish();
		AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
		first.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		plugin.requestAuthFinish();
		AlertDialog second = ShadowAlertDialog.getLatestAlertDialog();
		// Disagree stores nothing, so asking again builds a new dialog.
		assertNotEquals(first, second);
		second.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		plugin.requestAuthFinish();
		// After Agree the flag is stored and the request returns before building a dialog, so the
		// latest dialog is still the second.
		assertSame(second, ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void newsBannersShowHideAndReportTaps() {
		GvUtils.setDebugLogEnable(true);
		plugin.showNewsBanner(3);
		plugin.showNewsBanner(4);
		idle();
		assertTrue(CircleManager.shared().isCircleNewsBannerVisible("FULL_3"));
		plugin.hideNewsBanner(3);
		idle();
		assertFalse(CircleManager.shared().isCircleNewsBannerVisible("FULL_3"));
		assertTrue(CircleManager.shared().isCircleNewsBannerVisible("FULL_4"));
		CircleManager.shared().showCircleNewsBanner(3);
		// Child 2 of the content view is Circle's layer; bringToFront moved FULL_3 to the end, so
		// it is the last child.
		ViewGroup circleView = (ViewGroup) ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(2);
		circleView.getChildAt(circleView.getChildCount() - 1).performClick();
		// The tap hands the listener FULL_3, which shows in the Circle log only because debug
		// logging was switched on above.
		assertTrue(ShadowLog.getLogsForTag("Circle").stream().anyMatch(l -> l.msg.equals("| : FULL_3")));
		plugin.hideAllNewsBanner();
		idle();
		assertFalse(CircleManager.shared().isCircleNewsBannerVisible("FULL_3"));
		assertFalse(CircleManager.shared().isCircleNewsBannerVisible("FULL_4"));
		GvUtils.setDebugLogEnable(false);
	}

	@Test
	public void logoShowsOverTheGameThenEnds() {
		ViewGroup content = game.findViewById(android.R.id.content);
		plugin.showRentevoLogo();
		shadowOf(getMainLooper()).idle();
		// Launch leaves three children and the logo adds a fourth; plain idle leaves the delayed
		// removal queued until 2 s pass.
		assertEquals(4, content.getChildCount());
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(3, content.getChildCount());
	}
}
