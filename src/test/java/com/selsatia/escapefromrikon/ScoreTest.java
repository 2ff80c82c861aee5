/*
 * Seeds toplamsure, oyunsayisi and the best score, swaps in a font that records the strings it
 * draws, then opens the score screen in English and in Turkish and checks its lines. drawn is a
 * set, so text drawn on every frame counts once. The font is put back at the end.
 */
package com.selsatia.escapefromrikon;

import static org.junit.Assert.assertTrue;

import com.selsatia.escapefromrikon.database.StaticsDatabaseHandler;
import com.selsatia.escapefromrikon.database.StaticsItem;
import com.selsatia.escapefromrikon.screens.MenuEkrani;
import com.selsatia.escapefromrikon.screens.ScoreEkrani;
import com.selsatia.opengl.text.GLTextTurkish;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class ScoreTest extends GameTest {
	final Set<String> drawn = new HashSet<String>();

	@Test
	public void showsTheStoredStatisticsInTheChosenLanguage() {
		startAtMenu(2, true);
		// (26 × 60 + 3) × 60 + 4 = 93784 s, stored as 93,784,000 ms; it shows as 26 hours 3
		// minutes, with the seconds dropped.
		preferences().put("toplamsure", "" + ((26 * 60 + 3) * 60 + 4) * 1000L); // 1 day 2 h 3 min 4 s
		preferences().put("oyunsayisi", "7");
		StaticsDatabaseHandler statics = new StaticsDatabaseHandler(device.game);
		// The best score 1234567 is shown with grouping as 1,234,567.
		statics.updateContact(new StaticsItem(1, Assets.encryptWithDiez("0"), Assets.encryptWithDiez("1234567")));
		statics.close();
		GLTextTurkish font = Assets.glTextSize40;
		Assets.glTextSize40 = new GLTextTurkish(device.gl, device.game.getAssets()) {
			@Override
			public void draw(String text, float x, float y) {
				drawn.add(text);
			}
		};
		device.tapWorld(100, 210);
		assertTrue(device.game.getCurrentScreen() instanceof ScoreEkrani);
		assertTrue(drawn.toString(), drawn.contains("Best Score: 1,234,567"));
		assertTrue(drawn.contains("Total Play Time: 26 hours 3 minutes"));
		assertTrue(drawn.contains("Total Games: 7"));
		device.tapWorld(60, 35);
		assertTrue(device.game.getCurrentScreen() instanceof MenuEkrani);
		// dil is changed while the menu is showing; the score screen reads it when it opens.
		preferences().put("dil", "1");
		device.tapWorld(100, 210);
		assertTrue(drawn.toString(), drawn.contains("Toplam oynama süresi: 26 saat 3 dakika"));
		Assets.glTextSize40 = font;
	}
}
