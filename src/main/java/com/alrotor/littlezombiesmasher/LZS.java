/*
 * Game activity that turns on multi-touch, fixes the screen to landscape and builds the first
 * scene. getMenuScene loads the theme music into the static maintheme, creates the shared
 * character textures and sound, then returns a MenuScene. As an ad listener, it casts each
 * received ad to InterstitialAd and shows it, and every other ad callback does nothing.
 */
package com.alrotor.littlezombiesmasher;

import com.alrotor.andlib.ALGame;
import com.alrotor.andlib.ALScene;
import com.alrotor.littlezombiesmasher.characters.GameCharacterFactory;
import com.alrotor.littlezombiesmasher.scenes.MenuScene;
import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.InterstitialAd;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;

/**
 * Main game activity: loads the main theme and the character textures, then starts on the menu scene.
 * Interstitial ads are shown as soon as they are received.
 */
public class LZS extends ALGame implements AdListener{
    /**
     * Static so that scenes can reach it through the class; it is only assigned in getMenuScene
     * and stays unassigned if the asset cannot be read.
     */
    public static Music maintheme;

    @Override
    public EngineOptions onCreateEngineOptions(){
        EngineOptions op = super.onCreateEngineOptions();
        op.getTouchOptions().setNeedsMultiTouch(true);
        return op;
    }

    @Override
    public ScreenOrientation getGameOrientation() {
        return ScreenOrientation.LANDSCAPE_FIXED;
    }

    @Override
    public ALScene getMenuScene() {
        try {
            // An IOException is swallowed here, so the game goes on without music.
            maintheme = MusicFactory.createMusicFromAsset(getMusicManager(), this, "maintheme.ogg");
        } catch (IOException e) {
            //No music in game
        }

        // This must run before any scene asks GameCharacterFactory for characters, because the
        // factory methods hand out the static regions created here.
        GameCharacterFactory.createTextures(this);

        return new MenuScene(this);
    }

    //------------------------------- AD LISTENER INTERFACE -------------------------------------------------
    @Override
    public void onDismissScreen(Ad arg0) {

    }

    @Override
    public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error) {

    }

    @Override
    public void onLeaveApplication(Ad arg0) {

    }

    @Override
    public void onPresentScreen(Ad arg0) {

    }

    /**
     * The cast assumes that every ad delivered to this listener is an interstitial.
     */
    @Override
    public void onReceiveAd(Ad ad) {
        ((InterstitialAd)ad).show();
    }
}
