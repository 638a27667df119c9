/*
 * Launching must reach the menu scene with the main theme playing on loop.
 */
package com.alrotor.littlezombiesmasher;

import static org.junit.Assert.assertTrue;

import com.alrotor.littlezombiesmasher.scenes.MenuScene;

import org.junit.Test;

public class StartTest extends GameTestCase {

    @Test
    public void launchReachesTheMenuWithTheThemeLooping() {
        launch();
        assertTrue(game.scene instanceof MenuScene);
        assertTrue(LZS.maintheme.isPlaying());
        assertTrue(LZS.maintheme.isLooping());
    }
}
