package com.rentevo.circle.unityplugin;

import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import com.flurry.android.FlurryAgent;
import com.rentevo.circle.CircleManager;
import com.rentevo.circle.manager.GvDataManager;
import com.rentevo.circle.utils.GvUtils;
import com.rentevo.nexus2.cpi.GiftData;
import com.rentevo.nexus2.live.RentevoLive;

import java.util.HashMap;
import java.util.Map;

/** Manager for Unity Plugin.
 * 
 */
public class CircleUnityPlugin {

	/** Message id for Rentevo CPI Service. */
	public static final int MSG_CPI = 1;
	/** Message id for Rentevo Live Service. */
	public static final int MSG_GVL = 2;
	/** Message id for Rentevo Live Service. */
	public static final int MSG_GVL_VISIBLE = 3;
	/** Message id for Rentevo Live Service. */
	public static final int MSG_GVL_INVISIBLE = 4;
	/** Message id for CPI Service. */
	public static final int MSG_CPI_VISIBLE = 5;
	/** Message id for CPI Service. */
	public static final int MSG_CPI_INVISIBLE = 6;
	/** Message id for Rentevo Live Service. */
	public static final int MSG_GVL_OPEN = 7;
	/** Message id for CPI Service. */
	public static final int MSG_CPI_SCREEN = 8;
	/** Message id for rolling banner. */
	public static final int MSG_NEWS_VISIBLE = 9;
	/** Message id for rolling banner. */
	public static final int MSG_NEWS_INVISIBLE = 10;
	/** Message id for rolling banner. */
	public static final int MSG_NEWS_ALL_INVISIBLE = 11;

	/**
	 * The handler tells requests apart only by Message.what. Each ID from 1 to 20 must stay
	 * unique.
	 */
	public static final int MSG_RENTEVO_LOGO = 12;
	
	// google in-app billing
	public static final int MSG_GOOGLE_PAYMENT_START_BILLING = 13;
	public static final int MSG_GOOGLE_PAYMENT_LOAD_INVENTORY = 14;
	public static final int MSG_GOOGLE_PAYMENT_CONSUME = 15;
	public static final int MSG_GOOGLE_PAYMENT_REQUEST_PURCHASE = 16;
	
	public static final int MSG_GAMEEXIT = 17;
	public static final int MSG_TRACK_EVENT = 18;
	
	public static final int MSG_TRACK_START = 19;
	public static final int MSG_VIRATION_SET = 20;

	public String unityListener = "LevelManager";
	public String mPID = "";
	public String mTID = "";
	
	private int mVersion = 0;
	private String mVersionName = "0.0.0";
	
	public String mEventPID = "";
	public int mEventAmount = 0;
	
	public int m_nPartyTrackAppID = 0;
	public String m_strPartyTrackAppKey = "";
	
	/**
	 * Null until setHandler is called. Every method that posts a message dereferences it, so
	 * calling any of them earlier throws a NullPointerException.
	 */
	private Handler customHandler;


	/** Singleton instance of this class.
	 * 
	 */	
	private static CircleUnityPlugin myInstance = null;

	/**
	 * Shared.
	 *
	 * @return the shared instance
	 */
	public static CircleUnityPlugin shared() {
		// The first call creates the instance and every later call returns that same one. There is
		// no locking around creation.
		if (myInstance == null)
			myInstance = new CircleUnityPlugin();
		return myInstance;
	}

	/**
	 * Sets the handler.
	 *
	 * @param _handler the new handler
	 */
	public void setHandler(Handler _handler){
		customHandler = _handler;
	}
	
	
	/**
	 * Sets the unity listener.
	 *
	 * @param _listenerName the new unity listener
	 */
	public void setUnityListerner(String _listenerName){
		unityListener = _listenerName;
	}
	public void setVersionName(String _versionName){
		mVersionName = _versionName;
	}
	public void setVersion(int _version){
		mVersion = _version;
	}
	/**
	 * Gets the phone number.
	 *
	 * @return the phone number
	 */
	public String getPhoneNumber(){
		// All device queries below pass whatever activity CircleManager reports as current.
		return GvUtils.getPhoneNumber(CircleManager.shared().getCurrentActivity());
	}

	/**
	 * Gets the uUID.
	 *
	 * @return the uUID
	 */
	public String getUUID(){
		return GvUtils.getUUID(CircleManager.shared().getCurrentActivity());
	}

	/**
	 * Gets the UDID.
	 *
	 * @return the UDID
	 */
	public String getUDID(){
		return GvUtils.getUDID(CircleManager.shared().getCurrentActivity());
	}

	/**
	 * Gets the language.
	 *
	 * @return the language
	 */
	public String getLanguage(){
		return GvUtils.getLanguage(CircleManager.shared().getCurrentActivity());
	}

