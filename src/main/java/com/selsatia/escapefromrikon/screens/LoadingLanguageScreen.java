/*
 * Shows the game logo with a loading caption for about one second, then hands over to
 * LoadingScreen. The constructor sets up the camera, sprite batcher, font, statistics database and
 * the shared Assets.preferences, and reads the stored "dil" value into language. present draws the
 * logo and the caption for that language, and switches screens once more than 1000 ms have passed
 * since construction. update reads input but acts on none of it.
 */
package com.selsatia.escapefromrikon.screens;

import com.selsatia.androidgames.framework.Game;
import com.selsatia.androidgames.framework.Input;
import com.selsatia.androidgames.framework.gl.Camera2D;
import com.selsatia.androidgames.framework.gl.FPSCounter;
import com.selsatia.androidgames.framework.gl.SpriteBatcher;
import com.selsatia.androidgames.framework.gl.Texture;
import com.selsatia.androidgames.framework.gl.TextureRegion;
import com.selsatia.androidgames.framework.impl.GLScreen;
import com.selsatia.androidgames.framework.math.Rectangle;
import com.selsatia.androidgames.framework.math.Vector2;
import com.selsatia.escapefromrikon.Assets;
import com.selsatia.escapefromrikon.database.SecurePreferences;
import com.selsatia.escapefromrikon.database.StaticsDatabaseHandler;
import com.selsatia.escapefromrikon.database.StaticsItem;
import com.selsatia.opengl.text.GLTextTurkish;

import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public class LoadingLanguageScreen  extends GLScreen {

    Camera2D guiCam;
    SpriteBatcher batcher, batcher2;
    Rectangle soundBounds;
    Rectangle playBounds;
    Rectangle highscoresBounds;
    Rectangle helpBounds;
    Vector2 touchPoint;
    FPSCounter fps;
    public static Texture tveeLogo,gameLogo;
    public static TextureRegion tveelogoRegion, gamelogoRegion;

    private boolean kontrol=true;

	long baslangicZamani;
    StaticsDatabaseHandler staticsDatabaseHandler;
    GLTextTurkish loadingGlText;
    int language;

    public LoadingLanguageScreen(Game game) {
        super(game);

        guiCam = new Camera2D(glGraphics, 800, 480);
        batcher = new SpriteBatcher(glGraphics, 100);

        touchPoint = new Vector2();
        // Start of the one-second display window that present checks before switching screens.
        baslangicZamani=System.currentTimeMillis();
        staticsDatabaseHandler=new StaticsDatabaseHandler(glGame.getApplicationContext());

        loadingGlText = new GLTextTurkish(glGame.getGLGraphics().getGL(), glGame.getAssets());
        loadingGlText.load("font.otf",40, 2, 2);

        // Seeds one statistics row only when the table is empty, so the table holds at least one
        // row after construction; an existing table is left alone.
        if (staticsDatabaseHandler.getContactsCount() <= 0) {
            staticsDatabaseHandler.addContact(new StaticsItem(Assets.encryptWithDiez("0"), Assets.encryptWithDiez("0")));
        }

        // Replaces the static Assets.preferences shared by other screens; MenuEkrani later reads
        // "dil" and "tutorialPassed" from it.
        Assets.preferences =  new SecurePreferences(glGame, "my-preferences", "YOUR_SECURE_PREFERENCES_KEY", true);
        // A missing "dil" entry maps to 0, for which no caption is drawn; a stored value must be
        // integer text or Integer.parseInt throws.
        if(Assets.preferences.getString("dil")==null){
            language=0;
        }
        else{
            language=Integer.parseInt(Assets.preferences.getString("dil"));
        }

        gameLogo = new Texture(glGame, "logo.png");
        gamelogoRegion = new TextureRegion(gameLogo, 0, 0, 800, 480);



    }

    @Override
    public void update(float deltaTime) {
        List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
        game.getInput().getKeyEvents();
        int len = touchEvents.size();
        // Touches are converted to 800x480 world coordinates, but nothing tests them, so input has
        // no effect on this screen.
        for (int i = 0; i < len; i++) {
            Input.TouchEvent event = touchEvents.get(i);
            touchPoint.set(event.x, event.y);
            guiCam.touchToWorld(touchPoint);

        }

    }


    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void dispose() {
        // Releases the database handle, the logo texture and the font loaded in the constructor.
        staticsDatabaseHandler.close();
        gameLogo.dispose();
        loadingGlText.dispose();
    }


    @Override
    public void present(float deltaTime) {
        GL10 gl = glGraphics.getGL();

        gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
        guiCam.setViewportAndMatrices();

        gl.glEnable(GL10.GL_TEXTURE_2D);
        gl.glEnable(GL10.GL_BLEND);
        gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
        batcher.beginBatch(gameLogo);
        // Centre 400,240 with size 800x480 fills the whole 800x480 camera view.
        batcher.drawSprite(400, 240, 800, 480, gamelogoRegion);

        batcher.endBatch();
        // Value 1 draws the Turkish caption and 2 the English one, each centred on x 400 near the
        // bottom edge at y 15; any other value, including the 0 for a missing entry, draws only
        // the logo.
        if(language==1) {
            loadingGlText.begin(1, 1, 1, 1);
            loadingGlText.drawCX("Yükleniyor...", 400, 15);
            loadingGlText.end();
        }
        else if(language==2){
            loadingGlText.begin(1, 1, 1, 1);
            loadingGlText.drawCX("Loading...", 400, 15);
            loadingGlText.end();
        }


        // Show the loading text for one second before the real loading screen
        if(System.currentTimeMillis()>baslangicZamani+1000){

			game.setScreen(new LoadingScreen(game));

        }
        gl.glDisable(GL10.GL_BLEND);

    }
}
