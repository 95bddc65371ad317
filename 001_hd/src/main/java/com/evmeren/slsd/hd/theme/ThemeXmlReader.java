/*
 * Its constructor and getxTheme are empty, so xTheme is never assigned.
 */
package com.evmeren.slsd.hd.theme;

public class ThemeXmlReader {

	ThemeEntity xTheme;

	public ThemeXmlReader(String themename) {
		
	}

	public void getxTheme() {
	}
}
