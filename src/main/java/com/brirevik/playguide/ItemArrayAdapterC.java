package com.brirevik.playguide;

import com.brirevik.playguide.models.ItemList;

import java.util.List;

/** ItemArrayAdapterA's binding on the list_item_c row layout. */
public class ItemArrayAdapterC extends ItemArrayAdapterA {
	public ItemArrayAdapterC(int layoutId, List<ItemList> allItems) {
		super(layoutId, allItems);
	}
}
