package com.brirevik.playguide.services;

import com.brirevik.playguide.models.DataConfig;

/** Holds the configuration that PlayGuideApplication loads at start. */
public class DataGlobal {
	public static DataConfig myDataConfig;
}
