/*
 * Hosts the Unity player in an Android activity and connects it to the Circle, gift, live, in-app
 * billing, tracking and Xigncode libraries. Startup happens in two steps: onCreate only
 * initializes CircleManager, and the Unity view, the Unity-to-Java message handler and the
 * third-party sessions are built later in onCircleGameStart. After that, Unity requests arrive
 * through customHandler, which calls the billing, tracking and vibration methods, and results go
 * back through UnityPlayer.UnitySendMessage to method names on a named Unity object. The
 * asynchronous IabHelper listeners share the billing state (mHelper, mInventory, mPurchase), so
 * calls need to follow this order: StartBilling, then inventory or purchase, then consume.
 */
package com.rentevo.mlbpi.ad.google.ww;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.Toast;

import com.android.vending.billing.util.IabHelper;
import com.android.vending.billing.util.IabResult;
import com.android.vending.billing.util.Inventory;
import com.android.vending.billing.util.Purchase;
import com.android.vending.billing.util.Security;
import com.facebook.Settings;
import com.flurry.android.FlurryAgent;
import com.rentevo.circle.CircleListener;
import com.rentevo.circle.CircleManager;
import com.rentevo.circle.profile.GvProfileData;
import com.rentevo.circle.unityplugin.CircleUnityPlugin;
import com.rentevo.circle.utils.GvUtils;
import com.rentevo.circle.view.GvCpiOfferButton;
import com.rentevo.circle.view.GvViewController;
import com.rentevo.nexus2.cpi.RentevoGift;
import com.rentevo.nexus2.cpi.RentevoGiftListener;
import com.rentevo.nexus2.live.RentevoLive;
import com.rentevo.nexus2.live.RentevoLiveButton;
import com.mobileapptracker.MobileAppTracker;
import com.tapjoy.TapjoyConnect;
import com.unity3d.player.UnityPlayer;
import com.wellbia.xigncode.XigncodeClient;
import com.wellbia.xigncode.XigncodeClientSystem;

