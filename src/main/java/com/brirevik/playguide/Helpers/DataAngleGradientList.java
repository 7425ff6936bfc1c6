package com.brirevik.playguide.Helpers;

import android.graphics.drawable.GradientDrawable.Orientation;

public class DataAngleGradientList {
	// Android's gradient angles, counter-clockwise from 0 (left to right) in steps of 45 degrees.
	private static final Orientation[] ORIENTATIONS = { Orientation.LEFT_RIGHT, Orientation.BL_TR,
			Orientation.BOTTOM_TOP, Orientation.BR_TL, Orientation.RIGHT_LEFT, Orientation.TR_BL,
			Orientation.TOP_BOTTOM, Orientation.TL_BR };

	/** The configured angle in degrees, a multiple of 45, as a gradient orientation. */
	public static Orientation getAngleGradient(int angle) {
		return ORIENTATIONS[(angle % 360 + 360) % 360 / 45];
	}
}
