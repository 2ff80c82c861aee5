/*
 * Shows a credits screen whose lines scroll upward over a background and can be dragged by touch,
 * with a back button that returns to SettingsEkrani. present advances the shared scroll offset
 * floating and draws each credit line at that offset minus a multiple of the font's character
 * height, clipped to a fixed band. update wraps the offset and applies drags and button taps. The
 * language read from preferences at construction picks the strings and the back-button sheet that
 * present uses.
 */
package com.selsatia.escapefromrikon.screens;

import com.selsatia.androidgames.framework.Game;
import com.selsatia.androidgames.framework.Input;
import com.selsatia.androidgames.framework.gl.Camera2D;
import com.selsatia.androidgames.framework.gl.FPSCounter;
import com.selsatia.androidgames.framework.gl.SpriteBatcher;
import com.selsatia.androidgames.framework.impl.GLScreen;
import com.selsatia.androidgames.framework.math.OverlapTester;
import com.selsatia.androidgames.framework.math.Rectangle;
import com.selsatia.androidgames.framework.math.Vector2;
import com.selsatia.escapefromrikon.Assets;
import com.selsatia.escapefromrikon.Settings;
import com.selsatia.escapefromrikon.database.StaticsDatabaseHandler;

import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public class Credits extends GLScreen 
{
	/**
	 * Fixed 800 by 480 world camera; touch points are converted into this space before hit tests,
	 * and all draw coordinates below use it.
	 */
	Camera2D guiCam;
	SpriteBatcher batcher;
	Rectangle backBounds;
	Vector2 touchPoint;
	StaticsDatabaseHandler staticsDatabaseHandler;
	boolean dokunmaBack;
	int language;
	FPSCounter fps;
	
	/**
	 * Raw y of the last touch-down or drag event, used to turn each drag into a delta.
	 */
	float eventy;
	/**
	 * Baseline y of the first credit line; it grows by 25 units per second in present, shifts by
	 * drags in update, and wraps from above 700 to -50 in update.
	 */
	float floating = 0;
	boolean kontrol = true;
	
	long baslangicZamani = System.currentTimeMillis();

	SpriteBatcher batcher2;

	public Credits(Game game) 
	{
		super(game);
		
		guiCam = new Camera2D(glGraphics, 800, 480);
		
		batcher = new SpriteBatcher(glGraphics, 100);
		touchPoint = new Vector2();
		staticsDatabaseHandler = new StaticsDatabaseHandler(glGame.getApplicationContext());
		// The "dil" preference must hold an integer string, since Integer.parseInt throws on
		// anything else; only the values 1 and 2 draw text and a button in present.
		language = Integer.parseInt(Assets.preferences.getString("dil"));
		
		dokunmaBack = false;
		
		// Hit area for the back button, used both for the press highlight and for the release
		// action.
		backBounds = new Rectangle(11,18,109,40);
	}

	@Override
	public void update(float deltaTime) 
	{
		// restart the scrolling credits once they leave the top
		if(floating > 700)
		{
			// Restarting below the band keeps the first line hidden until it climbs past 60 again,
			// so the whole list re-enters from the bottom.
			floating = -50;
		}
		
		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
		game.getInput().getKeyEvents();
		int len = touchEvents.size();
		for(int i = 0; i < len; i++) 
		{
			Input.TouchEvent event = touchEvents.get(i);
			touchPoint.set(event.x, event.y);
			// backBounds is in world units, so the screen point is converted before the
			// pointInRectangle checks below.
			guiCam.touchToWorld(touchPoint);
			
			// On a press the drag start is stored. A press inside backBounds highlights the button.
			if(event.type == Input.TouchEvent.TOUCH_DOWN) 
			{
				eventy = event.y;
				
				if(OverlapTester.pointInRectangle(backBounds, touchPoint))
				{
					dokunmaBack = true;
					continue;
				}
				
			}
			
			if(event.type == Input.TouchEvent.TOUCH_UP) 
			{
				// Any release clears the highlight, but only a release inside backBounds leaves
				// the screen, so pressing the button and sliding off cancels it.
				dokunmaBack = false;
				
				if(OverlapTester.pointInRectangle(backBounds, touchPoint))
				{
					game.setScreen(new SettingsEkrani(game));
					// Returning stops processing the remaining events, which would otherwise act
					// on a screen that has already been replaced.
					return;
				}
			}
			
			if(event.type == Input.TouchEvent.TOUCH_DRAGGED) 
			{
				// Moving the finger to a smaller y raises floating; for example, going from eventy
				// 300 to 260 adds 40, and eventy is then updated so the next drag event adds only
				// its own movement.
				floating += (eventy - event.y);
				eventy = event.y;
			}
		}
	}

	@Override
	public void present(float deltaTime) {
		GL10 gl = glGraphics.getGL();
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		guiCam.setViewportAndMatrices();
		
		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		
		batcher.beginBatch(Assets.scoresTexture);
		// The background fills the whole 800 by 480 view, centred at 400,240.
		batcher.drawSprite(400, 240, 800, 480, Assets.scoresRegion);
		batcher.endBatch();	
		
		if(language == 2)
		{
			// glTextSize60 is a shared asset, so the title's enlarged scale is set back to 1 right
			// after drawing.
			Assets.glTextSize60.setScale(1.0833333f);
			Assets.glTextSize60.begin(0.13f, 0.105f, 0.098f, 1);
			Assets.glTextSize60.drawCX("CREDITS", 400, 290);
			Assets.glTextSize60.end();
			Assets.glTextSize60.setScale(1f);
			
			// Scrolling is advanced here in present rather than in update, so its speed depends on
			// the frame delta passed to present.
			floating += 25 * deltaTime;
			
			if(floating > 60 && floating < 270)
			{
				Assets.glTextSize40.begin(0.0f, 0.0f, 0.0f, 1);
				Assets.glTextSize40.drawCX("Programming", 400, floating);
				Assets.glTextSize40.end();
			}
			if(floating - Assets.glTextSize40.getCharHeight() > 60 && floating - Assets.glTextSize40.getCharHeight() < 270)
			{
				Assets.glTextSize40.begin(0.36f, 0.258f, 0.196f, 1);
				Assets.glTextSize40.drawCX("Jordan Blake", 400, floating - Assets.glTextSize40.getCharHeight());
				Assets.glTextSize40.end();
			}
			if(floating - Assets.glTextSize40.getCharHeight() * 2 > 60 && floating - Assets.glTextSize40.getCharHeight() * 2 < 270)
			{
				Assets.glTextSize40.begin(0.36f, 0.258f, 0.196f, 1);
				Assets.glTextSize40.drawCX("Casey Rivers", 400, floating - Assets.glTextSize40.getCharHeight() * 2);
				Assets.glTextSize40.end();
			}
			if(floating - Assets.glTextSize40.getCharHeight() * 3 > 60 && floating - Assets.glTextSize40.getCharHeight() * 3 < 270)
			{
				Assets.glTextSize40.begin(0.0f, 0.0f, 0.0f, 1);
				Assets.glTextSize40.drawCX("Game Designer", 400, floating - Assets.glTextSize40.getCharHeight() * 3);
				Assets.glTextSize40.end();
			}
			if(floating - Assets.glTextSize40.getCharHeight() * 4 > 60 && floating - Assets.glTextSize40.getCharHeight() * 4 < 270)
			{
				Assets.glTextSize40.begin(0.36f, 0.258f, 0.196f, 1);
				Assets.glTextSize40.drawCX("Casey Rivers", 400, floating - Assets.glTextSize40.getCharHeight() * 4);
				Assets.glTextSize40.end();
			}
			if(floating - Assets.glTextSize40.getCharHeight() * 5 > 60 && floating - Assets.glTextSize40.getCharHeight() * 5 < 270)
			{
				Assets.glTextSize40.begin(0.36f, 0.258f, 0.196f, 1);
				Assets.glTextSize40.drawCX("Jordan Blake", 400, floating - Assets.glTextSize40.getCharHeight() * 5);
				Assets.glTextSize40.end();
			}
			if(floating - Assets.glTextSize40.getCharHeight() * 6 > 60 && floating - Assets.glTextSize40.getCharHeight() * 6 < 270)
			{
				Assets.glTextSize40.begin(0.0f, 0.0f, 0.0f, 1);
				Assets.glTextSize40.drawCX("2D Graphic Artist", 400, floating - Assets.glTextSize40.getCharHeight() * 6);
				Assets.glTextSize40.end();
			}
			if(floating - Assets.glTextSize40.getCharHeight() * 7 > 60 && floating - Assets.glTextSize40.getCharHeight() * 7 < 270)
			{
				Assets.glTextSize40.begin(0.36f, 0.258f, 0.196f, 1);
				Assets.glTextSize40.drawCX("Robin Hale", 400, floating - Assets.glTextSize40.getCharHeight() * 7);
				Assets.glTextSize40.end();
			}
			if(floating - Assets.glTextSize40.getCharHeight() * 8 > 60 && floating - Assets.glTextSize40.getCharHeight() * 8 < 270)
			{
				Assets.glTextSize40.begin(0.0f, 0.0f, 0.0f, 1);
				Assets.glTextSize40.drawCX("Music&Sounds", 400, floating - Assets.glTextSize40.getCharHeight() * 8);
				Assets.glTextSize40.end();
			}
			if(floating - Assets.glTextSize40.getCharHeight() * 9 > 60 && floating - Assets.glTextSize40.getCharHeight() * 9 < 270)
			{
				Assets.glTextSize40.begin(0.36f, 0.258f, 0.196f, 1);
				Assets.glTextSize40.drawCX("Morgan Lee", 400, floating - Assets.glTextSize40.getCharHeight() * 9);
				Assets.glTextSize40.end();
			}
			
			// The pressed or unpressed back image follows dokunmaBack, which update sets on a
			// press inside backBounds and clears on any release.
			if(!dokunmaBack)
			{
				batcher.beginBatch(Assets.storePauseSpriteSheet);
				batcher.drawSprite(61, 33, 109, 40, Assets.back1Region);
				batcher.endBatch();
			}
			else
			{
				batcher.beginBatch(Assets.storePauseSpriteSheet);
				batcher.drawSprite(61, 33, 109, 40, Assets.back2Region);
				batcher.endBatch();
			}
		}
		else if(language == 1)
		{
			// Uses the same layout, band and timing as the other branch, with its own strings and
			// back-button images from guiTurkish; any language value other than 1 or 2 leaves only
			// the background on screen.
			Assets.glTextSize60.setScale(1.0833333f);
			Assets.glTextSize60.begin(0.13f, 0.105f, 0.098f, 1);
			Assets.glTextSize60.drawCX("EMEĞİ GEÇENLER", 400, 290);
			Assets.glTextSize60.end();
			Assets.glTextSize60.setScale(1f);
			
			floating += 25 * deltaTime;
			
			if(floating > 60 && floating < 270)
			{
				Assets.glTextSize40.begin(0.0f, 0.0f, 0.0f, 1);
				Assets.glTextSize40.drawCX("Programlama", 400, floating);
				Assets.glTextSize40.end();
			}
			if(floating - Assets.glTextSize40.getCharHeight() > 60 && floating - Assets.glTextSize40.getCharHeight() < 270)
			{
				Assets.glTextSize40.begin(0.36f, 0.258f, 0.196f, 1);
				Assets.glTextSize40.drawCX("Jordan Blake", 400, floating - Assets.glTextSize40.getCharHeight());
				Assets.glTextSize40.end();
			}
			if(floating - Assets.glTextSize40.getCharHeight() * 2 > 60 && floating - Assets.glTextSize40.getCharHeight() * 2 < 270)
			{
				Assets.glTextSize40.begin(0.36f, 0.258f, 0.196f, 1);
				Assets.glTextSize40.drawCX("Casey Rivers", 400, floating - Assets.glTextSize40.getCharHeight() * 2);
				Assets.glTextSize40.end();
			}
			if(floating - Assets.glTextSize40.getCharHeight() * 3 > 60 && floating - Assets.glTextSize40.getCharHeight() * 3 < 270)
			{
				Assets.glTextSize40.begin(0.0f, 0.0f, 0.0f, 1);
				Assets.glTextSize40.drawCX("Oyun İçi Dizayn", 400, floating - Assets.glTextSize40.getCharHeight() * 3);
				Assets.glTextSize40.end();
			}
			if(floating - Assets.glTextSize40.getCharHeight() * 4 > 60 && floating - Assets.glTextSize40.getCharHeight() * 4 < 270)
			{
				Assets.glTextSize40.begin(0.36f, 0.258f, 0.196f, 1);
				Assets.glTextSize40.drawCX("Casey Rivers", 400, floating - Assets.glTextSize40.getCharHeight() * 4);
				Assets.glTextSize40.end();
			}
			if(floating - Assets.glTextSize40.getCharHeight() * 5 > 60 && floating - Assets.glTextSize40.getCharHeight() * 5 < 270)
			{
				Assets.glTextSize40.begin(0.36f, 0.258f, 0.196f, 1);
				Assets.glTextSize40.drawCX("Jordan Blake", 400, floating - Assets.glTextSize40.getCharHeight() * 5);
				Assets.glTextSize40.end();
			}
			if(floating - Assets.glTextSize40.getCharHeight() * 6 > 60 && floating - Assets.glTextSize40.getCharHeight() * 6 < 270)
			{
				Assets.glTextSize40.begin(0.0f, 0.0f, 0.0f, 1);
				Assets.glTextSize40.drawCX("2D Grafikler", 400, floating - Assets.glTextSize40.getCharHeight() * 6);
				Assets.glTextSize40.end();
			}
			if(floating - Assets.glTextSize40.getCharHeight() * 7 > 60 && floating - Assets.glTextSize40.getCharHeight() * 7 < 270)
			{
				Assets.glTextSize40.begin(0.36f, 0.258f, 0.196f, 1);
				Assets.glTextSize40.drawCX("Robin Hale", 400, floating - Assets.glTextSize40.getCharHeight() * 7);
				Assets.glTextSize40.end();
			}
			if(floating - Assets.glTextSize40.getCharHeight() * 8 > 60 && floating - Assets.glTextSize40.getCharHeight() * 8 < 270)
			{
				Assets.glTextSize40.begin(0.0f, 0.0f, 0.0f, 1);
				Assets.glTextSize40.drawCX("Müzik&Ses", 400, floating - Assets.glTextSize40.getCharHeight() * 8);
				Assets.glTextSize40.end();
			}
			if(floating - Assets.glTextSize40.getCharHeight() * 9 > 60 && floating - Assets.glTextSize40.getCharHeight() * 9 < 270)
			{
				Assets.glTextSize40.begin(0.36f, 0.258f, 0.196f, 1);
				Assets.glTextSize40.drawCX("Morgan Lee", 400, floating - Assets.glTextSize40.getCharHeight() * 9);
				Assets.glTextSize40.end();
			}
			
			if(!dokunmaBack)
			{
				batcher.beginBatch(Assets.guiTurkish);
				batcher.drawSprite(61, 33, 109, 40, Assets.geri1Region);
				batcher.endBatch();
			}
			else
			{
				batcher.beginBatch(Assets.guiTurkish);
				batcher.drawSprite(61, 33, 109, 40, Assets.geri2Region);
				batcher.endBatch();
			}
		}
		
		// Blending is switched off again at the end of each frame, while texturing is left
		// enabled.
		gl.glDisable(GL10.GL_BLEND);
	}

	@Override
	public void pause() 
	{
	}

	@Override
	public void resume() 
	{
		// Resuming this screen restarts the menu music only when Settings has music enabled.
		if(Settings.musicEnabled)
		{
			Assets.menuMusic.play();
		}
	}

	@Override
	public void dispose() 
	{
		// Closes the database helper opened in the constructor.
		staticsDatabaseHandler.close();
	}

}
