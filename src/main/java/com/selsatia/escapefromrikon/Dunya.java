/*
 * Builds and advances the world of one run, in which chunks of obstacles and pickups are placed
 * ahead of the man and rebuilt as he passes them. The constructor loads the coin patterns and the
 * store progress values, then fills two surface managers. After that, update is called once per
 * frame. It ramps the speed, recomputes the score and moves the man. It leapfrogs the two surface
 * managers, and on reaching x 60100 it switches to a cavern phase of three rotating segment
 * managers that are filled in a fixed order. Past the last segment it returns to the surface. The
 * levelN and cavernLevelN builders share the random generator, the zorMu filter and the static
 * Man.canDoubleJump flag with update.
 */
package com.selsatia.escapefromrikon;

import com.selsatia.androidgames.framework.impl.GLGame;
import com.selsatia.androidgames.framework.math.OverlapTester;
import com.selsatia.androidgames.framework.math.Rectangle;
import com.selsatia.escapefromrikon.cavern.items.Giraffe;
import com.selsatia.escapefromrikon.cavern.items.GroundPartNormal;
import com.selsatia.escapefromrikon.cavern.items.GroundPartSpaced;
import com.selsatia.escapefromrikon.cavern.items.SunSign;
import com.selsatia.escapefromrikon.cavern.items.TileBackGround;
import com.selsatia.escapefromrikon.cavern.items.Torch;
import com.selsatia.escapefromrikon.cavern.items.UpperPartElemented;
import com.selsatia.escapefromrikon.cavern.items.UpperPartNormal;
import com.selsatia.escapefromrikon.cavern.items.UpperPartShort;
import com.selsatia.escapefromrikon.cavern.items.UpperPartWithNet;
import com.selsatia.escapefromrikon.cavern.managers.CavernManagers;
import com.selsatia.escapefromrikon.database.StoreDatabaseHandler;
import com.selsatia.escapefromrikon.database.StoreItem;
import com.selsatia.escapefromrikon.items.BluePotion;
import com.selsatia.escapefromrikon.items.Coin;
import com.selsatia.escapefromrikon.items.Diamond;
import com.selsatia.escapefromrikon.items.GreenPotion;
import com.selsatia.escapefromrikon.items.Ivy;
import com.selsatia.escapefromrikon.items.LongPlatform;
import com.selsatia.escapefromrikon.items.Magnet;
import com.selsatia.escapefromrikon.items.Plant;
import com.selsatia.escapefromrikon.items.Platform;
import com.selsatia.escapefromrikon.items.RedPotion;
import com.selsatia.escapefromrikon.items.Skull;
import com.selsatia.escapefromrikon.items.Trap;
import com.selsatia.escapefromrikon.managers.Managers;

import java.util.Random;

/**
 * World state for one run: the player, three parallax layers, two alternating surface chunk
 * managers, three rotating cavern segment managers, the speed value hiz and the score.
 */
public class Dunya {

    Rectangle magaraBosluk1 = new Rectangle(21628, 46, 391, 92);
    /**
     * Speed value read elsewhere. update grows it toward 7, overwrites it once per distance band,
     * and sets it to 9 on entering the cavern.
     */
    public float hiz = 2;
    /**
     * Collision flags passed to the surface managers' guncelle each frame. carpisma goes to coins,
     * platforms, long platforms, traps, skulls, diamonds, potions and magnets; yesilCarpisma goes
     * only to ivy and plants.
     */
    public boolean carpisma = true, yesilCarpisma = true;
    /**
     * True between cavern setup and cavern exit. While set, the surface chunks are not rebuilt,
     * and the cavern managers are recycled and updated in their place.
     */
    boolean magaraOn = false;
    /**
     * Drives the layout pick, the coin pattern picks and the pickup rolls in the builder methods.
     * The public rand field is a separate generator that none of this file's builders use.
     */
    Random random = new Random();
    Random nesne2 = new Random();
    /**
     * Running index of cavern segments handed to cavernLevelOlustur, which maps 0 to 17 to fixed
     * segment builders. It rises by one per segment built and is never reset in this file.
     */
    int cavernSayac = 0;
    /**
     * Cleared when the man is 700 to 800 past the first cavern tile. Set again once he is more
     * than 800 before the last cavern tile.
     */
    public boolean arkaplanRender = true;

    /**
     * Callbacks the caller supplies for sound and hit feedback. They are stored in listener and
     * not invoked in this file.
     */
    public interface DunyaListener {
        public void coinSes();
        public void jumpSes();
        public void hit();
        public void doubleJumpSes();
    }

    /**
     * Created at (150, 125) before any chunk is built, because the first chunk positions are
     * offsets from its x.
     */
    public final Man myMan;
    public final Background arkaKatman;
    public final Background onKatman;
    public final Background yerKatmani;
    /**
     * The two surface chunk managers take turns: whichever chunk the man has passed is cleared and
     * refilled past the other one.
     */
    public Managers managers1;
    Managers managers2;
    /**
     * Three cavern segment managers, recycled in the order 1, 2, 3 so that each new segment goes
     * after the current last one.
     */
    CavernManagers cavernManagers1;
    CavernManagers cavernManagers2;
    CavernManagers cavernManagers3;
    /**
     * Right-edge x returned by the builder that last filled managers1. Once the man passes this
     * value plus 250, that manager is refilled.
     */
    float levelEnd1;
    float levelEnd2;
    /**
     * Tile x of the segment held by each cavern manager. A manager is rebuilt when the man passes
     * its tile x plus 550.
     */
    float cavernTileX1;
    float cavernTileX2;
    float cavernTileX3;
    /**
     * Tile x of the first cavern segment. The entry windows for clearing potions, disabling double
     * jump, the entry box and the speed change are all measured from it.
     */
    float cavernFirstTileX;
    boolean magaraKontrol;
    boolean magaraCikisKontrol;
    /**
     * Stays 0 until segment index 17 is built. Both the exit check and the arkaplanRender reset
     * depend on it.
     */
    float cavernLastTileX;
    /**
     * One-shot flags, one per speed band, so that each band assigns hiz only the first time the
     * man is inside it.
     */
    boolean[] hizKontrolleri = new boolean[12];
    /**
     * puan is recomputed every frame from altinSayisi and the man's x, so any value written to
     * puan elsewhere is overwritten on the next update.
     */
    public int puan, altinSayisi;
    public final DunyaListener listener;
    public boolean magnet;
    public final Random rand;
    public boolean isTutorial;
    StoreDatabaseHandler storeDatabaseHandler;
    /**
     * Store rows with ids 1 to 6, loaded once in the constructor.
     */
    public StoreItem[] storeItems;
    /**
     * Decrypted progress of each store row. Index 0 gates double jump, 1 magnet, 2 skull, 3 red
     * potion, 4 blue potion and 5 green potion; a value above 0 unlocks the item.
     */
    public int[] storeItemProgress;
    public long baslangicSuresi;
    /**
     * Rectangles that, on overlap with the man, push him down each frame. The start box is built
     * when the cavern is set up; the end box is built with the last segment.
     */
    Rectangle magaraBaslangicBounds, magaraBitisBounds;
    /**
     * When true, levelOlustur rerolls six layouts. It turns false at cavern entry and is never set
     * back in this file, so later surface chunks draw from the full range.
     */
    boolean zorMu = true;
    /**
     * Right edge of the tutorial's level33 chunk; the final tutorial obstacle group is placed 3000
     * past it.
     */
    public float tutorialLevelEnd;


