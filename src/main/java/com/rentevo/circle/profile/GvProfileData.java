/*
 * Keeps the profile in static fields and one Bundle. The getters for app key, game id, sale code
 * and company read only the Bundle, so a code set by setCorporationCode shows there only after
 * makeProfileBundleData rebuilds it.
 */
package com.rentevo.circle.profile;

import android.os.Bundle;

/**
 * The game's profile: the codes that onCreate sets, gathered by makeProfileBundleData with the
 * game's keys, and read by the SDK calls.
 */
public class GvProfileData {

	private static byte corporationCode = 0;
	private static int membershipCode = 0;
	private static String flurryApiKey = "YOUR_FLURRY_API_KEY";
	private static Bundle profile = new Bundle();

	public static void setCorporationCode(byte code) {
		corporationCode = code;
	}

	public static void setMembershipCode(int code) {
		membershipCode = code;
	}

	public static void makeProfileBundleData() {
		// A new Bundle each time, filled from the codes as they stand now; before the first call,
		// getString answers null and getByte answers 0.
		profile = new Bundle();
		profile.putByte("company", corporationCode);
		profile.putInt("membership", membershipCode);
		profile.putString("cpi_app_key", "YOUR_CPI_APP_KEY");
		profile.putString("gid", "YOUR_GAME_ID");
		profile.putString("sale_cd", "YOUR_SALE_CD");
	}

	public static void setFlurryApiKey(String key) {
		flurryApiKey = key;
	}

	public static String getFlurryApiKey() {
		return flurryApiKey;
	}

	public static String getCpiAppKey() {
		return profile.getString("cpi_app_key");
	}

	public static String getGid() {
		return profile.getString("gid");
	}

	public static String getSale_cd() {
		return profile.getString("sale_cd");
	}

	public static byte getCompany() {
		return profile.getByte("company");
	}
}
