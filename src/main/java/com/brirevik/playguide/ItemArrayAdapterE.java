package com.brirevik.playguide;

import com.brirevik.playguide.models.ItemList;

import java.util.List;

/** ItemArrayAdapterA's binding on the list_item_e row layout. */
public class ItemArrayAdapterE extends ItemArrayAdapterA {
	public ItemArrayAdapterE(int layoutId, List<ItemList> allItems) {
		super(layoutId, allItems);
	}
}
