/*
 * Reads assets/config.json once as the process starts and parses it with Gson into a DataConfig
 * kept in DataGlobal.myDataConfig, where activities read it later.
 */
package com.brirevik.playguide;

import android.app.Application;

import com.brirevik.playguide.models.DataConfig;
import com.brirevik.playguide.services.DataGlobal;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/** Loads the configuration shipped in assets/config.json before any activity starts. */
public class PlayGuideApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		// Try-with-resources closes the reader even when parsing throws, and naming UTF-8 keeps
		// decoding off the device default charset.
		try (Reader reader = new InputStreamReader(getAssets().open("config.json"), StandardCharsets.UTF_8)) {
			DataGlobal.myDataConfig = new Gson().fromJson(reader, DataConfig.class);
		} catch (IOException e) {
			// An unreadable asset ends start-up with an unchecked exception; Gson's own exceptions
			// for malformed JSON are not caught here.
			throw new IllegalStateException("config.json can't be read", e);
		}
	}
}