	/**
	 * Gets the mac address.
	 *
	 * @return the mac address
	 */
	public String getMacAddress(){
		return GvUtils.getMacAddress(CircleManager.shared().getCurrentActivity());
	}

	/**
	 * Request auth finish.
	 */
	public void requestAuthFinish(){
		CircleManager.shared().requestRentevoAuthAndTerms();
	}

	/**
	 * Checks if is user accept c2dm.
	 *
	 * @return true, if is user accept c2dm
	 */
	public boolean isUserAcceptC2dm(){
		return GvDataManager.shared().isUserAcceptC2dm(CircleManager.shared().getCurrentActivity());
	}

	/**
	 * Sets the user accept c2dm.
	 *
	 * @param isAccept the new user accept c2dm
	 */
	public void setUserAcceptC2dm(boolean isAccept){
		GvDataManager.shared().setUserAcceptC2dm(CircleManager.shared().getCurrentActivity(), isAccept);
	}

	/**
	 * Sets the local push notification.
	 *
	 * @param iPushID the i push id
	 * @param strTitle the str title
	 * @param strSender the str sender
	 * @param strMessage the str message
	 * @param strCallBackURL the str call back url
	 * @param iSeconds the i seconds
	 */
	public void setLocalPushNotification(int iPushID, String strTitle, String strSender, String strMessage, String strCallBackURL, int iSeconds){
		// The current activity must be non-null, because its base context is taken here.
		GvUtils.setLocalPushNotification(CircleManager.shared().getCurrentActivity().getBaseContext(), iPushID, strTitle, strSender, strMessage, strCallBackURL, iSeconds);
	}

	/**
	 * Cancel local push notification.
	 *
	 * @param iPushID the i push id
	 */
	public void cancelLocalPushNotification(int iPushID){
		System.out.println("+-------------------------------");
		System.out.println("        JAVA - cancelLocalPushNotification() : ID = "+iPushID );
		System.out.println("+-------------------------------");
		GvUtils.cancelLocalPushNotification(CircleManager.shared().getCurrentActivity().getBaseContext(), iPushID);
	}

	public void showRentevoLogo(){
		customHandler.sendEmptyMessage(MSG_RENTEVO_LOGO);
	}
	
	public void showNewsBanner(int addressid){
		Message msg = customHandler.obtainMessage();
		msg.what = MSG_NEWS_VISIBLE;
		msg.arg1 = addressid;
		customHandler.sendMessage(msg);
	}
	
	/**
	 * Like showNewsBanner, this passes addressid in arg1 so the handler can pick which banner to
	 * hide.
	 */
	public void hideNewsBanner(int addressid){
		Message msg = customHandler.obtainMessage();
		msg.what = MSG_NEWS_INVISIBLE;
		msg.arg1 = addressid;
		customHandler.sendMessage(msg);
	}
	
	/**
	 * This sets no arg1 because it applies to every banner, not one addressid.
	 */
	public void hideAllNewsBanner(){
		Message msg = customHandler.obtainMessage();
		msg.what = MSG_NEWS_ALL_INVISIBLE;
		customHandler.sendMessage(msg);
	}
	
	/** Method for CPI / SHOW OFFER button
	 * 
	 */
	public void showOfferButton(){
		customHandler.sendEmptyMessage(MSG_CPI_VISIBLE);
	}
	/** Method for CPI / HIDE OFFER button
	 * 
	 */
	public void hideOfferButton(){
		customHandler.sendEmptyMessage(MSG_CPI_INVISIBLE);
	}
	/** Method for get boolean value of Offer wall 
	 * 
	 */
	public boolean GetOfferwallEnabled(){
		return GiftData.isOfferwallEnabled;
	}
	
	/** Method for SHOW OFFER screen
	 * 
	 */
	public void ShowOfferScreen(){
		customHandler.sendEmptyMessage(MSG_CPI_SCREEN);
	}
	
	
	/** Method for handling request message of Rentevo Gift.
	 * 
	 */	
	public void requestRentevoGift(){
		customHandler.sendEmptyMessage(MSG_CPI);
	}

	/** Method for getting user id for Rentevo Live.
	 * 
	 */
	public String getRentevoLiveID(){
		return RentevoLive.shared().getLoginId();
	}

	/** Method for getting user password for Rentevo Live.
	 * 
	 */
	public String getRentevoLivePW(){
		return RentevoLive.shared().getLoginPw();
	}


	/** Method for getting whether user is logined for Rentevo Live.
	 * 
	 */
	public int isRentevoLiveLogined(){
		return RentevoLive.shared().isLogined() ? 1 : 0;
	}

	/** Method for getting user session key for Rentevo Live.
	 * 
	 */
	public String getRentevoLiveSessionKey(){
		return RentevoLive.shared().getSessionKey();
	}


