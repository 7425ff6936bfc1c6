package com.brirevik.playguide;

import com.brirevik.playguide.models.ItemList;

import java.util.List;

/** ItemArrayAdapterA's binding on the list_item_h row layout. */
public class ItemArrayAdapterH extends ItemArrayAdapterA {
	public ItemArrayAdapterH(int layoutId, List<ItemList> allItems) {
		super(layoutId, allItems);
	}
}
