/*
 * Statistics screen: it shows the best score, total play time and number of games in Turkish or
 * English over a full-screen background, with a back button to MenuEkrani. The constructor reads
 * the language, the play time in milliseconds and the game count from Assets.preferences as
 * strings and converts them once. The best score instead comes from StaticsDatabaseHandler and is
 * decrypted in present() on every frame. update() tracks the back button's pressed state and a
 * vertical drag offset.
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
import com.selsatia.escapefromrikon.database.StaticsDatabaseHandler;

import java.text.DecimalFormat;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public class ScoreEkrani extends GLScreen {
	/**
	 * This is the offset built up by vertical drags in update(); it wraps to -50 once it passes
	 * 800.
	 */
	float floating = 0;
	/**
	 * Holds the raw screen y of the last down or drag event, which is the start point of the next
	 * drag step.
	 */
	float eventy;
	boolean  kontrol=true;
	Camera2D guiCam = new Camera2D(glGraphics, 800, 480);
	SpriteBatcher batcher2;
	FPSCounter fps;
	SpriteBatcher batcher = new SpriteBatcher(glGraphics, 100);
	Vector2 touchPoint = new Vector2();
	long     baslangicZamani=System.currentTimeMillis();
	StaticsDatabaseHandler staticsDatabaseHandler = new StaticsDatabaseHandler( glGame.getApplicationContext());
	boolean dokunmaBack=false,tekSefer;
	/**
	 * The back button's hit area in 800x480 camera coordinates, tested against the converted touch
	 * point.
	 */
	Rectangle backBounds=new Rectangle(11, 18, 109, 40);
	int language,oyunSayisi;
	long total,ms;
	long seconds,minutes, hours, days;
	DecimalFormat sayiFormati;

	public ScoreEkrani (Game game) {
		super(game);
		// Each of "dil", "toplamsure" and "oyunsayisi" must be present and numeric, or the
		// matching parse call throws and the screen is not built.
		language=Integer.parseInt(Assets.preferences.getString("dil"));
		ms=Long.parseLong(Assets.preferences.getString("toplamsure"));
		oyunSayisi=Integer.parseInt(Assets.preferences.getString("oyunsayisi"));
		// Splits milliseconds into whole hours, minutes and seconds. For example, 93,784,000 ms
		// gives 93784 s, then seconds 4, minutes 3 and hours 26 (days 1). present() prints only
		// hours and minutes.
		total=ms/1000;
		seconds=total%60;
		total=total/60;
		minutes=total%60;
	
		total=total/60;
		hours=total;
		total=total/24;
		days=total;
		// Groups digits with the default locale's separator; for example, 1234567 becomes
		// 1,234,567 in an English locale.
		sayiFormati = new DecimalFormat("#,###,###");

	}

	@Override
	public void update (float deltaTime) {
		// The wrap is checked before this frame's drags are added, so floating can exceed 800
		// until the next update.
		if(floating>800){
			floating=-50;
		}
	
			List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
			game.getInput().getKeyEvents();
			int len = touchEvents.size();
			for (int i = 0; i < len; i++) {
				Input.TouchEvent event = touchEvents.get(i);

				touchPoint.set(event.x, event.y);
				guiCam.touchToWorld(touchPoint);
				// Any press records eventy. A press on the back button also plays the click and
				// marks the button pressed for present().
				if(event.type==Input.TouchEvent.TOUCH_DOWN){
					eventy=event.y;
					if(OverlapTester.pointInRectangle(backBounds, touchPoint)){
						Assets.playSound(Assets.buttonSound);
						dokunmaBack=true;
						continue;
					}
				}
				if(event.type==Input.TouchEvent.TOUCH_UP)
				{
					// Any release clears the pressed look, but only a release inside the button
					// leaves. The return drops the rest of this frame's events.
					dokunmaBack=false;
					if(OverlapTester.pointInRectangle(backBounds, touchPoint)){
						game.setScreen(new MenuEkrani(game));
						return;
					}

				}
				
				if(event.type==Input.TouchEvent.TOUCH_DRAGGED){
					// Dragging toward the top of the screen (y shrinking) raises floating; moving
					// from y 300 to 280 adds 20.
					floating=floating+(eventy-event.y);
					eventy=event.y;
				}
			}

		
		}
	


	@Override
	public void present (float deltaTime) {
		GL10 gl = glGraphics.getGL();
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		guiCam.setViewportAndMatrices();
		gl.glEnable(GL10.GL_TEXTURE_2D);

		// enable blending for transparent textures
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

		batcher.beginBatch(Assets.scoresTexture);
		batcher.drawSprite(400, 240, 800, 480, Assets.scoresRegion);
		batcher.endBatch();
		if(language==1){
			
		Assets.glTextSize60.setScale(1.083f);
		Assets.glTextSize60.begin(0.13f, 0.105f, 0.098f, 1.0f);
		Assets.glTextSize60.drawCX("İSTATİSTİKLER", 400, 290);
		Assets.glTextSize60.end();
		Assets.glTextSize40.setScale(0.875f);
		Assets.glTextSize40.begin(0.13f, 0.105f, 0.098f, 1.0f);
		// Row 1 is queried, decrypted, parsed and formatted each frame. A stored value that does
		// not decrypt to an int makes parseInt throw here.
		Assets.glTextSize40.drawCX("En iyi skor: "+sayiFormati.format(Integer.parseInt(Assets.decryptWithDiez(staticsDatabaseHandler.getContact(1).getBest()))), 400, 245);
		Assets.glTextSize40.end();
		Assets.glTextSize40.begin(0.13f, 0.105f, 0.098f, 1.0f);
		// The next two lines sit one and two character heights of the 0.875-scaled font below y
		// 245.
		Assets.glTextSize40.drawCX("Toplam oynama süresi: "+hours+" saat "+minutes+" dakika", 400, 245-(Assets.glTextSize40.getCharHeight()));
		Assets.glTextSize40.end();
		Assets.glTextSize40.begin(0.13f, 0.105f, 0.098f, 1.0f);
		Assets.glTextSize40.drawCX("Toplam oyun sayısı: "+oyunSayisi, 400, 245-(2*Assets.glTextSize40.getCharHeight()));
		Assets.glTextSize40.end();
		// Puts the 40-size font back to scale 1, since SettingsEkrani draws with the same Assets
		// object.
		Assets.glTextSize40.setScale(1f);
		// The Turkish back button comes from guiTurkish and uses the pressed art while dokunmaBack
		// is set.
		if(!dokunmaBack){
			batcher.beginBatch(Assets.guiTurkish);
			batcher.drawSprite(61, 33, 109, 40, Assets.geri1Region);
			batcher.endBatch();
		}else{
			batcher.beginBatch(Assets.guiTurkish);
			batcher.drawSprite(61, 33, 109, 40, Assets.geri2Region);
			batcher.endBatch();

		}
		
		}
		else{if(language==2){
	
	
			Assets.glTextSize60.setScale(1.083f);
			Assets.glTextSize60.begin(0.13f, 0.105f, 0.098f, 1.0f);
			Assets.glTextSize60.drawCX("STATISTICS", 400, 290);
			Assets.glTextSize60.end();
			Assets.glTextSize40.setScale(0.875f);
			Assets.glTextSize40.begin(0.13f, 0.105f, 0.098f, 1.0f);
			Assets.glTextSize40.drawCX("Best Score: "+sayiFormati.format(Integer.parseInt(Assets.decryptWithDiez(staticsDatabaseHandler.getContact(1).getBest()))), 400, 245);
			Assets.glTextSize40.end();
			Assets.glTextSize40.begin(0.13f, 0.105f, 0.098f, 1.0f);
			Assets.glTextSize40.drawCX("Total Play Time: "+hours+" hours "+minutes+" minutes", 400, 245-(Assets.glTextSize40.getCharHeight()));
			Assets.glTextSize40.end();
			Assets.glTextSize40.begin(0.13f, 0.105f, 0.098f, 1.0f);
			Assets.glTextSize40.drawCX("Total Games: "+oyunSayisi, 400, 245-(2*Assets.glTextSize40.getCharHeight()));
			Assets.glTextSize40.end();
			Assets.glTextSize40.setScale(1f);
			if(!dokunmaBack){
				// The English branch uses back1Region and back2Region from storePauseSpriteSheet
				// instead.
				batcher.beginBatch(Assets.storePauseSpriteSheet);
				batcher.drawSprite(61, 33, 109, 40, Assets.back1Region);
				batcher.endBatch();
			}else{
				batcher.beginBatch(Assets.storePauseSpriteSheet);
				batcher.drawSprite(61, 33, 109, 40, Assets.back2Region);
				batcher.endBatch();

			}
		}
	
		}

	
		gl.glDisable(GL10.GL_BLEND);	

	}

	@Override
	public void pause () {
	}

	@Override
	public void resume () {
	}

	@Override
	public void dispose () {
		staticsDatabaseHandler.close();
	}
}
