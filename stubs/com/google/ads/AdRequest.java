/*
 * Stand-in for the AdMob SDK (com.google.ads), which no registry serves: a request for an ad.
 */
package com.google.ads;

public class AdRequest {

	/**
	 * Empty, unlike AdMob's ErrorCode, which has constants such as NO_FILL.
	 */
	public enum ErrorCode {
	}
}
