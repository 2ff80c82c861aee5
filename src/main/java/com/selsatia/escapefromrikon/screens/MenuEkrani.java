/*
 * Main menu: draws a fading-in scene with an animated logo and chameleon, plus five buttons whose
 * art follows the stored language, and sends button releases to the next screen. Field
 * initializers and the constructor read "dil" and "tutorialPassed" from Assets.preferences and may
 * start menu music. update advances the logo, the chameleon and the fade; a touch-down on a button
 * sets a highlight flag, and a touch-up on a button changes screen or exits. present draws the
 * layers back to front and uses the flags to pick pressed or normal button images.
 */
package com.selsatia.escapefromrikon.screens;

import com.selsatia.androidgames.framework.Game;
import com.selsatia.androidgames.framework.Input;
import com.selsatia.androidgames.framework.gl.Camera2D;
import com.selsatia.androidgames.framework.gl.FPSCounter;
import com.selsatia.androidgames.framework.gl.SpriteBatcher;
import com.selsatia.androidgames.framework.gl.TextureRegion;
import com.selsatia.androidgames.framework.impl.GLScreen;
import com.selsatia.androidgames.framework.math.OverlapTester;
import com.selsatia.androidgames.framework.math.Rectangle;
import com.selsatia.androidgames.framework.math.Vector2;
import com.selsatia.escapefromrikon.Assets;
import com.selsatia.escapefromrikon.Settings;
import com.selsatia.escapefromrikon.items.Chameleon;
import com.selsatia.escapefromrikon.items.MenuLogo;

