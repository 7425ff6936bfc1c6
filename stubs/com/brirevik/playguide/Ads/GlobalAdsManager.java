package com.brirevik.playguide.Ads;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for the ad service, which is not rebuilt here: it keeps what setManagerFields is given
 * and shows no ad.
 */
public class GlobalAdsManager {
	public static Context context;
	public static AppCompatActivity fromActivity;
	public static int adsId;
	public static int adViewId;

	public static void setManagerFields(Context context, AppCompatActivity fromActivity, int adsId, int adViewId) {
		GlobalAdsManager.context = context;
		GlobalAdsManager.fromActivity = fromActivity;
		GlobalAdsManager.adsId = adsId;
		GlobalAdsManager.adViewId = adViewId;
	}

	public static void loadBanner() {
	}

	public static void loadInterstitial() {
	}

	public static void showInterstitial() {
	}

	public static void loadLocalNative(Context context, Activity activity, int containerId, int adViewId) {
	}
}
