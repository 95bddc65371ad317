package com.evmeren.slsd.hd.theme;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.awt.Color;

import org.junit.jupiter.api.Test;

/** J11: the theme the client loads at start (theme/green/themeconfig.xml on the class path). */
public class ThemeManagerTest {

	@Test
	public void greenGivesItsColoursAndAMissingThemeThrows() {
		ThemeEntity theme = ThemeManager.LoadXml("green");
		assertEquals("green", theme.Name);
		assertEquals(Color.decode("#E8F5E9"), theme.Backcolor);
		assertEquals(12, theme.HDTitle_Font.getSize());
		assertEquals(Color.decode("#388E3C"), theme.HDFrame_Outsidebordercolor);
		assertThrows(IllegalArgumentException.class, () -> ThemeManager.LoadXml("none"));
	}
}
