/*
 * The configuration's data section; Gson fills packageName, which has no setter.
 */
package com.brirevik.playguide.models;

public class Data {
	private String packageName;

	public String getPackageName() { return packageName; }
}