import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public class MenuEkrani extends GLScreen {

    /**
     * Instance field initializers run after super(game) returns and before the constructor body,
     * so these objects are built before the body runs.
     */
    Camera2D guiCam = new Camera2D(glGraphics, 800, 480);
    SpriteBatcher batcher = new SpriteBatcher(glGraphics, 100);
    SpriteBatcher batcher2;
    Rectangle highscoresBounds;
    Rectangle helpBounds;
    Vector2 touchPoint = new Vector2();
    FPSCounter fps;


    boolean kontrol=false;


    /**
     * Highlight flags: each is set by a touch-down over its button, and every one is cleared by
     * any touch-up; present reads them to choose the pressed image.
     */
    boolean dokunmaBasla = false, dokunmaScores = false, dokunmaStore = false, dokunmaSettings = false, dokunmaCikis = false;
    private boolean dokunma6=false;

    long baslangicZamani = System.currentTimeMillis();
    /**
     * Touch areas in the 800x480 camera space, tested with OverlapTester after touchToWorld
     * converts the touch.
     */
    Rectangle baslaBounds = new Rectangle(51, 250, 97, 45);
    public Rectangle scoresBounds = new Rectangle(47,189, 116, 47);
    Rectangle storeBounds = new Rectangle(46, 130, 114, 47);
    public Rectangle settingsBounds = new Rectangle(35, 72, 129, 45);
    Rectangle cikisBounds=new Rectangle(59, 13, 92, 48);

    private Rectangle adfreeBounds = new Rectangle(585.5f, 263, 115, 196);

    private Rectangle adfreeBounds2 = new Rectangle(564.5f, 256, 197, 170);

    /**
     * alpha grows by coefficient per second; at 60 frames per second each update adds about 2 x
     * 0.0167 = 0.033, so alpha reaches 1 after roughly half a second.
     */
    float coefficient=2;
    float alphaMenu=1;

    /**
     * Starts at 0, so the scene begins invisible and fades in; nothing caps it, and it keeps
     * growing past 1.
     */
    float alpha;


    /**
     * Requires "dil" to hold integer text when the menu is built, or Integer.parseInt throws; 1
     * selects the Turkish art and StoreEkrani, 2 the English art and StoreScreen.
     */
    int language=Integer.parseInt(Assets.preferences.getString("dil"));
    Chameleon chameleon=new Chameleon(274,342);

    private MenuLogo logo=new MenuLogo(127,401);

    int tutorialPassed;//0 is not passed, 1 is passed


    public MenuEkrani(Game game) {
        super(game);

        // Settings.musicEnabled is tested before Settings.load runs, so the check uses whatever
        // value Settings holds at this moment.
        if (Settings.musicEnabled) {
            Assets.menuMusic.play();
        }
        Settings.load(game.getFileIO());
        // Same integer-text requirement as language; with a value other than 0 or 1, releasing on
        // Start sets no screen.
        tutorialPassed=Integer.parseInt(Assets.preferences.getString("tutorialPassed"));


    }

    @Override
    public void update(float deltaTime) {
        // The logo and chameleon state times set here are what present passes to getKeyFrame to
        // choose animation frames.
        logo.update(deltaTime);
        alpha+=coefficient*deltaTime;
        List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
        // Key events are fetched and discarded; only touches drive the menu.
        game.getInput().getKeyEvents();
        chameleon.update(deltaTime);
        int len = touchEvents.size();
        for (int i = 0; i < len; i++) {
            Input.TouchEvent event = touchEvents.get(i);


            // A press only sets the highlight flag, so a release later in this frame's events
            // still acts.
            if (event.type == Input.TouchEvent.TOUCH_DOWN) {
                touchPoint.set(event.x, event.y);
                guiCam.touchToWorld(touchPoint);

                if (OverlapTester.pointInRectangle(baslaBounds, touchPoint)) {
                    Assets.playSoundLoud(Assets.buttonSound);
                    dokunmaBasla = true;
                    continue;

                } else if (OverlapTester.pointInRectangle(scoresBounds, touchPoint)) {
                    Assets.playSoundLoud(Assets.buttonSound);
                    dokunmaScores = true;
                    continue;
                } else if (OverlapTester.pointInRectangle(storeBounds, touchPoint)) {
                    Assets.playSoundLoud(Assets.buttonSound);
                    dokunmaStore = true;
                    continue;
                } else if (OverlapTester.pointInRectangle(settingsBounds, touchPoint)) {
                    Assets.playSoundLoud(Assets.buttonSound);
                    dokunmaSettings = true;
                    continue;
                } else if (OverlapTester.pointInRectangle(cikisBounds, touchPoint)) {
                    Assets.playSoundLoud(Assets.buttonSound);
                    dokunmaCikis = true;
                    continue;
                }
            }

            // Every release clears all highlights first, so sliding off a button before releasing
            // cancels the press without changing screen.
            if (event.type == Input.TouchEvent.TOUCH_UP) {
                touchPoint.set(event.x, event.y);
                guiCam.touchToWorld(touchPoint);
                dokunmaBasla = false;
                dokunmaScores = false;
                dokunmaStore = false;
                dokunmaSettings = false;
                dokunmaCikis = false;
                dokunma6 = false;

                // tutorialPassed 0 sends the player to TutorialScreen, 1 to OyunEkrani.
                if (OverlapTester.pointInRectangle(baslaBounds, touchPoint)) {
                    if(tutorialPassed==0){
                        game.setScreen(new TutorialScreen(game));
                    }
                    else if(tutorialPassed==1){
                        game.setScreen(new OyunEkrani(game));
                    }

                    // Returning ends event handling for this frame, so no later event in the list
                    // acts once a new screen is set.
                    return;
                } else if (OverlapTester.pointInRectangle(scoresBounds, touchPoint)) {
                    game.setScreen(new ScoreEkrani(game));

                    return;
                }else if (OverlapTester.pointInRectangle(storeBounds, touchPoint)) {
                    // With a language other than 1 or 2, a release on Store still returns but sets
                    // no screen.
                    if(language==1) {
                        game.setScreen(new StoreEkrani(game));
                    }
                    else if(language==2){
                        game.setScreen(new StoreScreen(game));
                    }

                    return;
                } else if (OverlapTester.pointInRectangle(settingsBounds, touchPoint)) {
                    game.setScreen(new SettingsEkrani(game));

                    return;
                } else if (OverlapTester.pointInRectangle(cikisBounds, touchPoint)) {
                    // Ends the process at once, so the return below is never reached.
                    System.exit(0);


                    return;
                }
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


    }


    @Override
    public void present(float deltaTime) {
        GL10 gl = glGraphics.getGL();

        gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
        guiCam.setViewportAndMatrices();

        gl.glEnable(GL10.GL_TEXTURE_2D);
        gl.glEnable(GL10.GL_BLEND);
        gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
        gl.glLoadIdentity();
        // The fade alpha tints every batch drawn until the colour is reset at the end of present.
        gl.glColor4f(1, 1, 1, alpha);
        batcher.beginBatch(Assets.menu2);
        batcher.drawSprite(400, 240, 800, 480, Assets.skyRegion);
        batcher.endBatch();

        // Later batches draw over earlier ones: sky, clouds, island and sea, menu panel, logo,
        // chameleon, then buttons.
        batcher.beginBatch(Assets.menuAndStoreButtons);
        batcher.drawSprite(400, 375, 104, 42, Assets.clouds);
        batcher.drawSprite(580, 375, 104, 42, Assets.clouds);
        batcher.endBatch();


        batcher.beginBatch(Assets.menuAndStoreButtons);
        batcher.drawSprite(400, 164, 800, 328, Assets.islandAndSea);
        batcher.endBatch();





        batcher.beginBatch(Assets.menuLogos);
        batcher.drawSprite(158, 240, 316, 480, Assets.menuWithoutButtonsRegion);
        batcher.endBatch();



        batcher.beginBatch(Assets.menuLogos);
        // The second argument 0 is passed on to getKeyFrame together with stateTime from the
        // MenuLogo update.
        TextureRegion keyFrameLogo = Assets.menuLogoAnim.getKeyFrame(logo.stateTime, 0);
        batcher.drawSprite(127, 401, 203, 131, keyFrameLogo);
        batcher.endBatch();

        batcher.beginBatch(Assets.menu2);
        TextureRegion keyFrameChameleon = Assets.chameleonAnim.getKeyFrame(chameleon.stateTime, 0);
        batcher.drawSprite(chameleon.position.x, chameleon.position.y, 47, 88, keyFrameChameleon);
        batcher.endBatch();

        batcher.beginBatch(Assets.menuButtons);
        // Turkish button art for 1, English for 2; any other value draws no buttons, although
        // their touch areas still respond.
        if(language==1) {


            if (!dokunmaBasla) {
                batcher.drawSprite(98, 285, 88, 46, Assets.menuBasla1Region);
            } else
                batcher.drawSprite(98, 285, 88, 46, Assets.menuBasla2Region);

            if (!dokunmaScores) {
                batcher.drawSprite(101, 229, 134, 44, Assets.menuSkorlar1Region);
            } else
                batcher.drawSprite(101, 229, 134, 44, Assets.menuSkorlar2Region);
            if (!dokunmaStore) {
                batcher.drawSprite(102, 166, 114, 46, Assets.menuMarket1Region);
            } else
                batcher.drawSprite(102, 166, 114, 46, Assets.menuMarket2Region);
            if (!dokunmaSettings) {
                batcher.drawSprite(100, 101, 134, 51, Assets.menuAyarlar1Region);
            } else
                batcher.drawSprite(100, 101, 134, 51, Assets.menuAyarlar2Region);

            if (!dokunmaCikis) {
                batcher.drawSprite(102, 30, 84, 52, Assets.menuCikis1Region);
            } else
                batcher.drawSprite(102, 30, 84, 52, Assets.menuCikis2Region);

        }
        else if(language==2) {

            if (!dokunmaBasla) {
                batcher.drawSprite(98, 290, 61, 47, Assets.menuRun1Region);
            } else
                batcher.drawSprite(98, 290, 61, 47, Assets.menuRun2Region);

            if (!dokunmaScores) {
                batcher.drawSprite(101, 229, 110, 44, Assets.menuScores1Region);
            } else
                batcher.drawSprite(101, 229, 110, 44, Assets.menuScores2Region);
            if (!dokunmaStore) {
                batcher.drawSprite(102, 166, 90, 46, Assets.menuStore1Region);
            } else
                batcher.drawSprite(102, 166, 90, 46, Assets.menuStore2Region);
            if (!dokunmaSettings) {
                batcher.drawSprite(100, 101, 137, 46, Assets.menuSettings1Region);
            } else
                batcher.drawSprite(100, 101, 137, 46, Assets.menuSettings2Region);

            if (!dokunmaCikis) {
                batcher.drawSprite(102, 35, 70, 46, Assets.menuExit1Region);
            } else
                batcher.drawSprite(102, 35, 70, 46, Assets.menuExit2Region);
        }

        batcher.endBatch();
        // Restores opaque white because the GL colour persists, so later drawing is not left with
        // the fade alpha.
        gl.glColor4f(1, 1, 1, 1);

        gl.glDisable(GL10.GL_BLEND);

    }
}
