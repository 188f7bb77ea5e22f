/* Stand-in for the Xigncode anti-cheat SDK: the callback that the game implements. */
package com.wellbia.xigncode;

public class XigncodeClientSystem {

	public interface Callback {
		void OnHackDetected(int code, String info);

		int SendPacket(byte[] packet);

		void OnLog(String message);
	}
}
