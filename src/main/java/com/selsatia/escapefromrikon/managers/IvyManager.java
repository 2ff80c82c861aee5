/*
 * Keeps a single moving ivy that is recycled ahead of the player and switches him to
 * STATE_PLANT_AUC on contact. Collisions are checked only when guncelle receives carpisma true.
 * elemanlariEkle replaces the ivy once the player is more than 800 units past it, and render picks
 * one of two textures by the current animation frame.
 */
package com.selsatia.escapefromrikon.managers;

import com.selsatia.androidgames.framework.gl.SpriteBatcher;
import com.selsatia.androidgames.framework.gl.TextureRegion;
import com.selsatia.androidgames.framework.math.OverlapTester;
import com.selsatia.escapefromrikon.Assets;
import com.selsatia.escapefromrikon.Dunya;
import com.selsatia.escapefromrikon.Man;
import com.selsatia.escapefromrikon.items.Ivy;

public class IvyManager extends Manager implements ManagerInterface {
    Man myMan;
    Dunya dunya;
    public IvyManager(Dunya dunya){
        this.myMan = dunya.myMan;
        this.dunya = dunya;
    }
    @Override
    public void guncelle(float deltaTime, boolean carpisma) {
        int length = getSize();
        for(int i=0 ; i<length ;i++) {
            Ivy ivy = (Ivy)get(i);
            ivy.update(deltaTime);
        }
        if(carpisma){
            carpismaKontrolEt();
        }
    }

    @Override
    public void carpismaKontrolEt() {
        int length = getSize();
        for(int i=0 ; i<length ;i++) {
            Ivy ivy = (Ivy)get(i);
            if (OverlapTester.overlapRectangles(ivy.bounds, dunya.myMan.bounds)) {
                // states 3 and 4 are the death states; touching ivy starts the plant death (4)
                if (dunya.myMan.state != Man.STATE_PLANT_DEATH && dunya.myMan.state != Man.STATE_PLANT_AUC) {
                    dunya.myMan.state = Man.STATE_PLANT_AUC;
                }
            }
        }
    }

    @Override
    public void elemanlariEkle() {
        // Needs at least one ivy in the list, since get(-1) throws on an empty Vector. Example:
        // the last ivy at x 1000 and the player at 1900 give 1800 < 1900, so the list is cleared
        // and one ivy is placed at 2700, height 323.
        if((((Ivy)get(getSize()-1)).position.x + 800) < myMan.position.x) {
            removeAll();
            Ivy ivy = new Ivy(myMan.position.x+800, 323);
            add(ivy);
        }
    }

    public void render(SpriteBatcher batcher){
        if(getSize()>0) {
            for(int i=0 ; i<getSize() ; i++) {
                Ivy ivy = (Ivy) get(i);
                // frames 0-5 live in the first texture, 6-11 in the second
                if (Assets.ivyAnim.getKeyFrameNumber(ivy.stateTime,0) >=0 && Assets.ivyAnim.getKeyFrameNumber(ivy.stateTime,0) <=5) {
                    TextureRegion ivyTextureRegion = Assets.ivyAnim.getKeyFrame(ivy.stateTime, 0);
                    batcher.beginBatch(Assets.ivyTexture1);
                    batcher.drawSprite(ivy.position.x,ivy.position.y,266,348,ivyTextureRegion);
                    batcher.endBatch();
                } else if(Assets.ivyAnim.getKeyFrameNumber(ivy.stateTime,0) >=6 && Assets.ivyAnim.getKeyFrameNumber(ivy.stateTime,0) <=11){
                    TextureRegion ivyTextureRegion = Assets.ivyAnim.getKeyFrame(ivy.stateTime, 0);
                    batcher.beginBatch(Assets.ivyTexture2);
                    batcher.drawSprite(ivy.position.x,ivy.position.y,266,348,ivyTextureRegion);
                    batcher.endBatch();
                }
            }
        }
    }
}