    /**
     * Store progress must be read before any chunk is built, because storeElementEkle checks
     * storeItemProgress. The StoreDatabaseHandler is closed once the six rows are read.
     */
    public Dunya(DunyaListener listener, GLGame glGame, boolean isTutorial) {
        myMan = new Man(150f, 125f);
        // Must run before any levelN call, since the builders read Desenler.list and
        // Desenler.uzunluk.
        Desenler.load();
        managers1 = new Managers(this);
        managers2 = new Managers(this);
        cavernManagers1 = new CavernManagers(this);
        cavernManagers2 = new CavernManagers(this);
        cavernManagers3 = new CavernManagers(this);
        this.listener = listener;
        // The last argument differs per layer: -0.5 for the far layer, -0.3 for the near layer and
        // 0 for the ground layer.
        arkaKatman = new Background(0, 0, 1200f * 2, 480, -0.5f);  // hareket sabiti paralax etkisi
        onKatman = new Background(1000, 0, 1600 * 2, 480, -0.3f);
        yerKatmani = new Background(250, 0, 1000, 122, 0.0f);
        magaraKontrol = true;
        magaraCikisKontrol = false;
        cavernLastTileX = 0;
        rand = new Random();
        this.isTutorial = isTutorial;
        storeDatabaseHandler  = new StoreDatabaseHandler(glGame);
        storeItems = new StoreItem[6];
        // Rows are fetched by ids 1 to 6 into slots 0 to 5. A null row would fail at getProgress
        // in the loop below.
        storeItems[0] = storeDatabaseHandler.getContact(1);
        storeItems[1] = storeDatabaseHandler.getContact(2);
        storeItems[2] = storeDatabaseHandler.getContact(3);
        storeItems[3] = storeDatabaseHandler.getContact(4);
        storeItems[4] = storeDatabaseHandler.getContact(5);
        storeItems[5] = storeDatabaseHandler.getContact(6);
        storeItemProgress = new int[6];
        zorMu = true;
        // Each progress string is decrypted and parsed as an int. Integer.parseInt throws
        // NumberFormatException if the decrypted text is not a whole number, which aborts
        // construction.
        for(int i=0; i<6;++i) {
            storeItemProgress[i] = Integer.parseInt(Assets.decryptWithDiez(storeItems[i].getProgress()));
        }
        // In a normal run, the first chunk starts 2500 ahead of the man and the second starts 700
        // past the first chunk's right edge.
        if(!this.isTutorial) {
            levelEnd1 = levelOlustur(myMan.position.x + 2500, managers1, zorMu);
            levelEnd2 = levelOlustur(levelEnd1 + 700, managers2, zorMu);
        }

        // The tutorial uses a fixed layout in place of random chunks: a plant at 4000, an ivy at
        // 6000, then level33 at 9000. In managers2 it adds a long platform with an ivy and two
        // traps 3000 past that, arranged like level13. update never rebuilds these in a tutorial.
        if(isTutorial) {
            Plant plant = new Plant(4000, 128);
            managers1.plantManager.add(plant);
            Ivy ivy = new Ivy(6000, 323);
            managers1.ivyManager.add(ivy);
            tutorialLevelEnd = level33(9000, managers1);
            Ivy ivy1 = new Ivy(tutorialLevelEnd+3000, 460);
            managers2.ivyManager.add(ivy1);
            LongPlatform lp = new LongPlatform(tutorialLevelEnd+3000, 200);
            managers2.longPlatformManager.add(lp);
            Trap trap = new Trap(tutorialLevelEnd+3000-100, 105);
            managers2.trapManager.add(trap);
            Trap trap1 = new Trap(tutorialLevelEnd+3000+120, 105);
            managers2.trapManager.add(trap1);
        }
        // Only a normal run sets double jump from progress slot 0. The tutorial leaves the static
        // flag as it was.
        if(!this.isTutorial) {
            if(storeItemProgress[0] > 0) Man.canDoubleJump = true;
            else Man.canDoubleJump = false;
        }
        storeDatabaseHandler.close();
    }

    /**
     * Picks a random surface layout, lets it fill managers starting at x aralik, and returns the x
     * from which the next chunk may be measured.
     */
    public float levelOlustur(float aralik, Managers managers, boolean zorMu) {
        // nextInt(37) yields 0 to 36, which selects level1 through level37.
        int rand = random.nextInt(37);
        // With zorMu set, a roll of 0, 1, 12, 13, 14 or 15 is redrawn until another value comes
        // up. This leaves level1, level2 and level13 to level16 out of every chunk before the
        // cavern.
        if(zorMu) {
            while (true) {
                if (rand == 0 || rand == 1 || rand == 12 || rand == 13 || rand == 14 || rand == 15) {
                    rand = random.nextInt(37);
                } else {
                    break;
                }
            }
        }
        switch (rand) {
            case 0:
                return level1(aralik, managers);
            case 1:
                return level2(aralik, managers);
            case 2:
                return level3(aralik, managers);
            case 3:
                return level4(aralik, managers);
            case 4:
                return level5(aralik, managers);
            case 5:
                return level6(aralik, managers);
            case 6:
                return level7(aralik, managers);
            case 7:
                return level8(aralik, managers);
            case 8:
                return level9(aralik, managers);
            case 9:
                return level10(aralik, managers);
            case 10:
                return level11(aralik, managers);
            case 11:
                return level12(aralik, managers);
            case 12:
                return level13(aralik, managers);
            case 13:
                return level14(aralik, managers);
            case 14:
                return level15(aralik, managers);
            case 15:
                return level16(aralik, managers);
            case 16:
                return level17(aralik, managers);
            case 17:
                return level18(aralik, managers);
            case 18:
                return level19(aralik, managers);
            case 19:
                return level20(aralik, managers);
            case 20:
                return level21(aralik, managers);
            case 21:
                return level22(aralik, managers);
            case 22:
                return level23(aralik, managers);
            case 23:
                return level24(aralik, managers);
            case 24:
                return level25(aralik, managers);
            case 25:
                return level26(aralik, managers);
            case 26:
                return level27(aralik, managers);
            case 27:
                return level28(aralik, managers);
            case 28:
                return level29(aralik, managers);
            case 29:
                return level30(aralik, managers);
            case 30:
                return level31(aralik, managers);
            case 31:
                return level32(aralik, managers);
            case 32:
                return level33(aralik, managers);
            case 33:
                return level34(aralik, managers);
            case 34:
                return level35(aralik, managers);
            case 35:
                return level36(aralik, managers);
            case 36:
                return level37(aralik, managers);
            case 37:
                return level38(aralik, managers);
            case 38:
                return level39(aralik, managers);
            case 39:
                return level40(aralik, managers);
            case 40:
                return level41(aralik, managers);
            case 41:
                return level42(aralik, managers);
            case 42:
                return level43(aralik, managers);
        }
        return 0;
    }

    /**
     * sayi is the running cavern segment count, so segments come in a fixed order rather than at
     * random. Case 17 is the last segment: it stores its x in cavernLastTileX and places the
     * exit bounds from it.
     */
    public float cavernLevelOlustur(float aralik, CavernManagers managers, int sayi) {
        switch (sayi) {
            case 0:
                return cavernLevel1(aralik, managers);
            case 1:
                return cavernLevel2(aralik, managers);
            case 2:
                return cavernLevel3(aralik, managers);
            case 3:
                return cavernLevel4(aralik, managers);
            case 4:
                return cavernLevel5(aralik, managers);
            case 5:
                return cavernLevel2(aralik, managers);
            case 6:
                return cavernLevel6(aralik, managers);
            case 7:
                return cavernLevel1(aralik, managers);
            case 8:
                return cavernLevel3(aralik, managers);
            case 9:
                return cavernLevel2(aralik, managers);
            case 10:
                return cavernLevel7(aralik, managers);
            case 11:
                return cavernLevel8(aralik, managers);
            case 12:
                return cavernLevel3(aralik, managers);
            case 13:
                return cavernLevel4(aralik, managers);
            case 14:
                return cavernLevel2(aralik, managers);
            case 15:
                return cavernLevel6(aralik, managers);
            case 16:
                return cavernLevel1(aralik, managers);
            case 17:
                cavernLastTileX = cavernLevel4(aralik, managers);
                magaraBitisBounds = new Rectangle(cavernLastTileX+ 370, 217, 207, 261);
                return  cavernLastTileX;
        }
        return 0;
    }

