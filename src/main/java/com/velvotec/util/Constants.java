/*
 * Loads one language's names from a UTF-8 properties file under a shared base path and hands them
 * out as indexed arrays. setConstPath is an instance method, yet it writes the static path, so it
 * must run before LoadProperties for the new path to apply.
 */
package com.velvotec.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Properties;

/**
 * Names in the chosen language, read from lang/<languageCode>.properties under the path set with
 * setConstPath. Each key holds one entry per index (DAY_VALUES0 .. DAY_VALUES6), since the Kruti Dev
 * font encoding of the Hindi file uses punctuation as letters.
 */
public class Constants {

	private static String constPath = ".";
	private static Properties values = new Properties();

	public void setConstPath(String path) {
		constPath = path;
	}

	public static void LoadProperties(String languageCode) throws IOException {
		Properties p = new Properties();
		try (Reader r = new InputStreamReader(new FileInputStream(new File(constPath, "lang/" + languageCode + ".properties")), "UTF-8")) {
			p.load(r);
		}
		// The shared table is swapped only after a full load, so an IOException leaves the
		// previous names in place.
		values = p;
	}

	public static void getValues(String key, String[] out) {
		for (int i = 0; i < out.length; i++) {
			// A missing key yields null in that slot.
			out[i] = values.getProperty(key + i);
		}
	}
}
