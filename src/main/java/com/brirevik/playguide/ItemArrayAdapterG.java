package com.brirevik.playguide;

import com.brirevik.playguide.models.ItemList;

import java.util.List;

/** ItemArrayAdapterA's binding on the list_item_g row layout. */
public class ItemArrayAdapterG extends ItemArrayAdapterA {
	public ItemArrayAdapterG(int layoutId, List<ItemList> allItems) {
		super(layoutId, allItems);
	}
}
