/*
 * Holds the static textures and smash sound for every character, and builds GameCharacter
 * instances from them. createTextures must run once first, and LZS.getMenuScene does this. After
 * that, load and unload move the four atlases into and out of GPU memory as BaseGameScene loads
 * and unloads. Each get method passes the shared regions and the sound array to a new
 * GameCharacter, which attaches itself to the given scene. Variants differ only in textures and
 * score: plain zombies and persons use the short constructor (1 point, 1 life point), red zombies
 * give 5 points and gold zombies give 10.
 */
package com.alrotor.littlezombiesmasher.characters;

import com.alrotor.littlezombiesmasher.LZS;
import com.alrotor.littlezombiesmasher.gamescenes.BaseGameScene;

import java.io.IOException;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;

public class GameCharacterFactory {
    /**
     * This 1024x512 atlas holds three zombie strips stacked in 128-pixel rows, at y = 0, 128 and
     * 256.
     */
    private static BitmapTextureAtlas zombieRunAtlas;
    private static ITiledTextureRegion zombieRunTexture;

    private static ITiledTextureRegion redZombieRunTexture;

    private static ITiledTextureRegion goldZombieRunTexture;

    private static BitmapTextureAtlas personRunAtlas;
    private static ITiledTextureRegion personRunTexture;

    private static BitmapTextureAtlas personSurvivalAltlas;
    private static ITiledTextureRegion personSurvivalTexture;

    private static BitmapTextureAtlas smashedAtlas;
    private static ITextureRegion zombieSmashedTexture;
    private static ITextureRegion redZombieSmashedTexture;
    private static ITextureRegion goldZombieSmashedTexture;
    private static ITextureRegion personSmashedTexture;

    /**
     * Length 1, so GameCharacter's random pick in 0..length-1 always lands on index 0. Every
     * character shares this one array.
     */
    private static Sound[] zombieSmashedSounds = new Sound[1];

    /**
     * The short constructor gives 1 point and 1 life point, so a single touch kills this zombie.
     */
    public static GameCharacter getZombie(BaseGameScene scene){
        return new GameCharacter(zombieRunTexture, zombieSmashedTexture, zombieSmashedSounds, scene);
    }

    public static GameCharacter getRedZombie(BaseGameScene scene){
        // Like the plain zombie, this one dies on one touch, but it scores 5 points.
        return new GameCharacter(5, 1, redZombieRunTexture, redZombieSmashedTexture, zombieSmashedSounds, scene);
    }

    public static GameCharacter getGoldZombie(BaseGameScene scene){
        return new GameCharacter(10, 1, goldZombieRunTexture, goldZombieSmashedTexture, zombieSmashedSounds, scene);
    }

    public static GameCharacter getPerson(BaseGameScene scene){
        // Persons reuse the zombie smash sound.
        return new GameCharacter(personRunTexture, personSmashedTexture, zombieSmashedSounds, scene);
    }

    public static GameCharacter getSurvivalPerson(BaseGameScene scene){
        return new GameCharacter(personSurvivalTexture, personSmashedTexture, zombieSmashedSounds, scene);
    }

    public static void createTextures(LZS context){
        //GAME TEXTURES
        zombieRunAtlas = new BitmapTextureAtlas(context.getTextureManager(),
                1024, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // The 8x1 tiling splits the strip into eight equal animation frames, which GameCharacter
        // cycles at 50 ms each.
        zombieRunTexture = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
                zombieRunAtlas, context, "characters/zombie.png", 0, 0, 8, 1);

        redZombieRunTexture = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
                zombieRunAtlas, context, "characters/redzombie.png", 0, 128, 8, 1);

        goldZombieRunTexture = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
                zombieRunAtlas, context, "characters/goldzombie.png", 0, 256, 8, 1);

        personRunAtlas = new BitmapTextureAtlas(context.getTextureManager(),
                1024, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        personRunTexture = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
                personRunAtlas, context, "characters/person.png", 0, 0, 8, 1);

        personSurvivalAltlas = new BitmapTextureAtlas(context.getTextureManager(),
                1024, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        personSurvivalTexture = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
                personSurvivalAltlas, context, "characters/personstand.png", 0, 0, 8, 1);

        // This 512x512 atlas is split into four 256x256 quadrants, one smashed image each, at
        // (0,0), (0,256), (256,0) and (256,256). It uses plain BILINEAR, unlike the premultiplied
        // run atlases.
        smashedAtlas = new BitmapTextureAtlas(context.getTextureManager(), 512, 512, TextureOptions.BILINEAR);
        zombieSmashedTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(smashedAtlas,
                context, "characters/zombiesmashed.png", 0, 0);

        redZombieSmashedTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(smashedAtlas,
                context, "characters/redzombiesmashed.png", 0, 256);

        personSmashedTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(smashedAtlas,
                context, "characters/personsmashed.png", 256, 0);

        goldZombieSmashedTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(smashedAtlas,
                context, "characters/goldzombiesmashed.png", 256, 256);

        //GAME SOUNDS
        try {
            // If reading the asset throws an IOException, the exception is swallowed and this slot
            // is not assigned.
            zombieSmashedSounds[0] = SoundFactory.createSoundFromAsset(context.getSoundManager(),
                    context, "smash3.ogg");
        } catch (IOException e) {

        }
    }

    /**
     * createTextures must have run first, since the atlas fields are assigned only there.
     * BaseGameScene.load calls this method.
     */
    public static void load(){
        zombieRunAtlas.load();
        personRunAtlas.load();
        personSurvivalAltlas.load();
        smashedAtlas.load();
    }

    /**
     * BaseGameScene.unload calls this. Because the atlases are static, unloading them here affects
     * every scene that uses characters.
     */
    public static void unload(){
        zombieRunAtlas.unload();
        personRunAtlas.unload();
        personSurvivalAltlas.unload();
        smashedAtlas.unload();
    }
}
