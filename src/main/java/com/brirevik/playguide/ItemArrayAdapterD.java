package com.brirevik.playguide;

import com.brirevik.playguide.models.ItemList;

import java.util.List;

/** ItemArrayAdapterA's binding on the list_item_d row layout. */
public class ItemArrayAdapterD extends ItemArrayAdapterA {
	public ItemArrayAdapterD(int layoutId, List<ItemList> allItems) {
		super(layoutId, allItems);
	}
}
