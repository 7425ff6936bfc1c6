/*
 * Robolectric tests that run the app's screens from the shipped assets/config.json. The launch
 * method resolves the launcher intent and lays the grid out at a fixed size. The configure method
 * reparses the shipped JSON with one text substituted and puts the result into DataGlobal. The
 * waitForImage method pumps the main looper until Glide delivers a bitmap. Each test's application
 * start loads the shipped file first, so configure has to run before launch for the activity to
 * read the changed configuration.
 */
package com.brirevik.playguide;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.GradientDrawable.Orientation;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brirevik.playguide.Helpers.DataAngleGradientList;
import com.brirevik.playguide.models.DataConfig;
import com.brirevik.playguide.services.DataGlobal;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class ItemActivityTest {

	/** Starts the manifest's launcher activity, as Android does. */
	private ItemActivity launch() {
		// This asks the package manager for the manifest's launcher, so the assertion after it
		// checks the manifest itself.
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.brirevik.playguide");
		assertEquals(ItemActivity.class.getName(), intent.getComponent().getClassName());
		// Setup drives the activity through create, start, resume and becoming visible.
		ItemActivity activity = Robolectric.buildActivity(ItemActivity.class, intent).setup().get();
		// Without a measure and layout pass at 1080 by 1920 pixels the RecyclerView has no child
		// rows, and getChildAt would return null.
		activity.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
		activity.recyclerView.layout(0, 0, 1080, 1920);
		return activity;
	}

	/** Reloads the shipped configuration with one text replaced. */
	private void configure(String from, String to) throws Exception {
		try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("config.json")) {
			// The \A delimiter matches only at the start of input, so next returns the whole file
			// as one token.
			String json = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
			// The replace call changes every occurrence, and text that doesn't occur changes
			// nothing, so callers must copy the shipped JSON's exact spacing.
			DataGlobal.myDataConfig = new Gson().fromJson(json.replace(from, to), DataConfig.class);
		}
	}

	private static void waitForImage(ImageView view) {
		// Up to 200 rounds of 10 ms looper idling plus 10 ms real sleep, about 4 seconds in all,
		// because Glide decodes off the main thread and posts its result back to the main looper.
		for (int i = 0; i < 200 && !(view.getDrawable() instanceof BitmapDrawable); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
			try { Thread.sleep(10); } catch (InterruptedException e) { throw new AssertionError(e); }
		}
		// A view still showing its placeholder after the loop fails the test.
		assertTrue(view.getDrawable() instanceof BitmapDrawable);
	}

	@Test
	public void appStartsWithShippedConfigurationAndShowsItsItems() {
		ItemActivity activity = launch();
		assertEquals("PlayGuide", activity.getSupportActionBar().getTitle());
		// The shipped item list is expected to hold three items.
		assertEquals(3, activity.recyclerView.getAdapter().getItemCount());
		assertEquals("Football", ((TextView) activity.recyclerView.getChildAt(0).findViewById(R.id.row_item_a)).getText());
	}

	@Test
	public void screenShowsConfiguredDesign() {
		ItemActivity activity = launch();
		// The status bar must take the configured app bar color.
		assertEquals(Color.parseColor("#3F51B5"), activity.getWindow().getStatusBarColor());
		GradientDrawable background = (GradientDrawable) activity.findViewById(R.id.layoutLanding).getBackground();
		assertArrayEquals(new int[] { Color.parseColor("#E8EAF6"), Color.parseColor("#9FA8DA") }, background.getColors());
		assertEquals(Orientation.TOP_BOTTOM, background.getOrientation());

		ImageView image = activity.findViewById(R.id.ItemActivity_backgroundImage);
		assertEquals(View.VISIBLE, image.getVisibility());
		Transformation t = new Transformation();
		// Sampling the view's animation just after its drawing time reads the alpha it applies.
		image.getAnimation().getTransformation(image.getDrawingTime() + 1, t);
		assertEquals(0.5f, t.getAlpha(), 0.001f);
		waitForImage(image);
	}

	@Test
	public void backgroundImageStaysHiddenWhenDisabled() throws Exception {
		configure("\"backgroundImageEnabled\": true", "\"backgroundImageEnabled\": false");
		ItemActivity activity = launch();
		// Disabling the image must remove it with GONE, not just hide it with INVISIBLE.
		assertEquals(View.GONE, activity.findViewById(R.id.ItemActivity_backgroundImage).getVisibility());
	}

	@Test
	public void opacityGivesEachListedValueAndOneOtherwise() {
		ItemActivity activity = launch();
		// A zero tolerance means each float must equal the cast literal exactly.
		assertEquals(0f, activity.getOpacityValue(0.0), 0f);
		assertEquals(0.3f, activity.getOpacityValue(0.3), 0f);
		assertEquals(0.9f, activity.getOpacityValue(0.9), 0f);
		// 0.25 isn't among the accepted values, so it falls through to 1.
		assertEquals(1f, activity.getOpacityValue(0.25), 0f);
	}

	@Test
	public void angleGivesAndroidGradientOrientation() {
		assertEquals(Orientation.LEFT_RIGHT, DataAngleGradientList.getAngleGradient(0));
		assertEquals(Orientation.BOTTOM_TOP, DataAngleGradientList.getAngleGradient(90));
		// For 315, the index is 315 / 45 = 7, the last entry; for 360, the modulo gives 0 and so
		// LEFT_RIGHT.
		assertEquals(Orientation.TL_BR, DataAngleGradientList.getAngleGradient(315));
		assertEquals(Orientation.LEFT_RIGHT, DataAngleGradientList.getAngleGradient(360));
	}

	@Test
	public void gridFollowsItemTypeAndCount() throws Exception {
		// Type and count change in one replacement, so the shipped text must read exactly TYPE_A
		// followed by count 2.
		configure("\"itemType\": \"TYPE_A\", \"itemCount\": 2", "\"itemType\": \"TYPE_F\", \"itemCount\": 3");
		ItemActivity activity = launch();
		assertEquals(ItemArrayAdapterF.class, activity.recyclerView.getAdapter().getClass());
		assertEquals(3, ((GridLayoutManager) activity.recyclerView.getLayoutManager()).getSpanCount());
		// With three columns, child 1 is the second item in the first row, and type F rows still
		// use the row_item_a id.
		assertEquals("Chess", ((TextView) activity.recyclerView.getChildAt(1).findViewById(R.id.row_item_a)).getText());
	}

	@Test
	public void typeMatchingNoBranchSetsNoAdapter() throws Exception {
		// TYPE_A2 contains TYPE_A, so every occurrence is renamed to a type that matches no
		// branch.
		configure("TYPE_A", "TYPE_A2");
		// This builds the activity directly instead of calling launch, because recyclerView stays
		// null and launch's measure call would throw NullPointerException.
		ItemActivity activity = Robolectric.buildActivity(ItemActivity.class).setup().get();
		assertNull(activity.recyclerView);
		// The RecyclerView in the layout still exists but has no adapter.
		assertNull(((RecyclerView) activity.findViewById(R.id.item_list_a)).getAdapter());
	}

	@Test
	public void rowShowsItsItem() {
		View row = launch().recyclerView.getChildAt(0);
		TextView title = row.findViewById(R.id.row_item_a);
		assertEquals(Color.WHITE, title.getCurrentTextColor());
		// TextView reports its size in pixels, so 18 sp is 18 times scaledDensity.
		assertEquals(18 * row.getResources().getDisplayMetrics().scaledDensity, title.getTextSize(), 0.01f);
		assertEquals("Rules and tactics", ((TextView) row.findViewById(R.id.description_a)).getText());
		GradientDrawable gradient = (GradientDrawable) row.getBackground();
		assertArrayEquals(new int[] { Color.parseColor("#4CAF50"), Color.parseColor("#1B5E20") }, gradient.getColors());
		// Radii come as x,y pairs for top-left, top-right, bottom-right and bottom-left.
		assertArrayEquals(new float[] { 24, 24, 24, 24, 0, 0, 0, 0 }, gradient.getCornerRadii(), 0f);
		waitForImage(row.findViewById(R.id.ivContactImage_a));
	}

	@Test
	public void tapOpensDetailOfThatItem() {
		ItemActivity activity = launch();
		// Clicking the second row must start DetailActivity with that row's position as its extra.
		activity.recyclerView.getChildAt(1).performClick();
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(DetailActivity.class.getName(), next.getComponent().getClassName());
		// The recorded intent is replayed so DetailActivity reads the same extra.
		DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, next).setup().get();
		assertEquals("Chess", ((TextView) detail.findViewById(R.id.detailTitle)).getText());
		assertEquals("Openings and endgames", ((TextView) detail.findViewById(R.id.detailSubTitle)).getText());
		waitForImage(detail.findViewById(R.id.detailImage));
	}

	@Test
	public void backOffersExitToHomeAndRate() {
		ItemActivity activity = launch();
		// A back press shows a dialog; its exit button must start the home screen.
		activity.onBackPressed();
		ShadowDialog.getLatestDialog().findViewById(R.id.exitBtn).performClick();
		Intent home = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_MAIN, home.getAction());
		assertTrue(home.hasCategory(Intent.CATEGORY_HOME));

		// A second back press shows a fresh dialog, which getLatestDialog returns.
		activity.onBackPressed();
		ShadowDialog.getLatestDialog().findViewById(R.id.submitBtn).performClick();
		// Rating first tries the store app's market URI for the package.
		assertEquals(Uri.parse("market://details?id=com.brirevik.playguide"), shadowOf(activity).getNextStartedActivity().getData());
	}

	@Test
	public void rateFallsBackToWebPageWithoutStoreApp() {
		ItemActivity activity = launch();
		Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.brirevik.playguide"));
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		// Only the web URL gets a resolving activity here, so with checkActivities on, starting
		// the market intent throws ActivityNotFoundException and the web page must be started
		// instead.
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		activity.onBackPressed();
		ShadowDialog.getLatestDialog().findViewById(R.id.submitBtn).performClick();
		assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
	}
}
