package com.brirevik.playguide.models;

import java.util.List;

/** The whole configuration, read by Gson from assets/config.json. */
public class DataConfig {
	private Data data;
	private Design design;
	private List<ItemList> itemList;

	public Data getData() { return data; }
	public Design getDesign() { return design; }
	public List<ItemList> getItemList() { return itemList; }
}
