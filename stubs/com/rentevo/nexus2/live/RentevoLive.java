/*
 * Stand-in for the Rentevo Live sign-in service, which is not rebuilt here: it shows and hides the
 * Live button that it was handed, and as there is no Live server here, a login request reports
 * start (0) then fail (-1), and there is no id, password or session key.
 */
package com.rentevo.nexus2.live;

import android.app.Activity;
import android.view.View;

public class RentevoLive {

	public interface RentevoLiveEventListener {
		void onEvent(int eventParam);
	}

	private static RentevoLive instance;
	private RentevoLiveEventListener eventListener;
	private View liveButton;

	public static RentevoLive shared() {
		if (instance == null)
			instance = new RentevoLive();
		return instance;
	}

	public void initialize(Activity activity, String gid, String saleCd, byte company, int mode) {
		System.out.println("RentevoLive.initialize " + gid + " " + saleCd + " " + company + " " + mode);
	}

	public void setVerificationInfo(String phoneNumber, String udid, String uuid, String model,
			String osVersion, String language, String carrier) {
		System.out.println("RentevoLive.setVerificationInfo " + phoneNumber + " " + udid + " " + uuid
				+ " " + model + " " + osVersion + " " + language + " " + carrier);
	}

	public void setLiveEventListener(RentevoLiveEventListener listener) {
		eventListener = listener;
	}

	public void setLiveButton(RentevoLiveButton button) {
		liveButton = button;
	}

	public void checkLogin() {
	}

	public void requestLogin(Activity activity) {
		eventListener.onEvent(0);
		eventListener.onEvent(-1);
	}

	public void showLiveButton() {
		liveButton.setVisibility(View.VISIBLE);
	}

	public void hideLiveButton() {
		liveButton.setVisibility(View.GONE);
	}

	public void reqeustRentevoLiveApp() {
		System.out.println("RentevoLive.reqeustRentevoLiveApp: no Live server here");
	}

	public String getLoginId() {
		return "";
	}

	public String getLoginPw() {
		return "";
	}

	public String getSessionKey() {
		return "";
	}

	public boolean isLogined() {
		return false;
	}
}