    /**
     * The order of steps matters. The man moves first, so the surface recycling, the cavern
     * triggers and the speed bands all test his new x in the same frame. The managers are updated
     * after any rebuild, so a freshly filled chunk is updated in the frame it was made.
     */
    public void update(float deltaTime) {
        // hiz grows by its own value times deltaTime until it reaches 7. Example: 2 at deltaTime
        // 0.016 becomes 2.032. Because the check comes before the step, the last step can
        // overshoot 7 a little.
        if(hiz < 7)hiz = hiz + (hiz * deltaTime);
        // Below x 5000 the score is 50 per coin plus twice the x. Example: 10 coins at x 3000
        // gives 500 + 6000 = 6500. From 5000 on, the coin part is multiplied by x / 5000 rounded
        // down. Example: 10 coins at x 12000 gives 500 × 2 + 24000 = 25000. At exactly 5000 the
        // factor is 1, so the score does not jump there.
        if(myMan.position.x < 5000) {
            puan = (altinSayisi * 50) + ( 2* (int) myMan.position.x);
        } else {
            puan = (altinSayisi * 50) * ((int)(myMan.position.x / 5000)) + ( 2* (int) myMan.position.x);
        }
        updateMan(deltaTime);

        // Surface leapfrog. When the man is 250 past a chunk's right edge, that manager is cleared
        // and refilled 700 past the other chunk's edge. Example: levelEnd2 is 9000 and the man
        // passes levelEnd1 + 250, so managers1 is refilled from 9700. Neither branch runs in a
        // cavern or a tutorial.
        if (!magaraOn && !isTutorial) {
            if (myMan.position.x > levelEnd1 + 250) {
                managers1.removeAll();
                levelEnd1 = levelOlustur(levelEnd2 + 700, managers1, zorMu);
            }
            if (myMan.position.x > levelEnd2 + 250) {
                managers2.removeAll();
                levelEnd2 = levelOlustur(levelEnd1 + 700, managers2, zorMu);
            }
        }
        // The cavern is set up once, while the man is between x 60100 and 60200 and no cavern is
        // active.
        if(myMan.position.x > 60100 && myMan.position.x < 60200) {
            if(!magaraOn) {
                // The first segment starts 1000 past whichever surface chunk ends farther right,
                // so no surface object lies inside it.
                if (levelEnd1 > levelEnd2) {
                    cavernFirstTileX = cavernLevelOlustur(levelEnd1 + 1000, cavernManagers1, cavernSayac);
                    cavernTileX1 = cavernFirstTileX;
                } else {
                    cavernFirstTileX = cavernLevelOlustur(levelEnd2 + 1000, cavernManagers1, cavernSayac);
                    cavernTileX1 = cavernFirstTileX;
                }
                cavernSayac++;
                // Segments 1 and 2 each start 400 past the tile x returned by the previous one.
                // cavernSayac ends at 3, so later recycling continues from segment index 3.
                cavernTileX2 = cavernLevelOlustur(cavernTileX1 + 400, cavernManagers2, cavernSayac);
                cavernSayac++;
                cavernTileX3 = cavernLevelOlustur(cavernTileX2 + 400, cavernManagers3, cavernSayac);
                cavernSayac++;
				// Entry box at cavernFirstTileX - 733 (828 + 50 - 145). Example: a first tile at
				// 61000 puts the box at x=60267.
				magaraBaslangicBounds = new Rectangle(cavernFirstTileX - 828 - 50 + 145, 217, 207, 261);
                // Setting this stops both this setup branch and the surface recycling until the
                // exit check clears it.
                magaraOn = true;

            }
        }
        if (magaraOn) {
            if(magaraBitisBounds==null && cavernLastTileX!=0) {
                magaraBitisBounds = new Rectangle(cavernLastTileX+ 370, 217, 207, 261);
            }

            // Between 700 and 800 past the first tile, the surface managers are emptied, hiz is
            // forced to 9, background drawing stops and zorMu turns off. hiz stays 9 because the
            // growth step above only runs below 7.
            if(myMan.position.x > cavernFirstTileX + 700 && myMan.position.x < cavernFirstTileX + 800 ) {
                arkaplanRender = false;
                zorMu = false;
                hiz = 9;
                managers1.removeAll();
                managers2.removeAll();
            }
            // Between 600 and 500 before the first tile, a blue, red or green potion state is
            // dropped back to no element. Other store states are left as they are.
            if(myMan.position.x > cavernFirstTileX - 600 && myMan.position.x < cavernFirstTileX - 500 ) {
                if(myMan.storeState == Man.STORE_STATE_BLUEPOTION || myMan.storeState == Man.STORE_STATE_REDPOTION || myMan.storeState == Man.STORE_STATE_GREENPOTION) {
                    myMan.storeState = Man.STORE_STATE_NOELEMENT;
                }
            }
            // Double jump is turned off 828 to 728 before the first tile. That window contains the
            // entry box at 733 before it, so the man reaches the box without double jump.
            if( myMan.position.x > cavernFirstTileX - 828 && myMan.position.x < cavernFirstTileX - 728 ) {
                Man.canDoubleJump = false;
            }
            if(myMan.position.x < cavernLastTileX - 800) {
                arkaplanRender = true;
            }
            // cavernLastTileX stays 0 until the final segment is built, so the exit check
            // cannot fire earlier.
            if(cavernLastTileX != 0) {
                // 1200 past the last tile the cavern ends. Two surface chunks are built 1500 ahead
                // of the man and 1000 past that, double jump is restored from progress slot 0, and
                // all three cavern managers are cleared.
                if(myMan.position.x > cavernLastTileX + 1200) {
                    magaraOn = false;
                    levelEnd1 = levelOlustur(myMan.position.x + 1500, managers1, zorMu);
                    levelEnd2 = levelOlustur(levelEnd1 + 1000, managers2, zorMu);

                    if(storeItemProgress[0] > 0) Man.canDoubleJump = true;
                    else Man.canDoubleJump = false;
                    cavernManagers1.removeAll();
                    cavernManagers2.removeAll();
                    cavernManagers3.removeAll();
                }
            }
            // While the man overlaps the entry or exit box, he is moved down 10 units and his
            // vertical velocity falls by 2000 × deltaTime. At deltaTime 0.016 that is 32 per
            // frame.
            if (magaraBaslangicBounds != null && OverlapTester.overlapRectangles(magaraBaslangicBounds, myMan.bounds)) {
                myMan.position.y -= 10;
                myMan.velocity.add(0, -2000 * deltaTime);
            }
			if (magaraBitisBounds != null && OverlapTester.overlapRectangles(magaraBitisBounds, myMan.bounds)) {
                myMan.position.y -= 10;
                myMan.velocity.add(0, -2000 * deltaTime);
            }
        }
        // Distance speed bands, tested in order. The first band the man is inside sets hiz once,
        // through its flag, and later frames in that band leave hiz alone, even after the cavern
        // has set it to 9. Exact band edges such as x 10000 match no band. No band covers 60000 to
        // 65000, where the cavern is set up.
        if(myMan.position.x > 5000 && myMan.position.x < 10000) {
            if(!hizKontrolleri[0]) {
                hiz = 7.5f;
                hizKontrolleri[0] = true;
            }
        } else if (myMan.position.x > 10000 && myMan.position.x < 15000) {
            if(!hizKontrolleri[1]) {
                hiz = 8f;
                hizKontrolleri[1] = true;
            }
        } else if (myMan.position.x > 15000 && myMan.position.x < 20000) {
            if(!hizKontrolleri[2]) {
                hiz = 8.5f;
                hizKontrolleri[2] = true;
            }
        }else if (myMan.position.x > 20000 && myMan.position.x < 30000) {
            if(!hizKontrolleri[3]) {
                hiz = 9f;
                hizKontrolleri[3] = true;
            }
        }else if (myMan.position.x > 30000 && myMan.position.x < 40000) {
            if(!hizKontrolleri[4]) {
                hiz = 10f;
                hizKontrolleri[4] = true;
            }
        }else if (myMan.position.x > 40000 && myMan.position.x < 50000) {
            if(!hizKontrolleri[5]) {
                hiz = 11f;
                hizKontrolleri[5] = true;
            }
        }else if (myMan.position.x > 50000 && myMan.position.x < 60000) {
            if(!hizKontrolleri[6]) {
                hiz = 12f;
                hizKontrolleri[6] = true;
            }
        }
        else if (myMan.position.x > 65000 && myMan.position.x < 75000) {
            if(!hizKontrolleri[7]) {
                hiz = 9.5f;
                hizKontrolleri[7] = true;
            }
        }else if (myMan.position.x > 75000 && myMan.position.x < 80000) {
            if(!hizKontrolleri[8]) {
                hiz = 10f;
                hizKontrolleri[8] = true;
            }
        }else if (myMan.position.x > 80000 && myMan.position.x < 90000) {
            if(!hizKontrolleri[9]) {
                hiz = 10.5f;
                hizKontrolleri[9] = true;
            }
        }else if (myMan.position.x > 90000 && myMan.storeState == Man.STORE_STATE_NOELEMENT) {
            if(!hizKontrolleri[10]) {
                hiz = 11f;
                hizKontrolleri[10] = true;
            }
        }
        // Both surface managers are updated every frame, even during the cavern, where they were
        // emptied at entry.
        managers1.coinManager.guncelle(deltaTime, carpisma);
        managers1.ivyManager.guncelle(deltaTime, yesilCarpisma);
        managers1.plantManager.guncelle(deltaTime, yesilCarpisma);
        managers1.platformManager.guncelle(deltaTime, carpisma);
        managers1.trapManager.guncelle(deltaTime, carpisma);
        managers1.longPlatformManager.guncelle(deltaTime, carpisma);
        managers1.skullManager.guncelle(deltaTime, carpisma);
        managers1.diamondManager.guncelle(deltaTime, carpisma);
        managers1.potionManager.guncelle(deltaTime, carpisma);
        managers1.magnetManager.guncelle(deltaTime, carpisma);

        managers2.coinManager.guncelle(deltaTime, carpisma);
        managers2.ivyManager.guncelle(deltaTime, yesilCarpisma);
        managers2.plantManager.guncelle(deltaTime, yesilCarpisma);
        managers2.platformManager.guncelle(deltaTime, carpisma);
        managers2.trapManager.guncelle(deltaTime, carpisma);
        managers2.longPlatformManager.guncelle(deltaTime, carpisma);
        managers2.skullManager.guncelle(deltaTime, carpisma);
        managers2.diamondManager.guncelle(deltaTime, carpisma);
        managers2.potionManager.guncelle(deltaTime, carpisma);
        managers2.magnetManager.guncelle(deltaTime, carpisma);


        // Cavern recycling. Each manager, once the man is 550 past its tile, is cleared and
        // rebuilt 400 past the tile of the manager ahead of it: 1 after 3, 2 after 1, 3 after 2.
        // The next cavernSayac value picks the segment type.
        if(this.magaraOn) {
            if(myMan.position.x > cavernTileX1 + 550) {
                cavernManagers1.removeAll();
                cavernTileX1 = cavernLevelOlustur(cavernTileX3 + 400, cavernManagers1, cavernSayac);
                cavernSayac++;
            }
            if(myMan.position.x > cavernTileX2 + 550) {
                cavernManagers2.removeAll();
                cavernTileX2 = cavernLevelOlustur(cavernTileX1 + 400, cavernManagers2, cavernSayac);
                cavernSayac++;
            }
            if(myMan.position.x > cavernTileX3 + 550) {
                cavernManagers3.removeAll();
                cavernTileX3 = cavernLevelOlustur(cavernTileX2 + 400, cavernManagers3, cavernSayac);
                cavernSayac++;
            }
            // Only the ground, upper and coin managers of the cavern segments are updated here,
            // always with collision on.
            cavernManagers1.groundPartManager.guncelle(deltaTime, true);
            cavernManagers2.groundPartManager.guncelle(deltaTime, true);
            cavernManagers3.groundPartManager.guncelle(deltaTime, true);
            cavernManagers1.upperPartManager.guncelle(deltaTime, true);
            cavernManagers2.upperPartManager.guncelle(deltaTime, true);
            cavernManagers3.upperPartManager.guncelle(deltaTime, true);
            cavernManagers1.coinManager.guncelle(deltaTime, true);
            cavernManagers2.coinManager.guncelle(deltaTime, true);
            cavernManagers3.coinManager.guncelle(deltaTime, true);

        }



    }

