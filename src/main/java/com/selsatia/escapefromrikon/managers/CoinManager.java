/*
 * Keeps the coins laid out from 0/1 patterns, advances each coin every frame, hides and counts any
 * visible coin the player overlaps, and pulls coins toward him while myMan.storeState holds the
 * magnet state that MagnetManager sets. Collected coins stay in the list, invisible, so render
 * draws a glitter animation in their place.
 */
package com.selsatia.escapefromrikon.managers;

import com.selsatia.androidgames.framework.gl.SpriteBatcher;
import com.selsatia.androidgames.framework.gl.TextureRegion;
import com.selsatia.androidgames.framework.math.OverlapTester;
import com.selsatia.escapefromrikon.Assets;
import com.selsatia.escapefromrikon.Desenler;
import com.selsatia.escapefromrikon.Dunya;
import com.selsatia.escapefromrikon.Man;
import com.selsatia.escapefromrikon.items.Coin;

import java.util.Random;

public class CoinManager extends Manager implements ManagerInterface {
	Man myMan;
	Dunya dunya;
	Random randNesne;
	int rand;
	double rand2;
	public CoinManager(Dunya dunya){
		myMan = dunya.myMan;
		this.dunya = dunya;
		randNesne = new Random();
		// Desenler.list must hold at least one entry, since nextInt throws on a bound of zero.
		rand = randNesne.nextInt(Desenler.list.size());
		rand2 = randNesne.nextDouble()*3+1;
	}
	@Override
	public void guncelle(float deltaTime, boolean carpisma) {
		int length = getSize();
		for(int i=0 ; i<length ; i++) {
			Coin coin = (Coin)get(i);
			coin.update(deltaTime);
		}
		// The collision pass runs after the updates whatever carpisma says, so coins are still
		// picked up when the caller passes false.
		carpismaKontrolEt();
		// storeState 1: magnet power-up is active
		if(myMan.storeState == Man.STORE_STATE_MAGNET){
			altinMiknatisHesabi();
		}
	}

	@Override
	public void carpismaKontrolEt() {
		int length = getSize();
		for(int i=0 ; i<length ; i++){
			Coin coin = (Coin)get(i);
			if(OverlapTester.overlapRectangles(coin.bounds,myMan.bounds)){
				// Collected coins are hidden rather than removed, so this check makes each coin
				// raise altinSayisi and play its sound only once.
				if(coin.visible){
					coin.visible = false;
					dunya.listener.coinSes();
					length = getSize();
					dunya.altinSayisi++;
				}
			}
		}
	}

	// Pulls coins within range towards the player
	public void altinMiknatisHesabi(){
		int len = getSize();
		for(int i=0 ; i<len ; i++){
			Coin coin = (Coin)get(i);
			// Every coin left of a point 400 units ahead of the player is pulled, including coins
			// behind him. Each call moves a coin 7 units per axis, not scaled by deltaTime: a coin
			// at x 500 with the player at 200 steps to 493.
			if(coin.position.x < myMan.position.x + 400) {
				if (coin.position.x > myMan.position.x) {
					coin.position.x -= 7;
				} else {
					coin.position.x += 7;
				}
				if (coin.position.y > myMan.position.y) {
					coin.position.y -= 7;
				} else {
					coin.position.y += 7;
				}
			}
		}
	}

	public void elemanlariEkle(int[][] desen,int yekseni,float aralik) {
		for(int i=0 ; i<desen.length ; i++){
			// Row i becomes height yekseni - i*34 and column j becomes x j*35 + aralik, so
			// desen[1][2] with aralik 1000 and yekseni 400 gives a coin at (1070, 366). Every row
			// must be at least as long as row 0, which sets the column count.
			for(int j=0 ; j<desen[0].length ; j++){
				if(desen[i][j] == 1){
					Coin coin = new Coin((j*35+aralik),yekseni-i*34);
					add(coin);
				}
			}
		}
	}
	@Override
	public void elemanlariEkle() {
		
	}
	
	public void render(SpriteBatcher batcher) {
		for(int i=0 ; i<getSize() ; i++) {
			Coin coin = (Coin)get(i);
			if(coin.visible) {
				renderCoin(coin,batcher);
			}else {
				renderGlitter(coin, batcher);
			}
		}
	}
	public void renderCoin(Coin coin,SpriteBatcher batcher) {
		batcher.beginBatch(Assets.coin);
		TextureRegion keyFrame = Assets.coinAnim.getKeyFrame(coin.stateTime, 0);
		
		batcher.drawSprite(coin.position.x, coin.position.y,Coin.WIDTH,Coin.HEIGHT,keyFrame);
		batcher.endBatch();
	}
	public void renderGlitter(Coin coin,SpriteBatcher batcher) {
		batcher.beginBatch(Assets.glitter);
		TextureRegion keyFrame = Assets.glitterAnim.getKeyFrame(coin.glitter.stateTime,1);
		batcher.drawSprite(coin.position.x,coin.position.y,45,44, keyFrame);
		batcher.endBatch();
	}

}
