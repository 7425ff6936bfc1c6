/*
 * Plain values that Gson fills by field name from the design section, exposed only through
 * getters.
 */
package com.brirevik.playguide.models;

/** The look of ItemActivity: title bar, background and the item grid's type and column count. */
public class DesignItemActivity {
	/**
	 * Primitive fields missing from the JSON keep Java defaults: 0, false or 0.0.
	 */
	private int pageIndex;
	private String titleText;
	private String appBarColor;
	private String backgroundColorStart;
	private String backgroundColorEnd;
	/**
	 * Degrees, which DataAngleGradientList turns into orientations in steps of 45, for example 90
	 * into BOTTOM_TOP.
	 */
	private int backgroundColorAngle;
	private boolean backgroundImageEnabled;
	private String backgroundImageUrl;
	/**
	 * The test expects listed values such as 0.3 kept as they are, while 0.25, which isn't listed,
	 * counts as fully opaque.
	 */
	private double backgroundOpacity;
	/**
	 * The test shows TYPE_F choosing ItemArrayAdapterF, while an unmatched type leaves no adapter.
	 */
	private String itemType;
	/**
	 * Boxed, so a missing count stays null; the test shows 3 becoming the grid's span count.
	 */
	private Integer itemCount;

	public int getPageIndex() { return pageIndex; }
	public String getTitleText() { return titleText; }
	public String getAppBarColor() { return appBarColor; }
	public String getBackgroundColorStart() { return backgroundColorStart; }
	public String getBackgroundColorEnd() { return backgroundColorEnd; }
	public int getBackgroundColorAngle() { return backgroundColorAngle; }
	public boolean getBackgroundImageEnabled() { return backgroundImageEnabled; }
	public String getBackgroundImageUrl() { return backgroundImageUrl; }
	public double getBackgroundOpacity() { return backgroundOpacity; }
	public String getItemType() { return itemType; }
	public Integer getItemCount() { return itemCount; }
}