    /**
     * Kept separate so that update calls it before any position-based check.
     */
    public void updateMan(float deltaTime) {
        myMan.update(deltaTime);
    }

    /**
     * Adds one pickup at (aralikX, aralikY) to the given manager. A diamond is the fallback
     * whenever the rolled power-up is not allowed.
     */
    public void storeElementEkle(float aralikX, float aralikY, Managers managers) {
        // Roll 0 to 99. 0–29 and 90–99 give a diamond, 30–39 a green potion, 40–49 a red potion,
        // 50–59 a blue potion, 60–79 a magnet and 80–89 a skull.
        int rand = random.nextInt(100);
        if (rand >= 0 && rand < 30) {     // diamond
            Diamond diamond = new Diamond(aralikX, aralikY);
            managers.diamondManager.add(diamond);
        } else if (rand >= 30 && rand < 40) {     // green potion
            // A power-up is placed only if neither surface manager already holds one, the man's
            // store state is 0, and the matching progress slot is above 0. Otherwise a diamond
            // takes its place. The havePowerUp flag is set on the manager that received the item.
            if (!managers1.havePowerUp && !managers2.havePowerUp && myMan.storeState == 0 && storeItemProgress[5]> 0) {
                GreenPotion potion = new GreenPotion(aralikX, aralikY);
                managers.potionManager.add(potion);
                managers.havePowerUp = true;
            } else {
                Diamond diamond = new Diamond(aralikX, aralikY);
                managers.diamondManager.add(diamond);
            }
        } else if (rand >= 40 && rand < 50) {     // red potion
            if (!managers1.havePowerUp && !managers2.havePowerUp && myMan.storeState == 0 && storeItemProgress[3] > 0) {
                RedPotion potion = new RedPotion(aralikX, aralikY);
                managers.potionManager.add(potion);
                managers.havePowerUp = true;
            } else {
                Diamond diamond = new Diamond(aralikX, aralikY);
                managers.diamondManager.add(diamond);

            }
        } else if (rand >= 50 && rand < 60) {     // blue potion
            if (!managers1.havePowerUp && !managers2.havePowerUp && myMan.storeState == 0 && storeItemProgress[4] > 0) {
                BluePotion potion = new BluePotion(aralikX, aralikY);
                managers.potionManager.add(potion);
                managers.havePowerUp = true;
            } else {
                Diamond diamond = new Diamond(aralikX, aralikY);
                managers.diamondManager.add(diamond);

            }
        } else if (rand >= 60 && rand < 80) {     //magnet
            if (!managers1.havePowerUp && !managers2.havePowerUp && myMan.storeState == 0 && storeItemProgress[1] > 0) {
                Magnet magnet = new Magnet(aralikX, aralikY);
                managers.magnetManager.add(magnet);
                managers.havePowerUp = true;
            } else {
                Diamond diamond = new Diamond(aralikX, aralikY);
                managers.diamondManager.add(diamond);
            }
        } else if (rand >= 80 && rand < 90) {     // skull
            if (!managers1.havePowerUp && !managers2.havePowerUp && myMan.storeState == 0 && storeItemProgress[2] > 0) {
                Skull skull = new Skull(aralikX, aralikY);
                managers.skullManager.add(skull);
                managers.havePowerUp = true;
            } else {
                Diamond diamond = new Diamond(aralikX, aralikY);
                managers.diamondManager.add(diamond);
            }
        } else if (rand >= 90 && rand <= 100) {    // diamond
            Diamond diamond = new Diamond(aralikX, aralikY);
            managers.diamondManager.add(diamond);
        }
    }

    /**
     * Each levelN fills managers from x aralik and returns the last-placed object's x plus a fixed
     * margin, which the caller uses as the chunk's right edge. This one has a pickup at y 250 over
     * a long platform at y 200, with an ivy at y 460.
     */
    public float level1(float aralik, Managers managers) {

        storeElementEkle(aralik, 250, managers);
        Ivy ivy = new Ivy(aralik, 460);
        managers.ivyManager.add(ivy);
        LongPlatform lp = new LongPlatform(aralik, 200);
        managers.longPlatformManager.add(lp);
        return lp.position.x + 201.5f;
    }

    /**
     * Same frame as level1, without a pickup and with a plant at ground level 128 under the
     * platform.
     */
    public float level2(float aralik, Managers managers) {
        Ivy ivy = new Ivy(aralik, 460);
        managers.ivyManager.add(ivy);
        LongPlatform lp = new LongPlatform(aralik, 200);
        managers.longPlatformManager.add(lp);
        Plant plant = new Plant(aralik, 128);
        managers.plantManager.add(plant);
        return lp.position.x + 201.5f;
    }

