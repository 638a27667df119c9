/*
 * Checks the shop: the rising price of an extra life, the refusal when points are too few, the
 * one-time golden zombie and how it shows up in each mode, and the buttons that open a page after
 * a dialog and pay once. Every shop is opened through openShop, which presets points and lives and
 * turns off the welcome grant, so the totals shown are exactly the ones set.
 */
package com.alrotor.littlezombiesmasher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.alrotor.andlib.ALMenuButton;
import com.alrotor.littlezombiesmasher.characters.GameCharacter;
import com.alrotor.littlezombiesmasher.gamescenes.TwoPlayers;
import com.alrotor.littlezombiesmasher.scenes.ShopScene;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class ShopTest extends GameTestCase {

    private ShopScene openShop(int storedPoints, int lives) {
        // With firsttime false, no 200-point welcome grant is added on launch, so the shop shows
        // the preset points.
        preferences().edit().putBoolean("firsttime", false).putInt("storedpoints", storedPoints)
                .putInt("life", lives).commit();
        launch();
        tap(this.<ALMenuButton>field(game.scene, "shopbutton"));
        return (ShopScene) game.scene;
    }

    @Test
    public void anExtraLifeCosts1000Plus500ForEachBoughtAndTooFewPointsAreRefused() {
        ShopScene shop = openShop(3500, 4);
        assertEquals("  3500", shop.zombiePointsText.getText().toString());
        // With 4 lives the price is 1000 + 500 for each life above 3, which is 1500.
        assertEquals("1500", shop.extraLifePriceText.getText().toString());

        tap(this.<ALMenuButton>field(shop, "extraLifeButton"));
        // Buying moves 3500 to 3500 - 1500 = 2000 and lives to 5, so the next price is 2000; a
        // second purchase leaves 0 points and 6 lives.
        assertEquals(5, preferences().getInt("life", 0));
        assertEquals(2000, preferences().getInt("storedpoints", 0));
        assertEquals("  2000", shop.zombiePointsText.getText().toString());
        assertEquals("2000", shop.extraLifePriceText.getText().toString());

        tap(this.<ALMenuButton>field(shop, "extraLifeButton"));
        assertEquals(6, preferences().getInt("life", 0));
        assertEquals(0, preferences().getInt("storedpoints", 0));

        // The 2500 price is above 0 points, so the purchase is refused with a toast and nothing
        // changes.
        tap(this.<ALMenuButton>field(shop, "extraLifeButton"));
        assertEquals("Not enough points!", ShadowToast.getTextOfLatestToast());
        assertEquals(6, preferences().getInt("life", 0));
        assertEquals(0, preferences().getInt("storedpoints", 0));
    }

    @Test
    public void theGoldenZombieSellsOnceAndThenJoinsTheGames() {
        ShopScene shop = openShop(1500, 3);
        tap(this.<ALMenuButton>field(shop, "goldenZombieButton"));
        assertTrue(preferences().getBoolean("goldenzombie", false));
        assertEquals("SOLD", shop.goldenZombiePrice.getText().toString());
        tap(this.<ALMenuButton>field(shop, "goldenZombieButton"));
        // 1500 - 1000 = 500, so the golden zombie cost 1000 and a second tap on the sold item
        // charges nothing.
        assertEquals(500, preferences().getInt("storedpoints", 0));

        GameCharacter[] survivalZombies = field(startMode("survivalMode"), "zombies");
        // Once bought, the zombie at index 5 in survival and index 15 in two players is worth 10
        // points, and classic turns on its goldZombies flag.
        assertEquals(10, survivalZombies[5].points);
        GameCharacter[] twoPlayersZombies = field(this.<TwoPlayers>startMode("twoPlayersMode"), "zombies");
        assertEquals(10, twoPlayersZombies[15].points);
        assertTrue(this.<Boolean>field(startMode("classicMode"), "goldZombies"));
        // SOLD is shown again after a new launch, so the purchase is read back from the
        // preferences.
        assertEquals("SOLD", openShop(1500, 3).goldenZombiePrice.getText().toString());
    }

    /**
     * Accepting the dialog opens the page and adds the points; after that the button is hidden, a
     * tap opens no new dialog, and a new shop leaves the button's field null.
     */
    private void acceptTheDialogOf(String button, String page, int points) {
        ShopScene shop = openShop(0, 3);
        ALMenuButton ask = field(shop, button);
        tap(ask);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // Lets work posted by the click run on the main looper before the intent and the points
        // are checked.
        play(0.01);
        assertEquals(page, shadowOf(game).getNextStartedActivity().getDataString());
        assertEquals(points, preferences().getInt("storedpoints", 0));
        assertFalse(ask.buttonSprite.isVisible());
        tap(ask);
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(dialog.isShowing());
        assertNull(field(openShop(0, 3), button));
    }

    @Test
    public void rateAndFacebookAskThenOpenTheirPageAndGivePointsOnce() {
        // Each button starts from 0 points, so the expected total equals its reward: 500 for
        // rating, 300 for the second page.
        acceptTheDialogOf("rateButton", "https://play.google.com/store/apps/details?id=com.alrotor.littlezombiesmasher", 500);
        acceptTheDialogOf("fbButton", "https://www.facebook.com/samplestudiopage", 300);
    }

    @Test
    public void backButtonReturnsToTheMenu() {
        tap(this.<ALMenuButton>field(openShop(0, 3), "backButton"));
        assertSame(game.menuScene, game.scene);
    }
}
