/* Stand-in for the Rentevo Gift offer-wall SDK (an ad service): its state. */
package com.rentevo.nexus2.cpi;

public class GiftData {

	/** True once RentevoGift is connected. */
	public static boolean isOfferwallEnabled = false;
}