	/** Method for handling request message of Rentevo Live.
	 * 
	 */
	public void requestRentevoLiveLogin(){
		customHandler.sendEmptyMessage(MSG_GVL);
	}

	/** Method for handling request message of Rentevo Live.
	 * 
	 */
	public void showRentevoLive(){
		customHandler.sendEmptyMessage(MSG_GVL_VISIBLE);
	}

	/** Method for handling request message of Rentevo Live.
	 * 
	 */
	public void hideRentevoLive(){
		customHandler.sendEmptyMessage(MSG_GVL_INVISIBLE);
	}

	/** Method for handling request message of Rentevo Live.
	 * 
	 */
	public void requestRentevoLiveOpen(){
		customHandler.sendEmptyMessage(MSG_GVL_OPEN);
	}
	
	public String getVersionName()
	{
		return mVersionName;
	}
	
	public void GameExit()
	{
		customHandler.sendEmptyMessage(MSG_GAMEEXIT);
	}
	
	public int getVersion(){
		return mVersion;
	}
	
	public String GetSDCardPath(){
		return Environment.getExternalStorageDirectory().getAbsolutePath();
	}
	public int getSDKVersion(){
		return Build.VERSION.SDK_INT;

	}
	
	//////////////////////////////////////////////
	//   In App Billing										//
	//////////////////////////////////////////////
	
	public void StartBilling(){
		GvUtils.log("StartBilling");	
		Message msg = customHandler.obtainMessage();
		msg.what = MSG_GOOGLE_PAYMENT_START_BILLING;
		customHandler.sendMessage(msg);			
	}
	public void LoadInventory(){
		GvUtils.log("LoadInventory");	
		Message msg = customHandler.obtainMessage();
		msg.what = MSG_GOOGLE_PAYMENT_LOAD_INVENTORY;
		customHandler.sendMessage(msg);			
	}
	/**
	 * The handler receives both IDs joined by '|'. For example, pID "item01" and pTID "t9" give
	 * "item01|t9". They are also kept in mPID and mTID for later reads.
	 */
	public void RequestPurchase(String pID, String pTID){
		String str = pID+"|"+pTID;
		GvUtils.log("RequestPurchase = " + str);			
		mPID = pID;
		mTID = pTID;
		Message msg = customHandler.obtainMessage();
		msg.what = MSG_GOOGLE_PAYMENT_REQUEST_PURCHASE;
		msg.obj = str;
		customHandler.sendMessage(msg);			
	}
	public void ConsumePurchase(){
		GvUtils.log("ConsumePurchase");
		Message msg = customHandler.obtainMessage();
		msg.what = MSG_GOOGLE_PAYMENT_CONSUME;
		customHandler.sendMessage(msg);
	}
	
	
	//////////////////////////////////////////////
	//  Event Tracker										//
	//////////////////////////////////////////////
	
	public void TrackEvent(String pID, int nAmount){
		GvUtils.log("TrackEvent");			
		mEventPID = pID;
		mEventAmount = nAmount;
		Message msg = customHandler.obtainMessage();
		msg.what = MSG_TRACK_EVENT;
		customHandler.sendMessage(msg);
	}
	
	//////////////////////////////////////////////
	//  Flurry															//
	//////////////////////////////////////////////
	public void FlurryLogEvent(String strEvent)
	{
		FlurryAgent.logEvent(strEvent);
		GvUtils.log("Flurry Log : " + strEvent);
	}
	public void FlurryLogEventParam(String strEvent, String strKey, String strParam)
	{
		// The event is logged with a map holding exactly one key/value pair.
		Map<String,String> eventParams = new HashMap<String, String>();
		eventParams.put(strKey, strParam);
		FlurryAgent.logEvent(strEvent, eventParams);
		GvUtils.log("Flurry Log : " + strEvent);
		GvUtils.log("Flurry Key,Param : " + strKey + " " + strParam);
	}
	

	//////////////////////////////////////////////
	//		Party Tracker												//
	//////////////////////////////////////////////
	public void PartyTrackStart(int nAppID, String strAppKey){
		m_nPartyTrackAppID = nAppID;
		m_strPartyTrackAppKey = strAppKey;
		Message msg = customHandler.obtainMessage();
		msg.what = MSG_TRACK_START;
		customHandler.sendMessage(msg);
		GvUtils.log("Gv PartyTrackStart");			
	} 
	
	//////////////////////////////////////////////
	//		Vibration												//
	//////////////////////////////////////////////
	public void VirationSet(int time)
	{
		Message msg = customHandler.obtainMessage();
		msg.what = MSG_VIRATION_SET;
		msg.arg1 = time;
		customHandler.sendMessage(msg);
		GvUtils.log("VirationSet");		
	}
}
