package com.brirevik.playguide.routes;

import android.content.Context;
import android.content.Intent;

public class GlobalRoute {
	public static final String EXTRA_VALUE = "value";

	/** Starts the activity from the context, handing it the value as an extra when withValue is set. */
	public static void setGlobalRoute(Context context, Class<?> activity, boolean withValue, String value) {
		Intent intent = new Intent(context, activity);
		if (withValue)
			intent.putExtra(EXTRA_VALUE, value);
		context.startActivity(intent);
	}
}
