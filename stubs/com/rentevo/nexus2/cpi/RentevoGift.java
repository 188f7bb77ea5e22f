/*
 * Stand-in for the Rentevo Gift offer-wall SDK (an ad service), which is not rebuilt here: it
 * shows and hides the offer button that it was handed, and as there is no gift server here, a
 * gift request ends in onGetGiftFailed.
 */
package com.rentevo.nexus2.cpi;

import android.app.Activity;
import android.view.View;

public class RentevoGift {

	private static View offerButton;
	private static RentevoGiftListener giftListener;

	public static void connect(Activity activity, String appKey, String gid, String saleCd, byte company) {
		System.out.println("RentevoGift.connect " + appKey + " " + gid + " " + saleCd + " " + company);
		GiftData.isOfferwallEnabled = true;
	}

	public static void setConfirmType(int type) {
	}

	public static void setOfferwallButton(View button) {
		offerButton = button;
	}

	public static void setGiftListener(RentevoGiftListener listener) {
		giftListener = listener;
	}

	public static void showOfferButton() {
		offerButton.setVisibility(View.VISIBLE);
	}

	public static void hideOfferButton() {
		offerButton.setVisibility(View.GONE);
	}

	public static void requestOffer() {
		System.out.println("RentevoGift.requestOffer: no offer wall server here");
	}

	public static void requestRentevoGift() {
		giftListener.onGetGiftFailed("no gift server here");
	}

	public static void confirmRentevoGift(String gift) {
		System.out.println("RentevoGift.confirmRentevoGift " + gift);
	}

	public static void startSession() {
	}
}
