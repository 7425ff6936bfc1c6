/*
 * The configuration's design section, filled by Gson from the JSON.
 */
package com.brirevik.playguide.models;

public class Design {
	private DesignItemActivity designItemActivity;

	public DesignItemActivity getDesignItemActivity() { return designItemActivity; }
}
