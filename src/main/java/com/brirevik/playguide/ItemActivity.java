/*
 * Builds a screen whose look is read from the shared config in DataGlobal.myDataConfig. It starts
 * banner, interstitial and native ads, paints a two-colour gradient background with an optional
 * faded image, and colours the app bar and status bar. It then fills one RecyclerView grid with
 * the config's item list, using the adapter that the item-type string selects. Pressing back opens
 * a rating dialog instead of leaving, which offers either a jump to the home screen or the store
 * page for the package name in the config. getOpacityValue turns the configured background opacity
 * into the alpha used for the image.
 */
package com.brirevik.playguide;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brirevik.playguide.Ads.GlobalAdsManager;
import com.brirevik.playguide.Ads.HouseAdsManager;
import com.brirevik.playguide.Helpers.DataAngleGradientList;
import com.brirevik.playguide.services.DataGlobal;

import java.util.Objects;

public class ItemActivity extends AppCompatActivity{
	RecyclerView recyclerView;
	/**
	 * Reference to this activity, passed to GlobalAdsManager as the activity the ads belong to.
	 */
	private final AppCompatActivity fromActivity = ItemActivity.this;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_item);

		// Layout Landing
		View layoutLanding = findViewById(R.id.layoutLanding);

		// LOAD ADS
		GlobalAdsManager.setManagerFields(this, fromActivity,
				DataGlobal.myDataConfig.getDesign().getDesignItemActivity().getPageIndex(), R.id.adView2);
		// The manager's fields are set just above, with this screen's page index and the banner
		// view id, before any load call is made.
		GlobalAdsManager.loadBanner();

		// LOAD ADS for next Activity
		GlobalAdsManager.loadInterstitial();
		HouseAdsManager.loadInterstitial();

		// LOAD NATIVE ADS
		GlobalAdsManager.loadLocalNative(this,this, R.id.admob_native_ad_container_items, R.id.local_native_ad_view_items);

		// Set Background Image if enabled
		if (DataGlobal.myDataConfig.getDesign().getDesignItemActivity().getBackgroundImageEnabled()) {
			ImageView backgroundImage = findViewById(R.id.ItemActivity_backgroundImage);
			// Glide shows the blank drawable until the URL has loaded, and centerCrop fills the
			// whole view, cropping the overflow.
			Glide.with(this).load(DataGlobal.myDataConfig.getDesign().getDesignItemActivity().getBackgroundImageUrl())
					.placeholder(R.drawable.blank).centerCrop().into(backgroundImage);
			backgroundImage.setVisibility(View.VISIBLE);
			// An AlphaAnimation with the same start and end alpha, zero duration and fillAfter set
			// applies a fixed opacity at once and keeps it afterwards; for example, a configured
			// opacity of 0.3 draws the image at 30 percent.
			AlphaAnimation alphaAnim = new AlphaAnimation(getOpacityValue(
					DataGlobal.myDataConfig.getDesign().getDesignItemActivity().getBackgroundOpacity()),
					getOpacityValue(DataGlobal.myDataConfig.getDesign().getDesignItemActivity().getBackgroundOpacity()));
			alphaAnim.setDuration(0);
			alphaAnim.setFillAfter(true);
			backgroundImage.startAnimation(alphaAnim);
		}

		// Set all background gradient colors
		int[] gradientColors = { Color.parseColor(DataGlobal.myDataConfig.getDesign().getDesignItemActivity().getBackgroundColorStart()),
				Color.parseColor(DataGlobal.myDataConfig.getDesign().getDesignItemActivity().getBackgroundColorEnd()) };

		// Build gradient angle by json value
		GradientDrawable gradient = new GradientDrawable(
				DataAngleGradientList.getAngleGradient(DataGlobal.myDataConfig.getDesign().getDesignItemActivity().getBackgroundColorAngle()),
				gradientColors);
		gradient.setCornerRadius(0f);
		// The gradient runs from the start colour to the end colour, in the orientation
		// DataAngleGradientList returns for the configured angle, with square corners.
		// Color.parseColor throws IllegalArgumentException for a colour string it cannot read.
		layoutLanding.setBackground(gradient);


		// Set the title bar text
		Objects.requireNonNull(getSupportActionBar()).setTitle(DataGlobal.myDataConfig.getDesign().getDesignItemActivity().getTitleText());

		// Show app icon in the title bar
		Objects.requireNonNull(getSupportActionBar()).setIcon(R.mipmap.ic_launcher_round);

		// new title bar background
		getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(
				DataGlobal.myDataConfig.getDesign().getDesignItemActivity().getAppBarColor())));

		// Status bar
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			// The app bar colour is reused for the status bar so the two match; both this check
			// and the one inside setStatusBarColor require API 21.
			setStatusBarColor(this, Color.parseColor(DataGlobal.myDataConfig.getDesign().getDesignItemActivity().getAppBarColor()));
		}

		// String.matches tests the whole string as a regular expression, so this branch runs only
		// for exactly "TYPE_A" and not for "TYPE_AB". Each type has its own adapter and row
		// layout, but every branch binds into the same view, R.id.item_list_a. If the type matches
		// none of the eight, no adapter is set and the grid stays empty.
		if (DataGlobal.myDataConfig.getDesign().getDesignItemActivity().getItemType().matches("TYPE_A")) {
			ItemArrayAdapterA recyclerViewAdapter = new ItemArrayAdapterA(R.layout.list_item_a,
					DataGlobal.myDataConfig.getItemList());
			recyclerView = findViewById(R.id.item_list_a);
			// The configured item count becomes the grid's span count, so a value of 2 lays the
			// items out two per row. GridLayoutManager throws IllegalArgumentException for a span
			// count below 1.
			recyclerView.setLayoutManager(new GridLayoutManager(this, DataGlobal.myDataConfig.getDesign().getDesignItemActivity().getItemCount().intValue()));
			recyclerView.setItemAnimator(new DefaultItemAnimator());
			// The adapter keeps the config's list as given, so the positions it reports on a click
			// are indices into DataGlobal.myDataConfig.getItemList().
			recyclerView.setAdapter(recyclerViewAdapter);
		}

		// Same setup as TYPE_A, but with ItemArrayAdapterB and the list_item_b row layout.
		if (DataGlobal.myDataConfig.getDesign().getDesignItemActivity().getItemType().matches("TYPE_B")) {
			ItemArrayAdapterB recyclerViewAdapter = new ItemArrayAdapterB(R.layout.list_item_b,
					DataGlobal.myDataConfig.getItemList());
			recyclerView = findViewById(R.id.item_list_a);
			recyclerView.setLayoutManager(new GridLayoutManager(this, DataGlobal.myDataConfig.getDesign().getDesignItemActivity().getItemCount().intValue()));
			recyclerView.setItemAnimator(new DefaultItemAnimator());
			recyclerView.setAdapter(recyclerViewAdapter);
		}

		if (DataGlobal.myDataConfig.getDesign().getDesignItemActivity().getItemType().matches("TYPE_C")) {
			ItemArrayAdapterC recyclerViewAdapter = new ItemArrayAdapterC(R.layout.list_item_c,
					DataGlobal.myDataConfig.getItemList());
			recyclerView = findViewById(R.id.item_list_a);
			recyclerView.setLayoutManager(new GridLayoutManager(this, DataGlobal.myDataConfig.getDesign().getDesignItemActivity().getItemCount().intValue()));
			recyclerView.setItemAnimator(new DefaultItemAnimator());
			recyclerView.setAdapter(recyclerViewAdapter);
		}

		if (DataGlobal.myDataConfig.getDesign().getDesignItemActivity().getItemType().matches("TYPE_D")) {
			ItemArrayAdapterD recyclerViewAdapter = new ItemArrayAdapterD(R.layout.list_item_d,
					DataGlobal.myDataConfig.getItemList());
			recyclerView = findViewById(R.id.item_list_a);
			recyclerView.setLayoutManager(new GridLayoutManager(this, DataGlobal.myDataConfig.getDesign().getDesignItemActivity().getItemCount().intValue()));
			recyclerView.setItemAnimator(new DefaultItemAnimator());
			recyclerView.setAdapter(recyclerViewAdapter);
		}

		if (DataGlobal.myDataConfig.getDesign().getDesignItemActivity().getItemType().matches("TYPE_E")) {
			ItemArrayAdapterE recyclerViewAdapter = new ItemArrayAdapterE(R.layout.list_item_e,
					DataGlobal.myDataConfig.getItemList());
			recyclerView = findViewById(R.id.item_list_a);
			recyclerView.setLayoutManager(new GridLayoutManager(this, DataGlobal.myDataConfig.getDesign().getDesignItemActivity().getItemCount().intValue()));
			recyclerView.setItemAnimator(new DefaultItemAnimator());
			recyclerView.setAdapter(recyclerViewAdapter);
		}

		if (DataGlobal.myDataConfig.getDesign().getDesignItemActivity().getItemType().matches("TYPE_F")) {
			ItemArrayAdapterF recyclerViewAdapter = new ItemArrayAdapterF(R.layout.list_item_f,
					DataGlobal.myDataConfig.getItemList());
			recyclerView = findViewById(R.id.item_list_a);
			recyclerView.setLayoutManager(new GridLayoutManager(this, DataGlobal.myDataConfig.getDesign().getDesignItemActivity().getItemCount().intValue()));
			recyclerView.setItemAnimator(new DefaultItemAnimator());
			recyclerView.setAdapter(recyclerViewAdapter);
		}

		if (DataGlobal.myDataConfig.getDesign().getDesignItemActivity().getItemType().matches("TYPE_G")) {
			ItemArrayAdapterG recyclerViewAdapter = new ItemArrayAdapterG(R.layout.list_item_g,
					DataGlobal.myDataConfig.getItemList());
			recyclerView = findViewById(R.id.item_list_a);
			recyclerView.setLayoutManager(new GridLayoutManager(this, DataGlobal.myDataConfig.getDesign().getDesignItemActivity().getItemCount().intValue()));
			recyclerView.setItemAnimator(new DefaultItemAnimator());
			recyclerView.setAdapter(recyclerViewAdapter);
		}

		if (DataGlobal.myDataConfig.getDesign().getDesignItemActivity().getItemType().matches("TYPE_H")) {
			ItemArrayAdapterH recyclerViewAdapter = new ItemArrayAdapterH(R.layout.list_item_h,
					DataGlobal.myDataConfig.getItemList());
			recyclerView = findViewById(R.id.item_list_a);
			recyclerView.setLayoutManager(new GridLayoutManager(this, DataGlobal.myDataConfig.getDesign().getDesignItemActivity().getItemCount().intValue()));
			recyclerView.setItemAnimator(new DefaultItemAnimator());
			recyclerView.setAdapter(recyclerViewAdapter);
		}
	}

	/**
	 * The system paints a status bar colour only while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set,
	 * so the flag is added for every colour. The one exception is when both the requested colour
	 * and the current navigation bar colour are pure black; then the flag is cleared and the
	 * system draws its default bars.
	 */
	private void setStatusBarColor(ItemActivity activity, int color) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = activity.getWindow();
			if (color == Color.BLACK && window.getNavigationBarColor() == Color.BLACK) {
				window.clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			} else {
				window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			}
			window.setStatusBarColor(color);
		}
	}

	/**
	 * Overrides back without calling super, so back never closes this activity directly. It shows
	 * a cancelable rating dialog instead, and a second back press or a tap outside only dismisses
	 * that dialog.
	 */
	@Override
	public void onBackPressed() {
		// Custom View
		View dialogView = LayoutInflater.from(this).inflate(R.layout.rating_dialog_layout, null);

		// Build Dialog
		final AlertDialog ratingDialog = new AlertDialog.Builder(this).create();
		ratingDialog.setView(dialogView);
		ratingDialog.setCancelable(true);

		// Custom View Attributes
		dialogView.findViewById(R.id.exitBtn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				ratingDialog.dismiss();
				// A MAIN intent with the HOME category and FLAG_ACTIVITY_NEW_TASK brings up the
				// launcher. This leaves the task in the background rather than finishing it, and
				// it is started through GlobalAdsManager.fromActivity.
				Intent i = new Intent(Intent.ACTION_MAIN);
				i.addCategory(Intent.CATEGORY_HOME);
				i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				GlobalAdsManager.fromActivity.startActivity(i);
			}
		});
		dialogView.findViewById(R.id.submitBtn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Package name of the app to rate, read from the config
				final String appPackageName = DataGlobal.myDataConfig.getData().getPackageName();
				try {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
				} catch (ActivityNotFoundException anfe) {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
				}
			}
		});
		ratingDialog.show();
	}

	/**
	 * Maps a configured opacity to a float alpha by exact comparison against the eleven steps 0.0,
	 * 0.1 and so on up to 1.0. Any other value, such as 0.35 or 1.5, keeps the default of 1, which
	 * is fully opaque.
	 */
	public float getOpacityValue(double value) {
		float opacityValue = 1;
		if (value == 0.0)
			opacityValue = 0;
		if (value == 0.1)
			opacityValue = 0.1f;
		if (value == 0.2)
			opacityValue = 0.2f;
		if (value == 0.3)
			opacityValue = 0.3f;
		if (value == 0.4)
			opacityValue = 0.4f;
		if (value == 0.5)
			opacityValue = 0.5f;
		if (value == 0.6)
			opacityValue = 0.6f;
		if (value == 0.7)
			opacityValue = 0.7f;
		if (value == 0.8)
			opacityValue = 0.8f;
		if (value == 0.9)
			opacityValue = 0.9f;
		if (value == 1.0)
			opacityValue = 1;
		return opacityValue;
	}

}
