/*
 * Ends a classic game at score 1 with the back key and checks the score screen: the score and
 * points shown, the stored best and points, and where its buttons and the back key lead.
 */
package com.alrotor.littlezombiesmasher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.alrotor.andlib.ALMenuButton;
import com.alrotor.littlezombiesmasher.gamescenes.ClassicGameScene;
import com.alrotor.littlezombiesmasher.scenes.ScoreScene;
import com.alrotor.littlezombiesmasher.scenes.ShopScene;

import org.andengine.entity.text.Text;
import org.junit.Test;

public class ScoreSceneTest extends GameTestCase {

    private ScoreScene endClassicWithScoreOne() {
        startMode("classicMode");
        tap(400, 300);
        // The back key right after the first point ends the game with score 1.
        game.onBackPressed();
        return (ScoreScene) game.scene;
    }

    @Test
    public void showsTheScoreKeepsANewBestAndAddsThePointsEarned() {
        ScoreScene score = endClassicWithScoreOne();
        assertEquals("1", this.<Text>field(score, "scoreText").getText().toString());
        assertEquals("1", this.<Text>field(score, "pointText").getText().toString());
        assertEquals(1, preferences().getInt("Classic", 0));
        // Each test starts with fresh preferences, so launching grants the 200 welcome points; the
        // 1 point earned brings the total to 201.
        assertEquals(201, preferences().getInt("storedpoints", 0));

        tap(field(score, "playAgainButton"));
        ClassicGameScene again = (ClassicGameScene) game.scene;
        // The play-again scene is the one the score screen kept as nextScene.
        assertSame(score.nextScene, again);
        assertEquals("Max: 1", again.maxScoreText.getText().toString());

        // Leaving the second game at score 0 changes neither the best nor the points.
        game.onBackPressed();
        assertEquals(1, preferences().getInt("Classic", 0));
        assertEquals(201, preferences().getInt("storedpoints", 0));
    }

    @Test
    public void menuButtonAndBackKeyReturnToTheMenuAndTheBannerOpensTheShop() {
        tap(this.<ALMenuButton>field(endClassicWithScoreOne(), "menuButton"));
        assertSame(game.menuScene, game.scene);

        // Each call starts a new launch and a new game, so every route out of the score screen is
        // checked from the same state.
        endClassicWithScoreOne();
        game.onBackPressed();
        assertSame(game.menuScene, game.scene);

        tap(this.<ALMenuButton>field(endClassicWithScoreOne(), "scoreButton"));
        assertTrue(game.scene instanceof ShopScene);
    }
}
