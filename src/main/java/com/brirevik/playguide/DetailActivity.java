/*
 * Shows one configured item full screen. It parses the text extra stored under
 * GlobalRoute.EXTRA_VALUE as a position in DataGlobal's item list, has Glide load that item's
 * image, and fills the title and subtitle views.
 */
package com.brirevik.playguide;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.brirevik.playguide.models.ItemList;
import com.brirevik.playguide.routes.GlobalRoute;
import com.brirevik.playguide.services.DataGlobal;

/** Shows the item whose position in the configured item list GlobalRoute handed on. */
public class DetailActivity extends AppCompatActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout has to be set before the findViewById calls below, or those lookups return
		// null.
		setContentView(R.layout.activity_detail);

		// Integer.parseInt throws NumberFormatException when the extra is missing or isn't a
		// number, and get throws IndexOutOfBoundsException outside 0 to size-1; DataGlobal must
		// already hold the loaded configuration.
		ItemList item = DataGlobal.myDataConfig.getItemList()
				.get(Integer.parseInt(getIntent().getStringExtra(GlobalRoute.EXTRA_VALUE)));
		// Glide loads in the background, so the placeholder shows until the image arrives, then
		// centerCrop fills the view.
		Glide.with(this).load(item.getImgIcon()).centerCrop().placeholder(R.drawable.ic_placeholder_img)
				.into((ImageView) findViewById(R.id.detailImage));
		((TextView) findViewById(R.id.detailTitle)).setText(item.getTitle());
		((TextView) findViewById(R.id.detailSubTitle)).setText(item.getSubTitle());
	}
}