    /**
     * The ivy is at the start, the plant 600 later; the right edge follows the plant.
     */
    public float level3(float aralik, Managers managers) {
        Ivy ivy = new Ivy(aralik, 323);
        managers.ivyManager.add(ivy);
        Plant plant = new Plant(aralik + 600, 128);
        managers.plantManager.add(plant);
        return plant.position.x + 46;
    }

    /**
     * Reverse of level3: the plant is at the start and the ivy at +560, so the right edge is the
     * ivy x plus 120.
     */
    public float level4(float aralik, Managers managers) {
        Ivy ivy = new Ivy(aralik + 560, 323);
        managers.ivyManager.add(ivy);
        Plant plant = new Plant(aralik, 128);
        managers.plantManager.add(plant);
        return ivy.position.x + 120;
    }

    /**
     * A single platform at y 250 with a pickup at 300 above it.
     */
    public float level5(float aralik, Managers managers) {
        storeElementEkle(aralik, 300, managers);
        Platform platform = new Platform(aralik, 250);
        managers.platformManager.add(platform);
        return platform.position.x + 111.5f;
    }

    /**
     * A lower platform at y 200 with a pickup above it and a plant below it at the same x.
     */
    public float level6(float aralik, Managers managers) {
        storeElementEkle(aralik, 250, managers);
        Platform platform = new Platform(aralik, 200);
        managers.platformManager.add(platform);
        Plant plant = new Plant(aralik, 128);
        managers.plantManager.add(plant);
        return platform.position.x + 111.5f;
    }

    /**
     * Fixed coin pattern 10 at the start, an ivy at +660 and a trap at +1100. The right edge
     * follows the trap.
     */
    public float level7(float aralik, Managers managers) {
        managers.coinManager.elemanlariEkle(Desenler.list.get(10), Desenler.uzunluk.get(10), aralik);
        Ivy ivy = new Ivy(aralik + 660, 323);
        managers.ivyManager.add(ivy);
        Trap trap = new Trap(aralik + 1100, 105);
        managers.trapManager.add(trap);
        return trap.position.x + 21.5f;
    }

    /**
     * The right edge is taken from the coin the manager added last. This relies on elemanlariEkle
     * adding at least one Coin to this manager, and that element must be a Coin for the cast.
     */
    public float level8(float aralik, Managers managers) {
        managers.coinManager.elemanlariEkle(Desenler.list.get(10), Desenler.uzunluk.get(10), aralik + 120);

        Ivy ivy = new Ivy(aralik + 540, 323);
        managers.ivyManager.add(ivy);
        Trap trap = new Trap(aralik, 105);
        managers.trapManager.add(trap);
        return ((Coin) managers.coinManager.get(managers.coinManager.getSize() - 1)).position.x + 17.5f;
    }

    /**
     * The random pattern index spans the whole Desenler.list. The coins start 650 past the ivy,
     * after the trap at +550.
     */
    public float level9(float aralik, Managers managers) {
        int rand = random.nextInt(Desenler.list.size());
        managers.coinManager.elemanlariEkle(Desenler.list.get(rand), Desenler.uzunluk.get(rand), aralik + 650);

        Ivy ivy = new Ivy(aralik, 323);
        managers.ivyManager.add(ivy);
        Trap trap = new Trap(aralik + 550, 105);
        managers.trapManager.add(trap);
        return ((Coin) managers.coinManager.get(managers.coinManager.getSize() - 1)).position.x + 17.5f;
    }

    /**
     * A trap at the start and an ivy at +560; the right edge follows the ivy.
     */
    public float level10(float aralik, Managers managers) {
        Ivy ivy = new Ivy(aralik + 560, 323);
        managers.ivyManager.add(ivy);
        Trap trap = new Trap(aralik, 105);
        managers.trapManager.add(trap);
        return ivy.position.x + 120;
    }

    /**
     * Like level10 plus a random coin pattern from +800, which sets the right edge.
     */
    public float level11(float aralik, Managers managers) {
        int rand = random.nextInt(Desenler.list.size());
        managers.coinManager.elemanlariEkle(Desenler.list.get(rand), Desenler.uzunluk.get(rand), aralik + 800);

        Ivy ivy = new Ivy(aralik + 560, 323);
        managers.ivyManager.add(ivy);
        Trap trap = new Trap(aralik, 105);
        managers.trapManager.add(trap);
        return ((Coin) managers.coinManager.get(managers.coinManager.getSize() - 1)).position.x + 17.5f;
    }

    /**
     * An ivy at the start and a trap at +550; the right edge follows the trap.
     */
    public float level12(float aralik, Managers managers) {
        Ivy ivy = new Ivy(aralik, 323);
        managers.ivyManager.add(ivy);
        Trap trap = new Trap(aralik + 550, 105);
        managers.trapManager.add(trap);
        return trap.position.x + 21.5f;
    }

    /**
     * Two traps at +0 and +220 on the ground straddle a long platform at +100 that has an ivy
     * above it.
     */
    public float level13(float aralik, Managers managers) {
        Ivy ivy = new Ivy(aralik + 100, 460);
        managers.ivyManager.add(ivy);
        LongPlatform lp = new LongPlatform(aralik + 100, 200);
        managers.longPlatformManager.add(lp);
        Trap trap = new Trap(aralik, 105);
        managers.trapManager.add(trap);
        Trap trap1 = new Trap(aralik + 220, 105);
        managers.trapManager.add(trap1);
        return lp.position.x + 201.5f;
    }

    /**
     * level13's frame with a random coin pattern far ahead at +1400, which sets the right edge.
     */
    public float level14(float aralik, Managers managers) {
        int rand = random.nextInt(Desenler.list.size());
        managers.coinManager.elemanlariEkle(Desenler.list.get(rand), Desenler.uzunluk.get(rand), aralik + 1400);

        Ivy ivy = new Ivy(aralik + 100, 460);
        managers.ivyManager.add(ivy);
        LongPlatform lp = new LongPlatform(aralik + 100, 200);
        managers.longPlatformManager.add(lp);
        Trap trap = new Trap(aralik, 105);
        managers.trapManager.add(trap);
        Trap trap1 = new Trap(aralik + 220, 105);
        managers.trapManager.add(trap1);
        return ((Coin) managers.coinManager.get(managers.coinManager.getSize() - 1)).position.x + 17.5f;
    }

    /**
     * Like level1 with the pickup raised to y 300.
     */
    public float level15(float aralik, Managers managers) {
        storeElementEkle(aralik, 300, managers);
        Ivy ivy = new Ivy(aralik, 460);
        managers.ivyManager.add(ivy);
        LongPlatform lp = new LongPlatform(aralik, 200);
        managers.longPlatformManager.add(lp);
        return lp.position.x + 201.5f;
    }

    /**
     * level15 plus a random coin pattern from +500, which sets the right edge.
     */
    public float level16(float aralik, Managers managers) {
        storeElementEkle(aralik, 300, managers);
        Ivy ivy = new Ivy(aralik, 460);
        managers.ivyManager.add(ivy);
        LongPlatform lp = new LongPlatform(aralik, 200);
        managers.longPlatformManager.add(lp);
        int rand3 = random.nextInt(Desenler.list.size());
        managers.coinManager.elemanlariEkle(Desenler.list.get(rand3), Desenler.uzunluk.get(rand3), aralik + 500);
        return ((Coin) managers.coinManager.get(managers.coinManager.getSize() - 1)).position.x + 17.5f;
    }

    /**
     * Fixed pattern 13 from the start, an ivy at +420 and a plant at +1000; the right edge follows
     * the plant.
     */
    public float level17(float aralik, Managers managers) {
        Ivy ivy = new Ivy(aralik + 420, 323);
        managers.ivyManager.add(ivy);
        Plant plant = new Plant(aralik + 1000, 128);
        managers.plantManager.add(plant);
        managers.coinManager.elemanlariEkle(Desenler.list.get(13), Desenler.uzunluk.get(13), aralik);
        return plant.position.x + 46;
    }

