/*
 * Checks that each mode-select button opens its own game scene. Classic and quick share
 * ClassicGameScene and differ by name, and the back button and the back key both lead to the same
 * menu instance.
 */
package com.alrotor.littlezombiesmasher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.alrotor.andlib.ALMainMenuScene;
import com.alrotor.littlezombiesmasher.gamescenes.BaseGameScene;
import com.alrotor.littlezombiesmasher.gamescenes.ClassicGameScene;
import com.alrotor.littlezombiesmasher.gamescenes.SurvivalGameScene;
import com.alrotor.littlezombiesmasher.gamescenes.TwoPlayers;
import com.alrotor.littlezombiesmasher.scenes.ModeSelectScene;

import org.junit.Test;

public class ModeSelectTest extends GameTestCase {

    @Test
    public void eachButtonStartsItsMode() {
        assertEquals("Classic", this.<ClassicGameScene>startMode("classicMode").name);
        assertEquals("Quick", this.<ClassicGameScene>startMode("quickMode").name);
        assertEquals(TwoPlayers.class, this.<BaseGameScene>startMode("twoPlayersMode").getClass());
        assertEquals(SurvivalGameScene.class, this.<BaseGameScene>startMode("survivalMode").getClass());
    }

    @Test
    public void backButtonAndBackKeyReturnToTheMenu() {
        // Passing the back button's field makes startMode tap it instead of a mode, so it returns
        // the menu scene.
        startMode("backButton");
        assertSame(game.menuScene, game.scene);

        tap(((ALMainMenuScene) game.menuScene).playButton);
        assertEquals(ModeSelectScene.class, game.scene.getClass());
        // From mode select, the back key returns to the same menu object as the back button does.
        game.onBackPressed();
        assertSame(game.menuScene, game.scene);
    }
}
