/*
 * Stand-in for the in-app billing helper's signature check, doing the real work: the purchase's
 * JSON must carry a SHA1withRSA signature made with the key whose base64 X.509 form is given.
 */
package com.android.vending.billing.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

public class Security {

	/** False also when the key or the signature does not decode. */
	public static boolean verifyPurchase(String base64PublicKey, String signedData, String signature) {
		try {
			Signature check = Signature.getInstance("SHA1withRSA");
			check.initVerify(KeyFactory.getInstance("RSA").generatePublic(
					new X509EncodedKeySpec(Base64.decode(base64PublicKey, Base64.DEFAULT))));
			check.update(signedData.getBytes(StandardCharsets.UTF_8));
			return check.verify(Base64.decode(signature, Base64.DEFAULT));
		} catch (Exception e) {
			return false;
		}
	}
}