    /**
     * level3's frame plus a random coin pattern at +900, which sets the right edge.
     */
    public float level18(float aralik, Managers managers) {
        Ivy ivy = new Ivy(aralik, 323);
        managers.ivyManager.add(ivy);
        Plant plant = new Plant(aralik + 600, 128);
        managers.plantManager.add(plant);
        int rand = random.nextInt(Desenler.list.size());
        managers.coinManager.elemanlariEkle(Desenler.list.get(rand), Desenler.uzunluk.get(rand), aralik + 900);
        return ((Coin) managers.coinManager.get(managers.coinManager.getSize() - 1)).position.x + 17.5f;
    }

    /**
     * level4's frame plus a random coin pattern at +800, which sets the right edge.
     */
    public float level19(float aralik, Managers managers) {
        Ivy ivy = new Ivy(aralik + 560, 323);
        managers.ivyManager.add(ivy);
        Plant plant = new Plant(aralik, 128);
        managers.plantManager.add(plant);
        int rand = random.nextInt(Desenler.list.size());
        managers.coinManager.elemanlariEkle(Desenler.list.get(rand), Desenler.uzunluk.get(rand), aralik + 800);

        return ((Coin) managers.coinManager.get(managers.coinManager.getSize() - 1)).position.x + 17.5f;
    }

    /**
     * Traps at +0 and +220 around a long platform at +100 with a pickup above it; the right edge
     * follows the second trap.
     */
    public float level20(float aralik, Managers managers) {
        storeElementEkle(aralik + 100, 300, managers);
        LongPlatform lp = new LongPlatform(aralik + 100, 200);
        managers.longPlatformManager.add(lp);
        Trap trap = new Trap(aralik, 105);
        managers.trapManager.add(trap);
        Trap trap1 = new Trap(aralik + 220, 105);
        managers.trapManager.add(trap1);
        return trap1.position.x + 21.5f;
    }

    /**
     * level5's frame with fixed pattern 12 starting at the platform's x.
     */
    public float level21(float aralik, Managers managers) {
        storeElementEkle(aralik, 300, managers);
        Platform platform = new Platform(aralik, 250);
        managers.platformManager.add(platform);
        managers.coinManager.elemanlariEkle(Desenler.list.get(12), Desenler.uzunluk.get(12), aralik);
        return ((Coin) managers.coinManager.get(managers.coinManager.getSize() - 1)).position.x + 17.5f;
    }

    /**
     * The same objects as level6 without the plant.
     */
    public float level22(float aralik, Managers managers) {
        storeElementEkle(aralik, 250, managers);
        Platform platform = new Platform(aralik, 200);
        managers.platformManager.add(platform);
        return platform.position.x + 111.5f;
    }

    /**
     * level22 plus a random coin pattern from +300.
     */
    public float level23(float aralik, Managers managers) {
        storeElementEkle(aralik, 250, managers);
        Platform platform = new Platform(aralik, 200);
        managers.platformManager.add(platform);
        int rand3 = random.nextInt(Desenler.list.size());
        managers.coinManager.elemanlariEkle(Desenler.list.get(rand3), Desenler.uzunluk.get(rand3), aralik + 300);
        return ((Coin) managers.coinManager.get(managers.coinManager.getSize() - 1)).position.x + 17.5f;
    }

    /**
     * Two random coin patterns at +0 and +1300 with a plant at +900 between them. The coin added
     * last belongs to the second pattern.
     */
    public float level24(float aralik, Managers managers) {
        int rand = random.nextInt(Desenler.list.size());
        managers.coinManager.elemanlariEkle(Desenler.list.get(rand), Desenler.uzunluk.get(rand), aralik);
        int rand3 = random.nextInt(Desenler.list.size());
        managers.coinManager.elemanlariEkle(Desenler.list.get(rand3), Desenler.uzunluk.get(rand3), aralik + 1300);
        Plant plant = new Plant(aralik + 900, 128);
        managers.plantManager.add(plant);
        return ((Coin) managers.coinManager.get(managers.coinManager.getSize() - 1)).position.x + 17.5f;
    }

    /**
     * A plant at the start and a random coin pattern from +450.
     */
    public float level25(float aralik, Managers managers) {
        int rand = random.nextInt(Desenler.list.size());
        managers.coinManager.elemanlariEkle(Desenler.list.get(rand), Desenler.uzunluk.get(rand), aralik + 450);
        Plant plant = new Plant(aralik, 128);
        managers.plantManager.add(plant);
        return ((Coin) managers.coinManager.get(managers.coinManager.getSize() - 1)).position.x + 17.5f;
    }

    /**
     * A random coin pattern at the start and a plant at +950, which sets the right edge.
     */
    public float level26(float aralik, Managers managers) {
        int rand = random.nextInt(Desenler.list.size());
        managers.coinManager.elemanlariEkle(Desenler.list.get(rand), Desenler.uzunluk.get(rand), aralik);

        Plant plant = new Plant(aralik + 950, 128);
        managers.plantManager.add(plant);
        return plant.position.x + 46;
    }

    /**
     * Fixed pattern 7 and a plant at +390.
     */
    public float level27(float aralik, Managers managers) {
        managers.coinManager.elemanlariEkle(Desenler.list.get(7), Desenler.uzunluk.get(7), aralik);
        Plant plant = new Plant(aralik + 390, 128);
        managers.plantManager.add(plant);
        return ((Coin) managers.coinManager.get(managers.coinManager.getSize() - 1)).position.x + 17.5f;
    }

    /**
     * Random patterns at +0 and +1400 around a trap at +1000.
     */
    public float level28(float aralik, Managers managers) {
        int rand = random.nextInt(Desenler.list.size());
        managers.coinManager.elemanlariEkle(Desenler.list.get(rand), Desenler.uzunluk.get(rand), aralik);

        int rand3 = random.nextInt(Desenler.list.size());
        managers.coinManager.elemanlariEkle(Desenler.list.get(rand3), Desenler.uzunluk.get(rand3), aralik + 1400);

        Trap trap = new Trap(aralik + 1000, 105);
        managers.trapManager.add(trap);
        return ((Coin) managers.coinManager.get(managers.coinManager.getSize() - 1)).position.x + 17.5f;
    }

    /**
     * A random pattern at the start and a trap at +900, which sets the right edge.
     */
    public float level29(float aralik, Managers managers) {
        int rand = random.nextInt(Desenler.list.size());
        managers.coinManager.elemanlariEkle(Desenler.list.get(rand), Desenler.uzunluk.get(rand), aralik);

        Trap trap = new Trap(aralik + 900, 105);
        managers.trapManager.add(trap);
        return trap.position.x + 21.5f;
    }

    /**
     * A trap at the start and a random pattern from +350.
     */
    public float level30(float aralik, Managers managers) {
        int rand = random.nextInt(Desenler.list.size());
        managers.coinManager.elemanlariEkle(Desenler.list.get(rand), Desenler.uzunluk.get(rand), aralik + 350);
        Trap trap = new Trap(aralik, 105);
        managers.trapManager.add(trap);
        return ((Coin) managers.coinManager.get(managers.coinManager.getSize() - 1)).position.x + 17.5f;
    }

    /**
     * Fixed pattern 7 and a trap at +400; the right edge follows the coins.
     */
    public float level31(float aralik, Managers managers) {
        managers.coinManager.elemanlariEkle(Desenler.list.get(7), Desenler.uzunluk.get(7), aralik);
        Trap trap = new Trap(aralik + 400, 105);
        managers.trapManager.add(trap);
        return ((Coin) managers.coinManager.get(managers.coinManager.getSize() - 1)).position.x + 17.5f;
    }

    /**
     * Pattern 14 repeats at +0, +650 and +1250, with traps at +550 and +1150, each just before the
     * next group.
     */
    public float level32(float aralik, Managers managers) {
        managers.coinManager.elemanlariEkle(Desenler.list.get(14), Desenler.uzunluk.get(14), aralik);
        managers.coinManager.elemanlariEkle(Desenler.list.get(14), Desenler.uzunluk.get(14), aralik + 650);
        managers.coinManager.elemanlariEkle(Desenler.list.get(14), Desenler.uzunluk.get(14), aralik + 1250);
        Trap trap = new Trap(aralik + 550, 105);
        managers.trapManager.add(trap);

        Trap trap1 = new Trap(aralik + 1150, 105);
        managers.trapManager.add(trap1);
        return ((Coin) managers.coinManager.get(managers.coinManager.getSize() - 1)).position.x + 17.5f;
    }

