package com.rentevo.mlbpi.ad.google.ww;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.android.vending.billing.util.IabHelper;
import com.android.vending.billing.util.IabResult;
import com.android.vending.billing.util.Purchase;
import com.rentevo.circle.view.GvViewController;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The offer wall, Live and billing, through the plugin's calls to what Unity receives. */
public class ServicesTest extends GameHost {

	@Test
	public void offerWallButtonScreenAndGifts() throws Exception {
		View offer = GvViewController.shared().getView(GvViewController.VIEW_OFFER_BUTTON);
		plugin.hideOfferButton();
		// Visibility is read only after idle(), so any work the plugin queued on the main thread
		// has run.
		idle();
		assertEquals(View.GONE, offer.getVisibility());
		plugin.showOfferButton();
		idle();
		assertEquals(View.VISIBLE, offer.getVisibility());
		assertTrue(plugin.GetOfferwallEnabled());
		printed();
		plugin.ShowOfferScreen();
		plugin.requestRentevoGift();
		idle();
		// Calls the success callback on the activity directly, as the gift SDK would. The expected
		// output shows that it forwards the JSON to LevelManager and then confirms the gift.
		game.onGetGift(new JSONObject("{\"gift\":1}"));
		assertEquals("RentevoGift.requestOffer: no offer wall server here\n"
				+ "UnitySendMessage LevelManager onGetGiftFailed no gift server here\n"
				+ "UnitySendMessage LevelManager onGetGift {\"gift\":1}\n"
				+ "RentevoGift.confirmRentevoGift {\"gift\":1}\n", printed());
	}

	@Test
	public void liveButtonAndOneLoginRequestAtATime() {
		View live = game.findViewById(R.id.buttonLive);
		plugin.hideRentevoLive();
		idle();
		assertEquals(View.GONE, live.getVisibility());
		plugin.showRentevoLive();
		idle();
		assertEquals(View.VISIBLE, live.getVisibility());
		printed();
		plugin.requestRentevoLiveLogin();
		// Two requests before idle() give only one start/fail pair, so the second request does not
		// reach the Live service.
		plugin.requestRentevoLiveLogin();
		plugin.requestRentevoLiveOpen();
		idle();
		assertEquals("UnitySendMessage LevelManager RentevoLiveOnEvent LIVE_EVENT_LOGIN_START\n"
				+ "UnitySendMessage LevelManager RentevoLiveOnEvent LIVE_EVENT_LOGIN_FAIL\n"
				+ "RentevoLive.reqeustRentevoLiveApp: no Live server here\n", printed());
		// Login state comes back as an int, 0 while not logged in, and the session key as an empty
		// string.
		assertEquals(0, plugin.isRentevoLiveLogined());
		assertEquals("", plugin.getRentevoLiveSessionKey());
	}

	@Test
	public void unpaidStoreAnswersEachBillingCall() {
		printed();
		plugin.StartBilling();
		plugin.LoadInventory();
		plugin.RequestPurchase("item01", "t9");
		plugin.ConsumePurchase();
		idle();
		assertEquals("UnitySendMessage StaticUI Root onGoogleBillingStartResult success\n"
				+ "UnitySendMessage StaticUI Root onGoogleBillingLoadInventoryResult \n"
				+ "UnitySendMessage StaticUI Root onGoogleBillingPurchaseFailed error\n"
				+ "UnitySendMessage StaticUI Root onGoogleBillingConsumeResult error\n", printed());
	}

	/** A store that a test sets to paid; main code has no such switch. */
	@Implements(IabHelper.class)
	public static class PaidStore {
		/**
		 * Static, so a test sets the store's answer before the call it drives. startSetup reads
		 * setupResponse, and launchPurchaseFlow reads the other two.
		 */
		static int setupResponse;
		static int purchaseResponse;
		static Purchase purchase;

		@Implementation
		protected void startSetup(IabHelper.OnIabSetupFinishedListener listener) {
			listener.onIabSetupFinished(new IabResult(setupResponse));
		}

		@Implementation
		protected void launchPurchaseFlow(Activity activity, String sku, int requestCode,
				IabHelper.OnIabPurchaseFinishedListener listener, String payload) {
			// Ignores the sku and payload and hands back whatever purchase the test set, so the
			// plugin's own checks decide the result.
			listener.onIabPurchaseFinished(new IabResult(purchaseResponse), purchase);
		}
	}

	/**
	 * Sets the store's answer, makes one purchase of item01 with payload t9, and returns only what
	 * that call printed.
	 */
	private String purchase(int response) {
		PaidStore.purchaseResponse = response;
		plugin.RequestPurchase("item01", "t9");
		idle();
		return printed();
	}

	@Test
	@Config(shadows = PaidStore.class)
	public void onlyAVerifiedPurchaseCounts() throws Exception {
		// Setup fails here, yet each purchase below still ends in a verify failure. This shows
		// that RequestPurchase reaches the store and the plugin's checks after a failed setup.
		PaidStore.setupResponse = IabHelper.BILLING_RESPONSE_RESULT_ERROR;
		plugin.StartBilling();
		idle();
		assertTrue(printed().contains("onGoogleBillingStartResult error"));

		// This signature does not verify against the game's key, as each check below expects.
		PaidStore.purchase = new Purchase("{\"productId\":\"item01\",\"developerPayload\":\"t9\"}", "c2lnbmVk");
		// Even an OK store answer is refused when the signature fails, and the line names verify
		// rather than success.
		assertTrue(purchase(IabHelper.BILLING_RESPONSE_RESULT_OK).endsWith("onGoogleBillingPurchaseFailed verify\n"));
		// Already owned: neither an unknown purchase nor a known one with a bad signature passes.
		assertTrue(purchase(IabHelper.BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED).endsWith("PurchaseFailed verify\n"));
		// Makes the activity hold this same purchase: this is the known case, and it is still
		// refused for its signature.
		game.mPurchase = PaidStore.purchase;
		assertTrue(purchase(IabHelper.BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED).endsWith("PurchaseFailed verify\n"));
		// A plain store error never reports Success.
		assertFalse(purchase(IabHelper.BILLING_RESPONSE_RESULT_ERROR).contains("Success"));
	}
}
