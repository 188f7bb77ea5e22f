/*
 * Each test starts a fresh activity through Robolectric's full setup with System.out sent into a
 * buffer, so tests can read what the game printed. restoreOutput puts the real stream back even
 * after a failed test.
 */
package com.rentevo.mlbpi.ad.google.ww;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;

import com.rentevo.circle.unityplugin.CircleUnityPlugin;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Launches the game as Android does, and keeps what the stand-ins print: what Unity receives. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameHost {

	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	private PrintStream stdout;
	protected ActivityController<UnityPlayerNativeActivity> controller;
	protected UnityPlayerNativeActivity game;
	protected final CircleUnityPlugin plugin = CircleUnityPlugin.shared();

	@Before
	public void launch() {
		stdout = System.out;
		// Autoflush is on, so each println reaches the buffer at once.
		System.setOut(new PrintStream(printed, true));
		controller = Robolectric.buildActivity(UnityPlayerNativeActivity.class).setup();
		game = controller.get();
		idle();
	}

	@After
	public void restoreOutput() {
		System.setOut(stdout);
	}

	protected static void idle() {
		// Runs the main looper's queued tasks, moving the clock forward for delayed ones; this is
		// why the logo test idles with its own looper calls instead.
		shadowOf(getMainLooper()).runToEndOfTasks();
	}

	/** What was printed since the last call. */
	protected String printed() {
		String text = printed.toString();
		printed.reset();
		return text;
	}

	protected void press(int keyCode) {
		// Both halves go out, so handlers that act on either the down or the up event see the
		// press.
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
	}
}
