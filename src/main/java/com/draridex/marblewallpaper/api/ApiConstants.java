/*
 * Gathers the content and app base addresses, the provider authority and the ad placement ids into
 * public static fields, which the static initializer assigns once when the class loads.
 */
package com.draridex.marblewallpaper.api;

public final class ApiConstants {

	public static String 
		marbleDataUrl,
		marbleDailyUrl,
		marbleImageUrl,
		providerAuthority,
		appDataUrl,
		nativeAdId,
		interstitialAdId,
		appImageUrl;

	static {
		marbleDataUrl = "http://content.example/marble/data.html";
		// The daily and image bases end in a slash, so a path segment can be appended directly.
		marbleDailyUrl = "http://content.example/marble/daily/";
		marbleImageUrl = "http://content.example/marble/image/";
		appDataUrl = "http://content.example/apps/data.html";
		appImageUrl = "http://content.example/apps/image/";
		providerAuthority = "com.draridex.marblewallpaper.provider";
		nativeAdId = "YOUR_NATIVE_PLACEMENT_ID";
		interstitialAdId = "YOUR_INTERSTITIAL_PLACEMENT_ID";
	}
}