import it.partytrack.sdk.Track;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UnityPlayerNativeActivity extends Activity implements
		CircleListener, RentevoGiftListener,XigncodeClientSystem.Callback {

	/**
	 * Transparent full-screen overlay inflated once in onCircleGameStart and layered over the
	 * Unity view; it holds the live button that is looked up by id later.
	 */
	private View inflateLayout;
	/**
	 * Login guard: 0 lets MSG_GVL start a login and 1 blocks repeats; the live events mapped to
	 * LIVE_PHONEBOOK_PROCESS_END and LIVE_EVENT_LOGIN_CANCEL set it back to 0.
	 */
	protected int mLoginView = 0;
	/**
	 * Created in onCircleGameStart; TrackEvent reads it, so tracking events only work after the
	 * game has started.
	 */
	public MobileAppTracker mobileAppTracker = null;

	/**
	 * Stays null until the first onCircleGameStart, so every lifecycle and key method checks for
	 * null and only forwards to Unity after that point.
	 */
	protected UnityPlayer mUnityPlayer;
	/**
	 * Passed to launchPurchaseFlow; onActivityResult gives each result to mHelper, which
	 * recognizes its own request by this code.
	 */
	final static int RC_REQUEST = 10001; // request code for the
											// purchase flow
	
	static final String BILLING_START = "onGoogleBillingStartResult";
	/**
	 * These strings are method names that UnitySendMessage calls on billingListener, so they have
	 * to match the receiving Unity script exactly.
	 */
	static final String BILLING_LOADINVENTORY = "onGoogleBillingLoadInventoryResult";
	
	static final String BILLING_COMSUME = "onGoogleBillingConsumeResult";
	
	static final String BILLING_PURCHASE_FAILID = "onGoogleBillingPurchaseFailed";	
	static final String BILLING_PURCHASE_SUCCESS = "onGoogleBillingPurchaseSuccess";	

	Handler mBillinghandler;
	
	/**
	 * Requests from the Unity side arrive here by msg.what after the handler is registered in
	 * onCircleGameStart. MSG_NEWS_VISIBLE and MSG_NEWS_INVISIBLE take the banner from arg1,
	 * MSG_GOOGLE_PAYMENT_REQUEST_PURCHASE needs obj, and MSG_VIRATION_SET takes milliseconds in arg1.
	 */
	private Handler customHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case CircleUnityPlugin.MSG_CPI: {
				RentevoGift.requestRentevoGift();
				break;
			}
			case CircleUnityPlugin.MSG_GVL: {
				// Repeated MSG_GVL requests are ignored until a live event clears the flag, so
				// only one login flow can be open at a time.
				if (mLoginView == 0) {
					mLoginView = 1;
					RentevoLive.shared().requestLogin(null);
				}
				break;
			}
			case CircleUnityPlugin.MSG_GVL_VISIBLE: {
				RentevoLive.shared().showLiveButton();
				break;
			}
			case CircleUnityPlugin.MSG_GVL_INVISIBLE: {
				RentevoLive.shared().hideLiveButton();
				break;
			}
			case CircleUnityPlugin.MSG_CPI_VISIBLE: {
				RentevoGift.showOfferButton();
				break;
			}
			case CircleUnityPlugin.MSG_CPI_INVISIBLE: {
				RentevoGift.hideOfferButton();
				break;
			}
			case CircleUnityPlugin.MSG_GVL_OPEN: {
				RentevoLive.shared().reqeustRentevoLiveApp();
				break;
			}
			case CircleUnityPlugin.MSG_CPI_SCREEN: {
				RentevoGift.requestOffer();
				break;
			}
			case CircleUnityPlugin.MSG_NEWS_VISIBLE: {
				CircleManager.shared().showCircleNewsBanner(msg.arg1);
				break;
			}
			case CircleUnityPlugin.MSG_NEWS_INVISIBLE: {
				CircleManager.shared().hideCircleNewsBanner(msg.arg1);
				break;
			}
			case CircleUnityPlugin.MSG_NEWS_ALL_INVISIBLE: {
				CircleManager.shared().hideAllCircleNewsBanner();
				break;
			}
			case CircleUnityPlugin.MSG_RENTEVO_LOGO: {
				CircleManager.shared().showRentevoLogo();
				break;
			}
			case CircleUnityPlugin.MSG_GOOGLE_PAYMENT_START_BILLING: {
				StartBilling();
				break;
			}
			case CircleUnityPlugin.MSG_GOOGLE_PAYMENT_LOAD_INVENTORY: {
				LoadInventory();
				break;
			}
			case CircleUnityPlugin.MSG_GOOGLE_PAYMENT_CONSUME:{
				ConsumePurchase();
				break;
			}
			case CircleUnityPlugin.MSG_GOOGLE_PAYMENT_REQUEST_PURCHASE:{
				// obj is expected as "billingId|payload"; RequestPurchase splits it, and a null
				// obj would throw here.
				RequestPurchase(msg.obj.toString());
				break;
			}
			case CircleUnityPlugin.MSG_GAMEEXIT:{
				GameExit();
				break;
			}
			case CircleUnityPlugin.MSG_TRACK_EVENT:{ 
				TrackEvent();
				break;
			}
			case CircleUnityPlugin.MSG_TRACK_START: { 
				PartyTrackStart();
				break;
			}
			case CircleUnityPlugin.MSG_VIRATION_SET: { 
				VirationSet(msg.arg1);
				break;
			}
			// Unknown message codes are silently ignored.
			default:
				break;
			}
		}
	};

	// In-app billing public key
	String base64EncodedPublicKey = new String(
			"YOUR_BASE64_ENCODED_PUBLIC_KEY");

	/**
	 * Stays null until StartBilling and is replaced on each StartBilling call; the other billing
	 * methods use it without checking for null.
	 */
	IabHelper mHelper = null;

	Inventory mInventory;
	Purchase mPurchase;

	int mIsQuery = 0;
	/**
	 * Name of the Unity object that receives every billing result; BillingSendMessage drops
	 * messages when it is null.
	 */
	String billingListener = "StaticUI Root";
	/**
	 * Both are filled by RequestPurchase from the text before and after the first '|'.
	 */
	String pBillingID = "";
	String pBpinfo = "";

	// Listener that's called when we finish querying the items and
	// subscriptions we own
	IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
		public void onQueryInventoryFinished(IabResult result, Inventory inv) {
			if (result.isFailure()) {
				BillingSendMessage(billingListener, BILLING_LOADINVENTORY, "failure");
				
			} else {
				mInventory = inv;
				// When nothing is owned, Unity gets an empty string rather than "failure", which
				// tells an empty inventory apart from a failed query.
				String sku = "";
				List<Purchase> pList = mInventory.getAllPurchases();
				// Only the first owned purchase is reported
				if (pList.size() > 0) {
					mPurchase = pList.get(0);
					// For example, sku "gem100" with payload "t1" is sent as "gem100|t1".
					sku = mPurchase.getSku()+ "|" + mPurchase.getDeveloperPayload();
				}
					
				GvUtils.log("sku |"+sku+"|end");
				
				BillingSendMessage(billingListener, BILLING_LOADINVENTORY, sku );
				
			}			
			
		}
	};

	IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
		public void onIabPurchaseFinished(IabResult result, Purchase purchase) {

			if (result.isFailure()) {
				// Item already owned: the requested product id is looked up in the cached purchase
				// and inventory and reported as a success if its signature checks out, so Unity
				// can go on to consume it. StartBilling clears both caches, so this only finds the
				// item after LoadInventory or an earlier purchase; otherwise the result is a
				// "verify" failure.
				if (result.getResponse() == IabHelper.BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED) {
					Purchase owned = findOwnedPurchase(CircleUnityPlugin.shared().mPID);
					boolean verified = owned != null && Security.verifyPurchase(
							base64EncodedPublicKey,
							owned.getOriginalJson(),
							owned.getSignature());
					if (verified) {
						mPurchase = owned;
						// Success carries five values joined by '|' (see
						// BillingSendMessageComplete) so Unity can check the receipt itself.
						BillingSendMessageComplete(billingListener, BILLING_PURCHASE_SUCCESS,owned.getSku(),owned.getDeveloperPayload(),owned.getSignature(),owned.getOriginalJson(),owned.getOrderId());
												
					} else {
						mIsQuery = 0;
						BillingSendMessage(billingListener, BILLING_PURCHASE_FAILID,"verify");
						
					}
				} else {
					mIsQuery = 0;
					BillingSendMessage(billingListener, BILLING_PURCHASE_FAILID,"error");
					
				}
			} else {
				// The signature is checked against the app's public key before the purchase is
				// cached for consume; a mismatch is reported as "verify", not "error".
				boolean verified = Security.verifyPurchase(
						base64EncodedPublicKey, purchase.getOriginalJson(),
						purchase.getSignature());
				if (verified) {
					mPurchase = purchase;
					BillingSendMessageComplete(billingListener, BILLING_PURCHASE_SUCCESS,purchase.getSku(),purchase.getDeveloperPayload(),purchase.getSignature(),purchase.getOriginalJson(),purchase.getOrderId());
										
				} else {
					mIsQuery = 0;
					BillingSendMessage(billingListener, BILLING_PURCHASE_FAILID,"verify");
					
				}
			}

		}
	};

	// Returns the owned purchase for the given sku, or null if none is known
	private Purchase findOwnedPurchase(String sku) {
		if (sku == null) {
			return null;
		}
		// The last purchase is checked before the inventory; null inventories and null entries are
		// skipped.
		if (mPurchase != null && sku.equals(mPurchase.getSku())) {
			return mPurchase;
		}
		if (mInventory != null) {
			for (Purchase p : mInventory.getAllPurchases()) {
				if (p != null && sku.equals(p.getSku())) {
					return p;
				}
			}
		}
		return null;
	}

	// Called when consumption is complete
	IabHelper.OnConsumeFinishedListener mConsumeFinishedListener = new IabHelper.OnConsumeFinishedListener() {
		public void onConsumeFinished(Purchase purchase, IabResult result) {

			// On success Unity gets the developer payload so it can match which item was used up;
			// a failed signature check or a failed consume both send "error".
			if (result.isSuccess()) {
				boolean verified = Security.verifyPurchase(
						base64EncodedPublicKey, purchase.getOriginalJson(),
						purchase.getSignature());
				if (verified) {
					mIsQuery = 0;
					BillingSendMessage(billingListener, BILLING_COMSUME, purchase.getDeveloperPayload());
					
				} else {
					mIsQuery = 0;
					BillingSendMessage(billingListener, BILLING_COMSUME, "error");
					
				}
			} else {
				mIsQuery = 0;
				BillingSendMessage(billingListener, BILLING_COMSUME, "error");
				
			}

		}
	};

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Profile codes are set and bundled before CircleManager is initialized with this
		// activity.
		GvProfileData.setCorporationCode((byte) 0);
		GvProfileData.setMembershipCode(0);
		GvProfileData.makeProfileBundleData();

		// The Android platform only accepts window features before content is set, so this has to
		// run before any view is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);

		GvUtils.setDebugLogEnable(false);

		// The activity is both the context and the CircleListener, so the onCircleGame callbacks
		// below come back to this object.
		CircleManager.shared().initialize(this, this);
	}

	// Quit Unity
	@Override
	protected void onDestroy() {
		CircleManager.shared().destroy();

		if (mUnityPlayer != null)
			mUnityPlayer.quit();

		super.onDestroy();
		
		// Called last, after Unity has quit and the activity has finished tearing down.
		CircleManager.shared().killProcess();
		
	}

	// Pause Unity
	@Override
	protected void onPause() {
		super.onPause();

		CircleManager.shared().pause();

		// Xigncode is initialized together with the Unity player, so it is only paused and resumed
		// once the player exists.
		if (mUnityPlayer != null) {
			mUnityPlayer.pause();
			XigncodeClient.getInstance().onPause();
		}
	}

	// Resume Unity
	@Override
	protected void onResume() {
		super.onResume();

		CircleManager.shared().resume();

		if (mUnityPlayer != null) {
			mUnityPlayer.resume();

			// Runs on every resume once the Unity player exists.
			Settings.publishInstallAsync(getApplicationContext(),
					"YOUR_FACEBOOK_APP_ID");
			
			XigncodeClient.getInstance().onResume();
		}

	}

	@Override
	protected void onStart() {
		super.onStart();
		// The key is saved to the profile and then read back for the session; onStop closes the
		// session.
		GvProfileData.setFlurryApiKey("YOUR_FLURRY_API_KEY");
		FlurryAgent.onStartSession(this, GvProfileData.getFlurryApiKey());

	}

	@Override
	protected void onStop() {
		super.onStop();
		CircleManager.shared().stop();

		FlurryAgent.setLogEnabled(false);
		FlurryAgent.onEndSession(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The billing helper sees the result first and falls back to the default handling when it
		// does not claim it; CircleManager always receives the result as well.
		if (mHelper != null) {
			if (!mHelper.handleActivityResult(requestCode, resultCode, data))
				super.onActivityResult(requestCode, resultCode, data);
		}else{
			super.onActivityResult(requestCode, resultCode, data);
		}
		
		CircleManager.shared().activityResult(requestCode, resultCode, data);
		
	}

	// onConfigurationChanged - For unity
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if (mUnityPlayer != null)
			mUnityPlayer.configurationChanged(newConfig);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (mUnityPlayer != null)
			mUnityPlayer.windowFocusChanged(hasFocus);
	}

	// onKeyMultiple
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Multi-key events go straight to Unity; all other actions go through normal dispatch to
		// onKeyDown and onKeyUp.
		if (event.getAction() == KeyEvent.ACTION_MULTIPLE && mUnityPlayer != null)
			return mUnityPlayer.onKeyMultiple(event.getKeyCode(), event.getRepeatCount(), event);
		return super.dispatchKeyEvent(event);
	}

	// onKeyDown
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		System.out.println("| onKeyDown = " + keyCode);

		AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

		boolean isDoneProcess = false;

		// Menu and Back close one visible full-screen news banner per press, trying FULL_1 before
		// FULL_2; the volume keys change the music stream and are consumed here; any other key
		// goes to the default handler and never reaches Unity.
		switch (keyCode) {
		case KeyEvent.KEYCODE_MENU: {
			if (CircleManager.shared().isCircleNewsBannerVisible(
					"FULL_1")) {
				CircleManager.shared().hideCircleNewsBanner(
						"FULL_1");
				isDoneProcess = true;
			} else if (CircleManager.shared().isCircleNewsBannerVisible(
					"FULL_2")) {
				CircleManager.shared().hideCircleNewsBanner(
						"FULL_2");
				isDoneProcess = true;
			}
			break;
		}
		case KeyEvent.KEYCODE_BACK: {
			if (CircleManager.shared().isCircleNewsBannerVisible(
					"FULL_1")) {
				CircleManager.shared().hideCircleNewsBanner(
						"FULL_1");
				isDoneProcess = true;
			} else if (CircleManager.shared().isCircleNewsBannerVisible(
					"FULL_2")) {
				CircleManager.shared().hideCircleNewsBanner(
						"FULL_2");
				isDoneProcess = true;
			}

			break;
		}
		case KeyEvent.KEYCODE_VOLUME_UP: {
			audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,
					AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
			return true;
		}
		case KeyEvent.KEYCODE_VOLUME_DOWN: {
			audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,
					AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
			return true;
		}
		default: {
			return super.onKeyDown(keyCode, event);
		}
		}

		// A press that closed a banner is not passed on to Unity; Menu and Back with no banner
		// open go to Unity.
		if (isDoneProcess)
			return false;

		if (mUnityPlayer == null)
			return false;

		return mUnityPlayer.onKeyDown(keyCode, event);
	}

	// onKeyUp
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		boolean res = false;
		if (mUnityPlayer != null ) {
			// Because of the short-circuit &&, super.onKeyUp runs only when Unity returns true,
			// and the result is true only if both handle the key.
			res = mUnityPlayer.onKeyUp(keyCode, event) &&  super
					.onKeyUp(keyCode, event);
		}
		return res;
	}

	// CircleListener s.
	@Override
	public void onCircleGameResume() {
		// The gift session restarts on every resume; Unity is only told to resume sound when the
		// player and a listener name both exist.
		RentevoGift.startSession();
		
		if (mUnityPlayer != null) {
			if (CircleUnityPlugin.shared().unityListener != null) {
				UnityPlayer.UnitySendMessage(
						CircleUnityPlugin.shared().unityListener, "onGameResume",
						"Do Sound Resume!!");
			}
		}

	}

	/**
	 * Throws if the package manager cannot find this package; onCircleGameStart catches the
	 * exception and skips the version fields.
	 */
	public String getVersionName() throws PackageManager.NameNotFoundException{
		return this.getPackageManager().getPackageInfo(getPackageName(),0).versionName;
	}
	
	@Override
	public void onCircleGameStart() {
		// Only the first call builds the player and overlay; everything after this block runs
		// again on every call, including the library connects and the Xigncode initialization.
		if (mUnityPlayer == null) {
				
			// Setting Game View 
			getWindow().takeSurface(null);
			// The theme and 16-bit surface format are set before the player view is created.
			setTheme(android.R.style.Theme_NoTitleBar_Fullscreen);
			getWindow().setFormat(PixelFormat.RGB_565);

			// Unity Setting
			mUnityPlayer = new UnityPlayer(this);
			// Unless the player settings say otherwise, the activity goes fullscreen (the default
			// is true).
			if (mUnityPlayer.getSettings() .getBoolean("hide_status_bar", true))
				getWindow().setFlags(
						WindowManager.LayoutParams.FLAG_FULLSCREEN,
						WindowManager.LayoutParams.FLAG_FULLSCREEN);

			// Falls back to mode 1 when the settings do not have gles_mode.
			int glesMode = mUnityPlayer.getSettings().getInt("gles_mode", 1);
			boolean trueColor8888 = false;
			mUnityPlayer.init(glesMode, trueColor8888);
			View playerView = mUnityPlayer.getView();
			setContentView(playerView); // Set GameView
			playerView.requestFocus();

			// Set Custom Handler Object
			CircleUnityPlugin.shared().setHandler(customHandler);
			// Registering the handler here makes Unity messages start arriving only once the
			// player view exists.
			try{
				CircleUnityPlugin.shared().setVersionName(this.getVersionName());
				CircleUnityPlugin.shared().setVersion(getPackageManager().getPackageInfo(getPackageName(),0).versionCode);
			}
			catch (PackageManager.NameNotFoundException ex)
			{
				ex.printStackTrace();
			}
			
			// The overlay has to be added before findViewById(R.id.buttonLive) below, which looks
			// it up in the content view; the 0x00 alpha byte makes its background fully
			// transparent.
			inflateLayout = getLayoutInflater().inflate(
					R.layout.activity_sample, null);
			inflateLayout.setBackgroundColor(0x00FF0000);

			addContentView(inflateLayout, new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT));

		}

		// Moreview 
		CircleManager.shared().addCircleViewToContentView();

		// Initialize Rentevo Giftbox & Live Setting
		
		RentevoGift.connect(this,GvProfileData.getCpiAppKey(),GvProfileData.getGid(), GvProfileData.getSale_cd(), GvProfileData.getCompany());
		RentevoGift.setConfirmType(1);

		// The offer button is moved to the top-right corner, 50 dp from the top, converted to
		// pixels by the button itself.
		ImageButton offerButton = (ImageButton) GvViewController.shared().getView(GvViewController.VIEW_OFFER_BUTTON);
		RentevoGift.setOfferwallButton(offerButton);
		RentevoGift.setGiftListener(this);

		FrameLayout.LayoutParams offerButtonParam = (FrameLayout.LayoutParams) offerButton.getLayoutParams();
		offerButtonParam.gravity = Gravity.TOP | Gravity.RIGHT;
		offerButtonParam.topMargin = ((GvCpiOfferButton) offerButton) .getPxFromDip(50);
		offerButton.setLayoutParams(offerButtonParam);

		// Uses the same gid, sale code and company as the gift connection above.
		RentevoLive.shared().initialize(this, GvProfileData.getGid(),GvProfileData.getSale_cd(), GvProfileData.getCompany(), 1);
		RentevoLive.shared().setVerificationInfo(
				GvUtils.getPhoneNumber(this),
				GvUtils.getUDID(this),
				GvUtils.getUUID(this), GvUtils.getPhoneModel(),
				GvUtils.getOsVersion(), GvUtils.getLanguage(this),
				GvUtils.getCarrierName(this));
		// Live event codes are turned into strings for Unity's RentevoLiveOnEvent; for example -1
		// becomes "LIVE_EVENT_LOGIN_FAIL", and any unlisted code sends a single space.
		RentevoLive.shared().setLiveEventListener( new RentevoLive.RentevoLiveEventListener() {
					@Override
					public void onEvent(int _eventParam) {
						String _message = " ";
						switch (_eventParam) {
						case 1:
							_message = "LIVE_EVENT_LOGIN_SUCCESS";
							break;
						case -1:
							_message = "LIVE_EVENT_LOGIN_FAIL";
							break;
						case 0:
							_message = "LIVE_EVENT_LOGIN_START";
							break;
						case 32:
							// Clearing the flag lets MSG_GVL request login again.
							mLoginView = 0;
							_message = "LIVE_PHONEBOOK_PROCESS_END";
							break;
						case -2:
							// A cancelled login also clears the guard, so MSG_GVL can try again.
							mLoginView = 0;
							_message = "LIVE_EVENT_LOGIN_CANCEL";
							break;
						default:
							break;
						}

						GvUtils.log("=======================");
						GvUtils.log("| Live Event");
						GvUtils.log("| : " + _message);
						GvUtils.log("=======================");

						if (CircleUnityPlugin.shared().unityListener != null) {
							UnityPlayer.UnitySendMessage( CircleUnityPlugin.shared().unityListener,"RentevoLiveOnEvent", _message);
						}
					}
				});

		// The button is its own click listener and is then handed to the live library before the
		// login check.
		RentevoLiveButton liveButton = (RentevoLiveButton) findViewById(R.id.buttonLive);
		liveButton.setOnClickListener(liveButton);
		
		RentevoLive.shared().setLiveButton(liveButton);
		RentevoLive.shared().checkLogin();

		// FOR tapjoy
		TapjoyConnect.requestTapjoyConnect(getApplicationContext(),"YOUR_TAPJOY_APP_ID", "YOUR_TAPJOY_SECRET_KEY");

		// A new tracker is created on every onCircleGameStart call and records an install each
		// time.
		mobileAppTracker = new MobileAppTracker(this , "YOUR_MAT_ADVERTISER_ID", "YOUR_MAT_CONVERSION_KEY");
		mobileAppTracker.trackInstall();
		
		
		//Xigncode
		XigncodeClient xclient = XigncodeClient.getInstance();
		// Any non-zero status counts as a failed start: it is reported with "InitFail" and the
		// activity is finished. OnHackDetected only forwards its listed codes, so any other status
		// ends the game without telling Unity.
		int status = xclient.initialize(this, XigncodeDescriptor.getLicense(), XigncodeDescriptor.getParam(),this);
		
		if (status != 0) 
		{
			OnHackDetected(status,"InitFail");
			GameExit();
		}
		
		
	}

	@Override
	public void onCircleLogoEnd() {

	}

	@Override
	public void onCircleNewsClickEvent(String newsInfo) {
		GvUtils.log("=======================");
		GvUtils.log("| onCircleNewsClickEvent");
		GvUtils.log("| : " + newsInfo);
		GvUtils.log("=======================");

	}

	@Override
	public void onGetGift(JSONObject rtnjson) {
		if (rtnjson != null) {
			try {

				// toString(5) only pretty-prints for the log, but if it throws, the Unity message
				// and the confirm below are both skipped.
				GvUtils.log("| onGetGift: " + rtnjson.toString(5));

				if (CircleUnityPlugin.shared().unityListener != null) {
					UnityPlayer.UnitySendMessage(
							CircleUnityPlugin.shared().unityListener,
							"onGetGift", rtnjson.toString());
				}
				// The gift is confirmed with the same JSON that Unity received, after Unity has
				// been told.
				RentevoGift.confirmRentevoGift(rtnjson.toString());

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

	}

	@Override
	public void onGetGiftFailed(String reason) {
		if (CircleUnityPlugin.shared().unityListener != null) {
			UnityPlayer.UnitySendMessage(
					CircleUnityPlugin.shared().unityListener,
					"onGetGiftFailed", reason);
		}
	}

	public void GameExit() {
		// Xigncode is cleaned up before finish, which leads to onDestroy and killProcess.
		XigncodeClient.getInstance().cleanup();
		finish();
	}
	
	// Maps Xigncode detection codes to the hack type reported to Unity
	@Override
	public void OnHackDetected(int code, String info)  {
		
		// Two different codes both map to "3"; any code not listed sends nothing to Unity.
		if (code == -528478207) {
			UnityPlayer.UnitySendMessage(
					CircleUnityPlugin.shared().unityListener,
					"OnHackDetected", "1");	
		} else if (code == -528478206) {
			UnityPlayer.UnitySendMessage(
					CircleUnityPlugin.shared().unityListener,
					"OnHackDetected", "2");
		} else if (code == -528478197) {
			UnityPlayer.UnitySendMessage(
					CircleUnityPlugin.shared().unityListener,
					"OnHackDetected", "3");
			
		} else if (code == -535228405 ) {
			UnityPlayer.UnitySendMessage(
					CircleUnityPlugin.shared().unityListener,
					"OnHackDetected", "3");
			
		}

	}

	
	@Override
	public int SendPacket(byte[] packet) {
		return 0;
	}
	
	@Override
	public void OnLog(String message) {
	}

	
	
	
	/**
	 * This replaces the helper and clears the cached purchase and inventory, so consume and the
	 * already-owned lookup only see data from this setup. It must run (MSG_GOOGLE_PAYMENT_START_BILLING)
	 * before inventory, consume or purchase, since mHelper is assigned only here.
	 */
	public void StartBilling() {
		GvUtils.log( "StartBilling");
		mHelper = null;
		mHelper = new IabHelper(this,base64EncodedPublicKey);
		mPurchase = null;
		mInventory = null;
		mHelper.enableDebugLogging(false);

		// Setup runs on the UI thread, and Unity gets "success" or "error" under BILLING_START.
		runOnUiThread(new Runnable() {
			public void run() {
				mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
					public void onIabSetupFinished(IabResult result) {
						if (!result.isSuccess()) {
							BillingSendMessage(billingListener, BILLING_START,"error");
							
						} else {
							BillingSendMessage(billingListener, BILLING_START,"success");
							
						}
					}
				});
			}
		});
	}

	public void LoadInventory() {

		GvUtils.log( "LoadInventory");

		// The query runs on the UI thread, and its result reaches Unity through
		// mGotInventoryListener.
		mIsQuery = 0;

		runOnUiThread(new Runnable() {
			public void run() {
				mHelper.queryInventoryAsync(mGotInventoryListener);
			}
		});

	}
	
	public void ConsumePurchase() {

		GvUtils.log( "consumePurchase");

		runOnUiThread(new Runnable() {
			public void run() {
				// Consumes the purchase cached by the last inventory load or successful purchase;
				// mConsumeFinishedListener reports the outcome.
				mHelper.consumeAsync(mPurchase, mConsumeFinishedListener);
			}
		});

	}
	 
	
	public void RequestPurchase(String purchaseInfo) {

		
		GvUtils.log( "RequestPurchase = arg1 = "+purchaseInfo);

		
		// split takes a regex, so the '|' is escaped. For example, "gem100|t1" gives pBillingID
		// "gem100" and pBpinfo "t1", while "gem100" gives an empty pBpinfo.
		String[] arrStr = purchaseInfo.split("\\|");				
		pBillingID = arrStr[0];
		pBpinfo = arrStr.length > 1 ? arrStr[1] : "";
		
		
		
		this.runOnUiThread(new Runnable() {
			public void run() {
				GvUtils.log( "launchPurchaseFlow = arg1 = "+CircleUnityPlugin.shared().mPID+", arg2 = "+ CircleUnityPlugin.shared().mTID);				
				// The purchase flow uses the product id mPID and the developer payload mTID stored
				// on the plugin, not the fields parsed above.
				mHelper.launchPurchaseFlow(UnityPlayerNativeActivity.this,CircleUnityPlugin.shared().mPID, RC_REQUEST,mPurchaseFinishedListener, CircleUnityPlugin.shared().mTID);

			}
		});
	

	}
	
    public void ShowToast(Context context,String msg){
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_LONG);
        toast.show();
    } 

	void BillingSendMessageComplete(String listener, String Func,String sku, String payLoad, String signature, String originalJson, String orderID) {
			
		GvUtils.log( "BillingSendMessageComplete listener:" + listener +",Func:"+Func );
		if (listener != null) {
			// For example, sku "gem100" with payload "t1" gives "gem100|t1|" followed by the
			// signature, the receipt JSON and the order id, each separated by '|'.
			String arg = sku + "|" + payLoad + "|" + signature + "|" + originalJson + "|" + orderID;
			
			UnityPlayer.UnitySendMessage(listener, Func, arg);
		}

	}

	void BillingSendMessage(String listener, String Func,String argument) {
			
		GvUtils.log( "BillingSendMessage listener:" + listener +",Func:"+Func+",arg0:"+argument );
		// When the listener is null, the message is only logged and never reaches Unity.
		if (listener != null) {
			
			UnityPlayer.UnitySendMessage(listener, Func, argument);
		}

	}
		
	
	public void PartyTrackStart()
	{
		GvUtils.log( "PartyTrackStart" );
		// The app id and key come from plugin fields that need to be set before MSG_TRACK_START is
		// sent.
		Track.start(this,CircleUnityPlugin.shared().m_nPartyTrackAppID,CircleUnityPlugin.shared().m_strPartyTrackAppKey );
		
	}
	void TrackEvent()
	{
		// Sends the event id and amount stored on the plugin; depends on the tracker created in
		// onCircleGameStart.
		mobileAppTracker.trackAction(CircleUnityPlugin.shared().mEventPID, CircleUnityPlugin.shared().mEventAmount);
	}
	
	
	public void VirationSet(int time)//msec
	{
		Vibrator vibe = (Vibrator) this.getSystemService(VIBRATOR_SERVICE);
		// time is a duration in milliseconds, taken from msg.arg1.
		vibe.vibrate(time);		
	}

}
