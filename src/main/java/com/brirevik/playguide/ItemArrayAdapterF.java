package com.brirevik.playguide;

import com.brirevik.playguide.models.ItemList;

import java.util.List;

/** ItemArrayAdapterA's binding on the list_item_f row layout. */
public class ItemArrayAdapterF extends ItemArrayAdapterA {
	public ItemArrayAdapterF(int layoutId, List<ItemList> allItems) {
		super(layoutId, allItems);
	}
}
