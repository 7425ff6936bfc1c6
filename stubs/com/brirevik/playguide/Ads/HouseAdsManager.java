package com.brirevik.playguide.Ads;

/** Stand-in for the house-ads service, which is not rebuilt here: it shows no ad. */
public class HouseAdsManager {
	public static void loadInterstitial() {
	}
}
