/*
 * Checks that pausing and resuming the activity stops and restarts the static main theme on the
 * menu, the shop and mode select.
 */
package com.alrotor.littlezombiesmasher;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alrotor.andlib.ALMenuButton;

import org.junit.Test;

public class PauseResumeTest extends GameTestCase {

    private void assertThemePausesAndResumes() {
        // controller.pause and resume drive the activity lifecycle, which must stop and restart
        // the theme.
        controller.pause();
        assertFalse(LZS.maintheme.isPlaying());
        controller.resume();
        assertTrue(LZS.maintheme.isPlaying());
    }

    @Test
    public void theMainThemePausesWithTheMenuModeSelectAndShop() {
        launch();
        assertThemePausesAndResumes();
        tap(this.<ALMenuButton>field(game.scene, "shopbutton"));
        assertThemePausesAndResumes();
        // Back to the menu through mode select's back button, so playButton then opens mode
        // select.
        startMode("backButton");
        tap(this.<ALMenuButton>field(game.scene, "playButton"));
        assertThemePausesAndResumes();
    }
}
