/*
 * Calls Assets.load while the screen is being constructed, shows the full-screen game logo, and
 * moves on to MenuEkrani on the first update after construction. Because the loading happens in
 * the constructor, it has finished before MenuEkrani, which draws from Assets, is built.
 */
package com.selsatia.escapefromrikon.screens;

import com.selsatia.androidgames.framework.Game;
import com.selsatia.androidgames.framework.gl.Camera2D;
import com.selsatia.androidgames.framework.gl.FPSCounter;
import com.selsatia.androidgames.framework.gl.SpriteBatcher;
import com.selsatia.androidgames.framework.gl.Texture;
import com.selsatia.androidgames.framework.gl.TextureRegion;
import com.selsatia.androidgames.framework.impl.GLScreen;
import com.selsatia.androidgames.framework.math.Rectangle;
import com.selsatia.androidgames.framework.math.Vector2;
import com.selsatia.escapefromrikon.Assets;

import javax.microedition.khronos.opengles.GL10;

public class LoadingScreen  extends GLScreen {

    Camera2D guiCam;
    SpriteBatcher batcher;
    Rectangle backBounds;
    Vector2 touchPoint;
    FPSCounter fps;
    public static Texture gameLogo;
    public static TextureRegion gamelogoRegion;
    boolean kontrol;
    long baslangicZamani;

    public LoadingScreen(Game game) {
        super(game);

        guiCam = new Camera2D(glGraphics, 800, 480);
        batcher = new SpriteBatcher(glGraphics, 100);
        touchPoint = new Vector2();
        gameLogo = new Texture(glGame, "logo.png");
        gamelogoRegion = new TextureRegion(gameLogo, 0, 0, 800, 480);
        // Runs synchronously inside the constructor, so the logo below only appears on screen
        // after loading has finished.
        Assets.load(glGame);
        kontrol=true;
        baslangicZamani=System.currentTimeMillis();



    }

    @Override
    public void update(float deltaTime) {
        if(kontrol) {
            // kontrol is never cleared, so the switch happens as soon as the clock has moved past
            // the construction millisecond, normally on the first update.
            if (System.currentTimeMillis() > baslangicZamani) {
                game.setScreen(new MenuEkrani(game));
            }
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
        // Only the logo texture belongs to this screen; the assets loaded through Assets are not
        // released here.
        gameLogo.dispose();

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
        // Fills the 800x480 view with the logo while the switch is pending.
        batcher.drawSprite(400, 240, 800, 480, gamelogoRegion);

        batcher.endBatch();

        gl.glDisable(GL10.GL_BLEND);

    }
}