    /**
     * Four groups of pattern 14, 600 apart, with traps 100 before the second, third and fourth
     * groups. The tutorial calls this at x 9000.
     */
    public float level33(float aralik, Managers managers) {
        managers.coinManager.elemanlariEkle(Desenler.list.get(14), Desenler.uzunluk.get(14), aralik);
        managers.coinManager.elemanlariEkle(Desenler.list.get(14), Desenler.uzunluk.get(14), aralik + 600);
        managers.coinManager.elemanlariEkle(Desenler.list.get(14), Desenler.uzunluk.get(14), aralik + 1200);
        managers.coinManager.elemanlariEkle(Desenler.list.get(14), Desenler.uzunluk.get(14), aralik + 1800);
        Trap trap = new Trap(aralik + 500, 105);
        managers.trapManager.add(trap);
        Trap trap1 = new Trap(aralik + 1100, 105);
        managers.trapManager.add(trap1);
        Trap trap2 = new Trap(aralik + 1700, 105);
        managers.trapManager.add(trap2);
        return ((Coin) managers.coinManager.get(managers.coinManager.getSize() - 1)).position.x + 17.5f;
    }

    /**
     * Three groups of pattern 14 with plants 100 before the second and third groups.
     */
    public float level34(float aralik, Managers managers) {
        managers.coinManager.elemanlariEkle(Desenler.list.get(14), Desenler.uzunluk.get(14), aralik);
        managers.coinManager.elemanlariEkle(Desenler.list.get(14), Desenler.uzunluk.get(14), aralik + 650);
        managers.coinManager.elemanlariEkle(Desenler.list.get(14), Desenler.uzunluk.get(14), aralik + 1300);
        Plant plant = new Plant(aralik + 550, 128);
        managers.plantManager.add(plant);
        Plant plant1 = new Plant(aralik + 1150, 128);
        managers.plantManager.add(plant1);
        return ((Coin) managers.coinManager.get(managers.coinManager.getSize() - 1)).position.x + 17.5f;
    }

    /**
     * Four groups of pattern 14 at +0, +650, +1270 and +1880, with plants at +550, +1150 and
     * +1750.
     */
    public float level35(float aralik, Managers managers) {
        managers.coinManager.elemanlariEkle(Desenler.list.get(14), Desenler.uzunluk.get(14), aralik);
        managers.coinManager.elemanlariEkle(Desenler.list.get(14), Desenler.uzunluk.get(14), aralik + 650);
        managers.coinManager.elemanlariEkle(Desenler.list.get(14), Desenler.uzunluk.get(14), aralik + 1270);
        managers.coinManager.elemanlariEkle(Desenler.list.get(14), Desenler.uzunluk.get(14), aralik + 1880);

        Plant plant = new Plant(aralik + 550, 128);
        managers.plantManager.add(plant);
        Plant plant1 = new Plant(aralik + 1150, 128);
        managers.plantManager.add(plant1);
        Plant plant2 = new Plant(aralik + 1750, 128);
        managers.plantManager.add(plant2);
        return ((Coin) managers.coinManager.get(managers.coinManager.getSize() - 1)).position.x + 17.5f;
    }

    /**
     * Pattern 14 at +100 between traps at +0 and +600; the right edge follows the second trap.
     */
    public float level36(float aralik, Managers managers) {
        managers.coinManager.elemanlariEkle(Desenler.list.get(14), Desenler.uzunluk.get(14), aralik + 100);
        Trap trap = new Trap(aralik, 105);
        managers.trapManager.add(trap);
        Trap trap1 = new Trap(aralik + 600, 105);
        managers.trapManager.add(trap1);
        return trap1.position.x + 21.5f;
    }

    /**
     * The same placements as level36.
     */
    public float level37(float aralik, Managers managers) {
        managers.coinManager.elemanlariEkle(Desenler.list.get(14), Desenler.uzunluk.get(14), aralik + 100);
        Trap trap = new Trap(aralik, 105);
        managers.trapManager.add(trap);
        Trap trap1 = new Trap(aralik + 600, 105);
        managers.trapManager.add(trap1);
        return trap1.position.x + 21.5f;
    }

    /**
     * Pattern 14 at +300 and an ivy at ground height 128 at +400.
     */
    public float level38(float aralik, Managers managers) {
        managers.coinManager.elemanlariEkle(Desenler.list.get(14), Desenler.uzunluk.get(14), aralik + 300);
        Ivy ivy = new Ivy(aralik + 400, 128);
        managers.ivyManager.add(ivy);
        return ((Coin) managers.coinManager.get(managers.coinManager.getSize() - 1)).position.x + 17.5f;
    }

    /**
     * Pattern 14 at the start and a ground-height ivy at +400; the right edge is the ivy x plus
     * 46.
     */
    public float level39(float aralik, Managers managers) {
        managers.coinManager.elemanlariEkle(Desenler.list.get(14), Desenler.uzunluk.get(14), aralik);
        Ivy ivy = new Ivy(aralik + 400, 128);
        managers.ivyManager.add(ivy);
        return ivy.position.x + 46;
    }

    /**
     * The trap sits at y 1000 rather than the 105 used in most layouts; the right edge is the trap
     * x plus 46.
     */
    public float level40(float aralik, Managers managers) {
        Plant plant = new Plant(aralik, 128);
        managers.plantManager.add(plant);
        Trap trap = new Trap(aralik + 500, 1000);
        managers.trapManager.add(trap);
        return trap.position.x + 46;
    }

    /**
     * A trap at y 1000 first and a plant at +500; the right edge follows the plant.
     */
    public float level41(float aralik, Managers managers) {
        Plant plant = new Plant(aralik + 500, 128);
        managers.plantManager.add(plant);
        Trap trap = new Trap(aralik, 1000);
        managers.trapManager.add(trap);
        return plant.position.x + 46;
    }

    /**
     * A plant at the start, pattern 14 at +200 and a trap at y 1000 at +800.
     */
    public float level42(float aralik, Managers managers) {
        Plant plant = new Plant(aralik, 128);
        managers.plantManager.add(plant);
        Trap trap = new Trap(aralik + 800, 1000);
        managers.trapManager.add(trap);
        managers.coinManager.elemanlariEkle(Desenler.list.get(14), Desenler.uzunluk.get(14), aralik + 200);
        return trap.position.x + 46;
    }

    /**
     * A trap at y 400 at the start, pattern 14 at +500 and a plant at +1200.
     */
    public float level43(float aralik, Managers managers) {
        managers.coinManager.elemanlariEkle(Desenler.list.get(14), Desenler.uzunluk.get(14), aralik + 500);
        Plant plant = new Plant(aralik + 1200, 128);
        managers.plantManager.add(plant);
        Trap trap = new Trap(aralik, 400);
        managers.trapManager.add(trap);
        return plant.position.x + 46;
    }


    /**
     * Each cavernLevelN places its tile, upper and ground pieces 400 past aralik and returns the
     * tile's x, which update uses both as the next spacing base and as the recycle trigger. This
     * one adds a net upper piece, a giraffe sign flanked by torches at +250 and +650, and coins.
     */
    public float cavernLevel1(float aralik, CavernManagers managers) {
        TileBackGround tileBackGround = new TileBackGround(aralik + 400, 240);
        managers.tileBackGroundManager.add(tileBackGround);
        UpperPartWithNet upperPartWithNet = new UpperPartWithNet(aralik + 400, 346);
        managers.upperPartManager.add(upperPartWithNet);
        GroundPartNormal groundPartNormal = new GroundPartNormal(aralik + 400, 46);
        managers.groundPartManager.add(groundPartNormal);
        Giraffe giraffe = new Giraffe(aralik + 450, 210);
        managers.signManager.add(giraffe);
        Torch torch1 = new Torch(aralik + 250, 210);
        managers.signManager.add(torch1);
        Torch torch2 = new Torch(aralik + 650, 210);
        managers.signManager.add(torch2);

        random.nextInt(Desenler.magaraList.size());
        // Coin pattern 0 starts at 800 + aralik minus 35 per entry in its first row. Example: with
        // 10 entries that is aralik + 450.
        managers.coinManager.elemanlariEkle(Desenler.magaraList.get(0), Desenler.magaraUzunluk.get(0), 400 - (Desenler.magaraList.get(0)[0].length * 35) + aralik + 400);

        return tileBackGround.position.x;
    }

