package com.rentevo.circle;

/** What the game hears from Circle. */
public interface CircleListener {

	/** The game may start: Circle is initialized. */
	void onCircleGameStart();

	/** The started game comes back after a pause or stop. */
	void onCircleGameResume();

	/** The logo that showRentevoLogo showed is gone. */
	void onCircleLogoEnd();

	/** A news banner was tapped; newsInfo is its name. */
	void onCircleNewsClickEvent(String newsInfo);
}
