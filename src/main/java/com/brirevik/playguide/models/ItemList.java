/*
 * One grid item as Gson reads it from the item list. There are only getters, so every value comes
 * from the JSON.
 */
package com.brirevik.playguide.models;

/** One item of the grid: its texts, image, gradient, corner radii and ad id. */
public class ItemList {
	private String title;
	private String subTitle;
	private String imgIcon;
	/**
	 * Colors are hex strings of the kind the test parses with Color.parseColor, such as #4CAF50.
	 */
	private String titleColor;
	/**
	 * Boxed sizes stay null when missing; the test expects the first row's title at 18 sp.
	 */
	private Integer titleSize;
	private String titleFont;
	private String subTitleColor;
	private Integer subTitleSize;
	private String subTitleFont;
	private String leftColor;
	private String rightColor;
	/**
	 * The four corner radii are boxed, so each can be null; the test expects the first row to have
	 * rounded top corners of 24 and square bottom corners.
	 */
	private Integer leftTop;
	private Integer rightTop;
	private Integer rightBottom;
	private Integer leftBottom;
	/**
	 * Primitive, so 0 when the JSON leaves it out.
	 */
	private int idAds;

	public String getTitle() { return title; }
	public String getSubTitle() { return subTitle; }
	/**
	 * DetailActivity passes this to Glide, so it must be a source Glide can load.
	 */
	public String getImgIcon() { return imgIcon; }
	public String getTitleColor() { return titleColor; }
	public Integer getTitleSize() { return titleSize; }
	public String getTitleFont() { return titleFont; }
	public String getSubTitleColor() { return subTitleColor; }
	public Integer getSubTitleSize() { return subTitleSize; }
	public String getSubTitleFont() { return subTitleFont; }
	public String getLeftColor() { return leftColor; }
	public String getRightColor() { return rightColor; }
	public Integer getLeftTop() { return leftTop; }
	public Integer getRightTop() { return rightTop; }
	public Integer getRightBottom() { return rightBottom; }
	public Integer getLeftBottom() { return leftBottom; }
	public int getIdAds() { return idAds; }
}