    /**
     * Spaced ground under an elemented upper piece, with no signs or coins.
     */
    public float cavernLevel2(float aralik, CavernManagers managers) {
        TileBackGround tileBackGround = new TileBackGround(aralik + 400, 240);
        managers.tileBackGroundManager.add(tileBackGround);
        UpperPartElemented upperPartElemented = new UpperPartElemented(aralik + 400, 346);
        managers.upperPartManager.add(upperPartElemented);
        GroundPartSpaced groundPartSpaced = new GroundPartSpaced(aralik + 400, 46);
        managers.groundPartManager.add(groundPartSpaced);
        return tileBackGround.position.x;
    }

    /**
     * Normal upper and ground pieces, a sun sign at the tile x, torches at +100 and +700, and coin
     * pattern 0 placed by the same formula as in cavernLevel1.
     */
    public float cavernLevel3(float aralik, CavernManagers managers) {
        TileBackGround tileBackGround = new TileBackGround(aralik + 400, 240);
        managers.tileBackGroundManager.add(tileBackGround);
        UpperPartNormal upperPartNormal = new UpperPartNormal(aralik + 400, 346);
        managers.upperPartManager.add(upperPartNormal);
        GroundPartNormal groundPartNormal = new GroundPartNormal(aralik + 400, 46);
        managers.groundPartManager.add(groundPartNormal);

        SunSign sunSign = new SunSign(aralik + 400, 190);
        managers.signManager.add(sunSign);
        Torch torch1 = new Torch(aralik + 100, 210);
        managers.signManager.add(torch1);
        Torch torch2 = new Torch(aralik + 700, 210);
        managers.signManager.add(torch2);

        random.nextInt(Desenler.magaraList.size());
        managers.coinManager.elemanlariEkle(Desenler.magaraList.get(0), Desenler.magaraUzunluk.get(0), 400 - (Desenler.magaraList.get(0)[0].length * 35) + aralik + 400);

        return tileBackGround.position.x;
    }

    /**
     * A short upper piece over normal ground with coin pattern 0. Segment index 17 uses this
     * builder, and its return value becomes cavernLastTileX.
     */
    public float cavernLevel4(float aralik, CavernManagers managers) {
        TileBackGround tileBackGround = new TileBackGround(aralik + 400, 240);
        managers.tileBackGroundManager.add(tileBackGround);
        UpperPartShort upperPartShort = new UpperPartShort(aralik + 400, 346);
        managers.upperPartManager.add(upperPartShort);
        GroundPartNormal groundPartNormal = new GroundPartNormal(aralik + 400, 46);
        managers.groundPartManager.add(groundPartNormal);

        random.nextInt(Desenler.magaraList.size());
        managers.coinManager.elemanlariEkle(Desenler.magaraList.get(0), Desenler.magaraUzunluk.get(0), 400 - (Desenler.magaraList.get(0)[0].length * 35) + aralik + 400);

        return tileBackGround.position.x;
    }

    /**
     * Uses cavern pattern 7, with its start shifted back by 35 per entry in that pattern's first
     * row.
     */
    public float cavernLevel5(float aralik, CavernManagers managers) {
        TileBackGround tileBackGround = new TileBackGround(aralik + 400, 240);
        managers.tileBackGroundManager.add(tileBackGround);
        UpperPartElemented upperPartElemented = new UpperPartElemented(aralik + 400, 346);
        managers.upperPartManager.add(upperPartElemented);
        GroundPartNormal groundPartNormal = new GroundPartNormal(aralik + 400, 46);
        managers.groundPartManager.add(groundPartNormal);
        Torch torch = new Torch(aralik + 400, 210);
        managers.signManager.add(torch);

        random.nextInt(Desenler.magaraList.size());
        managers.coinManager.elemanlariEkle(Desenler.magaraList.get(7), Desenler.magaraUzunluk.get(7), 400 - (Desenler.magaraList.get(7)[0].length * 35) + aralik + 400);

        return tileBackGround.position.x;
    }

    /**
     * Short upper and normal ground pieces only, with no signs or coins.
     */
    public float cavernLevel6(float aralik, CavernManagers managers) {
        TileBackGround tileBackGround = new TileBackGround(aralik + 400, 240);
        managers.tileBackGroundManager.add(tileBackGround);
        UpperPartShort upperPartShort = new UpperPartShort(aralik + 400, 346);
        managers.upperPartManager.add(upperPartShort);
        GroundPartNormal groundPartNormal = new GroundPartNormal(aralik + 400, 46);
        managers.groundPartManager.add(groundPartNormal);

        return tileBackGround.position.x;
    }

    /**
     * Like cavernLevel3, but with the elemented upper piece.
     */
    public float cavernLevel7(float aralik, CavernManagers managers) {
        TileBackGround tileBackGround = new TileBackGround(aralik + 400, 240);
        managers.tileBackGroundManager.add(tileBackGround);
        UpperPartElemented upperPartElemented = new UpperPartElemented(aralik + 400, 346);
        managers.upperPartManager.add(upperPartElemented);
        GroundPartNormal groundPartNormal = new GroundPartNormal(aralik + 400, 46);
        managers.groundPartManager.add(groundPartNormal);

        SunSign sunSign = new SunSign(aralik + 400, 190);
        managers.signManager.add(sunSign);
        Torch torch1 = new Torch(aralik + 100, 210);
        managers.signManager.add(torch1);
        Torch torch2 = new Torch(aralik + 700, 210);
        managers.signManager.add(torch2);

        random.nextInt(Desenler.magaraList.size());
        managers.coinManager.elemanlariEkle(Desenler.magaraList.get(0), Desenler.magaraUzunluk.get(0), 400 - (Desenler.magaraList.get(0)[0].length * 35) + aralik + 400);

        return tileBackGround.position.x;
    }

    /**
     * Like cavernLevel2's pieces plus torches at +100 and +700, and no coins.
     */
    public float cavernLevel8(float aralik, CavernManagers managers) {
        TileBackGround tileBackGround = new TileBackGround(aralik + 400, 240);
        managers.tileBackGroundManager.add(tileBackGround);
        UpperPartElemented upperPartElemented = new UpperPartElemented(aralik + 400, 346);
        managers.upperPartManager.add(upperPartElemented);
        GroundPartSpaced groundPartSpaced = new GroundPartSpaced(aralik + 400, 46);
        managers.groundPartManager.add(groundPartSpaced);

        Torch torch1 = new Torch(aralik + 100, 210);
        managers.signManager.add(torch1);
        Torch torch2 = new Torch(aralik + 700, 210);
        managers.signManager.add(torch2);

        return tileBackGround.position.x;
    }

    /**
     * Lays cavern patterns 0 to 6 into a surface manager at fixed offsets from aralik, from +650
     * to +14100. Pattern 1 is used twice.
     */
    public void magaraLevel1(Managers managers, float aralik) {
      managers.coinManager.elemanlariEkle(Desenler.magaraList.get(0), Desenler.magaraUzunluk.get(0), aralik + 650);
      managers.coinManager.elemanlariEkle(Desenler.magaraList.get(1), Desenler.magaraUzunluk.get(1), aralik + 1420);
      managers.coinManager.elemanlariEkle(Desenler.magaraList.get(2), Desenler.magaraUzunluk.get(2), aralik + 2700);
      managers.coinManager.elemanlariEkle(Desenler.magaraList.get(3), Desenler.magaraUzunluk.get(3), aralik + 7640);
      managers.coinManager.elemanlariEkle(Desenler.magaraList.get(1), Desenler.magaraUzunluk.get(1), aralik + 9450);
      managers.coinManager.elemanlariEkle(Desenler.magaraList.get(4), Desenler.magaraUzunluk.get(4), aralik + 10235);
      managers.coinManager.elemanlariEkle(Desenler.magaraList.get(5), Desenler.magaraUzunluk.get(5), aralik + 11100);
      managers.coinManager.elemanlariEkle(Desenler.magaraList.get(6), Desenler.magaraUzunluk.get(6), aralik + 14100);
    }


}
