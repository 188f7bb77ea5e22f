package com.rentevo.circle;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.rentevo.circle.manager.GvDataManager;
import com.rentevo.circle.utils.GvUtils;
import com.rentevo.circle.view.GvViewController;

import java.util.HashMap;
import java.util.Map;

/**
 * Circle: starts the game, follows its activity's life, and shows Circle's view over the game
 * (the offer button and the news banners), the logo and the terms.
 */
public class CircleManager {

	private static final long LOGO_TIME_MS = 2000;

	private static CircleManager myInstance = null;

	private final Handler handler = new Handler(Looper.getMainLooper());
	private Activity currentActivity;
	private CircleListener listener;
	private boolean gameStarted = false;
	private boolean gameAway = false;
	private FrameLayout circleView;
	/** The news banners by name; the banner at address n is "FULL_" + n. */
	private final Map<String, View> banners = new HashMap<String, View>();

	public static CircleManager shared() {
		if (myInstance == null)
			myInstance = new CircleManager();
		return myInstance;
	}

	/** Keeps the activity and the listener, and starts the game once the main looper is free. */
	public void initialize(Activity activity, CircleListener circleListener) {
		currentActivity = activity;
		listener = circleListener;
		gameStarted = false;
		gameAway = false;
		handler.post(new Runnable() {
			public void run() {
				if (listener != null) {
					gameStarted = true;
					listener.onCircleGameStart();
				}
			}
		});
	}

	public Activity getCurrentActivity() {
		return currentActivity;
	}

	public void pause() {
		gameAway = true;
	}

	public void stop() {
		gameAway = true;
	}

	/** A return to the started game after a pause or stop calls onCircleGameResume. */
	public void resume() {
		boolean back = gameAway && gameStarted;
		gameAway = false;
		if (back && listener != null)
			listener.onCircleGameResume();
	}

	/** Drops Circle's views and the listener. */
	public void destroy() {
		if (circleView != null && circleView.getParent() != null)
			((ViewGroup) circleView.getParent()).removeView(circleView);
		circleView = null;
		banners.clear();
		listener = null;
	}

	public void killProcess() {
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	public void activityResult(int requestCode, int resultCode, Intent data) {
		GvUtils.log("Circle activityResult " + requestCode + " " + resultCode);
	}

	/** Adds Circle's view over the window once for the activity, holding the offer button. */
	public void addCircleViewToContentView() {
		if (circleView != null && circleView.getContext() == currentActivity)
			return;
		banners.clear();
		circleView = new FrameLayout(currentActivity);
		circleView.addView(GvViewController.shared().getView(GvViewController.VIEW_OFFER_BUTTON));
		currentActivity.addContentView(circleView, new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
	}

	/** A placeholder that fills the window: one solid colour and a word. */
	private TextView fullView(String word, int background, int text) {
		TextView view = new TextView(currentActivity);
		view.setText(word);
		view.setTextSize(32);
		view.setGravity(Gravity.CENTER);
		view.setBackgroundColor(background);
		view.setTextColor(text);
		return view;
	}

	/** Shows the logo over the game, then onCircleLogoEnd follows. */
	public void showRentevoLogo() {
		final View logo = fullView("Rentevo", 0xFFFFFFFF, 0xFF1A237E);
		currentActivity.addContentView(logo, new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		handler.postDelayed(new Runnable() {
			public void run() {
				if (logo.getParent() != null)
					((ViewGroup) logo.getParent()).removeView(logo);
				if (listener != null)
					listener.onCircleLogoEnd();
			}
		}, LOGO_TIME_MS);
	}

	/** Asks for agreement to Rentevo's terms until it is given; the agreement is kept. */
	public void requestRentevoAuthAndTerms() {
		if (GvDataManager.shared().isTermsAgreed(currentActivity))
			return;
		new AlertDialog.Builder(currentActivity)
				.setTitle("Rentevo")
				.setMessage("Do you agree to Rentevo's terms of service?")
				.setCancelable(false)
				.setPositiveButton("Agree", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						GvDataManager.shared().setTermsAgreed(currentActivity);
					}
				})
				.setNegativeButton("Disagree", null)
				.show();
	}

	public void showCircleNewsBanner(int addressId) {
		final String name = "FULL_" + addressId;
		View banner = banners.get(name);
		if (banner == null) {
			addCircleViewToContentView();
			banner = fullView("News " + addressId, 0xFF0D47A1, 0xFFFFFFFF);
			banner.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (listener != null)
						listener.onCircleNewsClickEvent(name);
				}
			});
			circleView.addView(banner);
			banners.put(name, banner);
		}
		banner.setVisibility(View.VISIBLE);
		banner.bringToFront();
	}

	public void hideCircleNewsBanner(int addressId) {
		hideCircleNewsBanner("FULL_" + addressId);
	}

	public void hideCircleNewsBanner(String name) {
		View banner = banners.get(name);
		if (banner != null)
			banner.setVisibility(View.GONE);
	}

	public boolean isCircleNewsBannerVisible(String name) {
		View banner = banners.get(name);
		return banner != null && banner.getVisibility() == View.VISIBLE;
	}

	public void hideAllCircleNewsBanner() {
		for (View banner : banners.values())
			banner.setVisibility(View.GONE);
	}
}
