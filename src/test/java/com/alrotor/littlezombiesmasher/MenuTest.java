/*
 * Checks the main menu after launch: the one-time welcome grant, the characters running across the
 * background, the sound toggle and its stored flag, the link button's intent, and the play and
 * shop buttons. Each test launches the activity itself and reads scene fields by reflection.
 */
package com.alrotor.littlezombiesmasher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import com.alrotor.littlezombiesmasher.scenes.MenuScene;
import com.alrotor.littlezombiesmasher.scenes.ModeSelectScene;
import com.alrotor.littlezombiesmasher.scenes.ShopScene;

import java.util.List;

import org.andengine.entity.sprite.AnimatedSprite;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class MenuTest extends GameTestCase {

    @Test
    public void firstStartWelcomesWith200ZombiePointsOnce() {
        launch();
        AlertDialog welcome = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(welcome.isShowing());
        assertTrue(shadowOf(welcome).getMessage().toString().startsWith("Welcome to Little Zombie Smasher!!"));
        assertEquals(200, preferences().getInt("storedpoints", 0));

        // A second launch over the same preferences shows no new dialog and grants nothing more,
        // so the 200 points are given only once.
        launch();
        assertSame(welcome, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(200, preferences().getInt("storedpoints", 0));
    }

    @Test
    public void zombiesAndPeopleStartRunningAcrossAfterFiveSeconds() {
        launch();
        // The list is read once and checked later, so the scene must fill this same list instance.
        List<AnimatedSprite> runners = field(game.scene, "zombieList");
        // The 4.9 s and 5.1 s checks bracket the five-second delay, after which ten runners appear
        // together.
        play(4.9);
        assertTrue(runners.isEmpty());
        play(0.2);
        assertEquals(10, runners.size());
        float start = runners.get(0).getX();
        play(2);
        assertTrue(runners.get(0).getX() > start);
    }

    @Test
    public void volumeButtonTurnsSoundOffAndOn() {
        launch();
        MenuScene menu = (MenuScene) game.scene;
        assertTrue(menu.volumeOnButton.buttonSprite.isVisible());

        // Muting sets both master volumes to 0 and stores false under "toggle"; unmuting is
        // checked against the music volume only.
        tap(menu.volumeOnButton);
        assertEquals(0, game.getMusicManager().getMasterVolume(), 0);
        assertEquals(0, game.getSoundManager().getMasterVolume(), 0);
        assertTrue(menu.volumeOffButton.buttonSprite.isVisible());
        assertFalse(menu.volumeOnButton.buttonSprite.isVisible());
        assertFalse(preferences().getBoolean("toggle", true));

        tap(menu.volumeOffButton);
        assertEquals(1, game.getMusicManager().getMasterVolume(), 0);
        assertTrue(menu.volumeOnButton.buttonSprite.isVisible());
        assertTrue(preferences().getBoolean("toggle", false));
    }

    @Test
    public void gamesButtonOpensTheDeveloperPageOnGooglePlay() {
        launch();
        tap(((MenuScene) game.scene).openFeintButton);
        // getNextStartedActivity takes the intent Robolectric recorded for the button's
        // startActivity.
        Intent intent = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://play.google.com/store/apps/developer?id=ExampleDeveloper", intent.getDataString());
    }

    @Test
    public void playLeadsToModeSelectAndShopToTheShop() {
        launch();
        tap(((MenuScene) game.scene).playButton);
        assertTrue(game.scene instanceof ModeSelectScene);

        // With one argument, only tap(ALMenuButton) fits, so the reflected field is cast to
        // ALMenuButton; a field of another type would throw ClassCastException.
        tap(field(game.scene, "backButton"));
        assertTrue(game.scene instanceof MenuScene);
        tap(field(game.scene, "shopbutton"));
        assertTrue(game.scene instanceof ShopScene);
    }
}
