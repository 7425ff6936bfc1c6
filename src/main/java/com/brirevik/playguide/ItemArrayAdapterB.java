/*
 * Fills a grid with ItemList entries using the list_item_b row layout and its _b view ids. Binding
 * reads each row's colours, corner radii, icon, titles, sizes and fonts from its own entry, and
 * takes only the gradient angle from the design config shared with ItemActivity. A tap on a row
 * opens DetailActivity with that position. It then points the ad manager at the tapped item's ad
 * id and shows an interstitial.
 */
package com.brirevik.playguide;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brirevik.playguide.Ads.GlobalAdsManager;
import com.brirevik.playguide.Helpers.DataAngleGradientList;
import com.brirevik.playguide.models.ItemList;
import com.brirevik.playguide.routes.GlobalRoute;
import com.brirevik.playguide.services.DataGlobal;

import java.util.List;

public class ItemArrayAdapterB extends RecyclerView.Adapter<ItemArrayAdapterB.ViewHolder> {
	final int indexActivity = 1;

	private List<ItemList> itemList;
	private int listItemLayout;

	public ItemArrayAdapterB(int layoutId, List<ItemList> allItems) {
		listItemLayout = layoutId;
		itemList = allItems;
	}

	@Override
	public int getItemCount() {
		// With no list at all, the grid simply shows zero rows.
		return (null != itemList ? itemList.size() : 0);
	}

	@Override
	public ItemArrayAdapterB.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// The row view is inflated with the parent for layout params but not attached, since
		// RecyclerView attaches it.
		View view = LayoutInflater.from(parent.getContext()).inflate(listItemLayout, parent, false);
		return new ItemArrayAdapterB.ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(ItemArrayAdapterB.ViewHolder viewHolder, final int i) {
		// Fill the value on every item with it's independent values from the list
		TextView title = viewHolder.title;
		TextView subTitle = viewHolder.subTitle;

		// Gradient array
		int[] gradientColors = { Color.parseColor(itemList.get(i).getRightColor()),
			Color.parseColor(itemList.get(i).getLeftColor())};

		// Build gradient angle by json value
		GradientDrawable gradient = new GradientDrawable(
			DataAngleGradientList.getAngleGradient(DataGlobal.myDataConfig.getDesign().getDesignItemActivity().getBackgroundColorAngle()),
			gradientColors);
		// The colours go right then left into the gradient. The eight radii are (x, y) pairs for
		// top-left, top-right, bottom-right and bottom-left, and all of them are replaced by the
		// item's corner values just below. For example, rightBottom 0 makes that corner square.
		float[] cornerRadii = new float[] {0,0, 48,48, 48,48, 48,48};
		cornerRadii[0] = itemList.get(i).getLeftTop().floatValue();
		cornerRadii[1] = itemList.get(i).getLeftTop().floatValue();
		cornerRadii[2] = itemList.get(i).getRightTop().floatValue();
		cornerRadii[3] = itemList.get(i).getRightTop().floatValue();
		cornerRadii[4] = itemList.get(i).getRightBottom().floatValue();
		cornerRadii[5] = itemList.get(i).getRightBottom().floatValue();
		cornerRadii[6] = itemList.get(i).getLeftBottom().floatValue();
		cornerRadii[7] = itemList.get(i).getLeftBottom().floatValue();
		Glide.with(viewHolder.itemView.getContext()).load(itemList.get(i).getImgIcon())
				.centerCrop().placeholder(R.drawable.ic_placeholder_img).into(viewHolder.image);
		gradient.setCornerRadii(cornerRadii);
		viewHolder.itemView.setBackground(gradient);
		// The elevation value is in raw pixels.
		viewHolder.itemView.setElevation(40);


		title.setText(itemList.get(i).getTitle());
		title.setTextColor(Color.parseColor(itemList.get(i).getTitleColor()));
		// Text sizes use sp units, so a subtitle size of 14 gives 14sp that follows the system
		// font scale.
		title.setTextSize(TypedValue.COMPLEX_UNIT_SP, itemList.get(i).getTitleSize().floatValue());
		// The asset path is "fonts/" plus the configured name plus ".ttf", for example "Lato"
		// gives "fonts/Lato.ttf". A missing file makes createFromAsset throw during binding.
		title.setTypeface(Typeface.createFromAsset(viewHolder.itemView.getContext().getAssets(),
			"fonts/"+itemList.get(i).getTitleFont()+".ttf"));

		subTitle.setText(itemList.get(i).getSubTitle());
		subTitle.setTextColor(Color.parseColor(itemList.get(i).getSubTitleColor()));
		subTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, itemList.get(i).getSubTitleSize().floatValue());
		subTitle.setTypeface(Typeface.createFromAsset(viewHolder.itemView.getContext().getAssets(),
			"fonts/"+itemList.get(i).getSubTitleFont()+".ttf"));
	}

	//---------------Declare views----------------------------
	static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
		private final int indexActivity = 1;
		private final Context context;

		public TextView title;
		public TextView subTitle;
		public ImageView image;

		public ViewHolder(View v) {
			super(v);
			context = v.getContext();//Get context
			v.setOnClickListener(this); //Set onClick
			// Declare view objects
			title = v.findViewById(R.id.row_item_b);
			subTitle = v.findViewById(R.id.description_b);
			image = v.findViewById(R.id.ivContactImage_b);
		}

		@Override
		public void onClick(View v) {
			// getAdapterPosition gives the row's current position, which is used both for the
			// detail route and to look up the item's ad id in
			// DataGlobal.myDataConfig.getItemList().
			GlobalRoute.setGlobalRoute(context, DetailActivity.class, true, Integer.toString(getAdapterPosition()));

			// Show Ads
			GlobalAdsManager.setManagerFields(context, GlobalAdsManager.fromActivity,
				DataGlobal.myDataConfig.getItemList().get(getAdapterPosition()).getIdAds(), R.id.adView2);
			// The detail route is requested first and the interstitial is shown afterwards.
			GlobalAdsManager.showInterstitial();
		}
	}
}
