/*
 * Keeps two yes-or-no answers across starts in the private preferences file named PREFS. Each read
 * defaults to false, so a fresh install counts as neither consenting to pushes nor agreeing to the
 * terms. GvUtils keeps its installation id in the same file.
 */
package com.rentevo.circle.manager;

import android.content.Context;
import android.content.SharedPreferences;

/** What Circle keeps across starts, in the app's SharedPreferences. */
public class GvDataManager {

	public static final String PREFS = "circle";
	private static final String ACCEPT_C2DM = "accept_c2dm";
	private static final String TERMS_AGREED = "terms_agreed";

	private static GvDataManager myInstance = null;

	public static GvDataManager shared() {
		if (myInstance == null)
			myInstance = new GvDataManager();
		return myInstance;
	}

	private SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}

	public boolean isUserAcceptC2dm(Context context) {
		return prefs(context).getBoolean(ACCEPT_C2DM, false);
	}

	public void setUserAcceptC2dm(Context context, boolean isAccept) {
		prefs(context).edit().putBoolean(ACCEPT_C2DM, isAccept).apply();
	}

	public boolean isTermsAgreed(Context context) {
		return prefs(context).getBoolean(TERMS_AGREED, false);
	}

	/**
	 * Only ever stores true, so once agreed, the terms dialog in CircleManager is skipped for
	 * good.
	 */
	public void setTermsAgreed(Context context) {
		prefs(context).edit().putBoolean(TERMS_AGREED, true).apply();
	}
}
