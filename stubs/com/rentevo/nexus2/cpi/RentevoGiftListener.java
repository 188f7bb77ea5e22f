/* Stand-in for the Rentevo Gift offer-wall SDK (an ad service): what the game hears of gifts. */
package com.rentevo.nexus2.cpi;

import org.json.JSONObject;

public interface RentevoGiftListener {

	void onGetGift(JSONObject gift);

	void onGetGiftFailed(String reason);
}
