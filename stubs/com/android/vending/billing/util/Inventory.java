/* Stand-in for the in-app billing helper's inventory: the purchases that the store says are owned. */
package com.android.vending.billing.util;

import java.util.List;

public class Inventory {

	private final List<Purchase> purchases;

	public Inventory(List<Purchase> purchases) {
		this.purchases = purchases;
	}

	public List<Purchase> getAllPurchases() {
		return purchases;
	}
}
