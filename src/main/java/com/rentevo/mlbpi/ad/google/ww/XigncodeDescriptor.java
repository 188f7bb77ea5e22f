package com.rentevo.mlbpi.ad.google.ww;

/** The game's Xigncode licence and start parameter, handed to XigncodeClient.initialize. */
public class XigncodeDescriptor {

	public static String getLicense() {
		return "YOUR_XIGNCODE_LICENSE";
	}

	public static String getParam() {
		return "YOUR_XIGNCODE_PARAM";
	}
}
