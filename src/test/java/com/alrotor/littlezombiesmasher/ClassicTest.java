/*
 * Drives the classic and quick modes as a player would, by tapping camera points and advancing the
 * main looper clock, then checks the score and max texts, the lives, the stored preferences and
 * which scene is current. Each test starts from the menu through startMode. Most tests begin with
 * a tap at the screen's middle that must score the first point. smashOneOf then lets the game run
 * until some character can be hit on its own, so the tests never depend on where or when
 * characters appear.
 */
package com.alrotor.littlezombiesmasher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.RelativeLayout;

import com.alrotor.andlib.Ads;
import com.alrotor.littlezombiesmasher.characters.GameCharacter;
import com.alrotor.littlezombiesmasher.gamescenes.ClassicGameScene;
import com.alrotor.littlezombiesmasher.scenes.ScoreScene;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.andengine.entity.sprite.Sprite;
import org.junit.Test;

public class ClassicTest extends GameTestCase {

    /**
     * Starts the mode kept in the named mode-select field and taps camera point (400, 300); the
     * assertion requires that one tap to lift the score from 0 to 1, and the callers build on that
     * state.
     */
    private ClassicGameScene startAndSmashTheFirstZombie(String mode) {
        ClassicGameScene classic = startMode(mode);
        tap(400, 300);
        assertEquals("Score: 1", classic.scoreText.getText().toString());
        return classic;
    }

    /**
     * Plays on, up to ten minutes, until one of the characters kept in the named field stands well inside
     * the screen with no other character under its middle, then smashes it there and returns it.
     */
    private GameCharacter smashOneOf(ClassicGameScene classic, String kind) {
        // Zombies and people are counted together, so a person overlapping a zombie counts as
        // well.
        List<GameCharacter> everyone = new ArrayList<GameCharacter>();
        Collections.addAll(everyone, this.<GameCharacter[]>field(classic, "zombies"));
        Collections.addAll(everyone, this.<GameCharacter[]>field(classic, "people"));
        // Each play(0.1) idles the main looper for 100 ms, so the engine's 16 ms tick runs about
        // six times between two checks.
        for (int tick = 0; tick < 6000; tick++) {
            play(0.1);
            for (GameCharacter target : this.<GameCharacter[]>field(classic, kind)) {
                // Adding 64 to the top-left corner aims at the middle of a 128-pixel character; a
                // zombie at (300, 150) is tapped at (364, 214).
                float x = target.getX() + 64, y = target.getY() + 64;
                int under = 0;
                for (GameCharacter character : everyone)
                    under += character.contains(x, y) ? 1 : 0;
                // The target always contains its own middle, so a count of 1 means no other
                // character shares the point; the bounds keep the tap clear of the screen's edges.
                if (x > 80 && x < 720 && y > 64 && under == 1) {
                    tap(x, y);
                    // A smashed character is moved to the OUT position at once, within the tap
                    // itself.
                    assertEquals(GameCharacter.OUT, target.getX(), 0);
                    return target;
                }
            }
        }
        throw new AssertionError("none of them could be smashed");
    }

    @Test
    public void smashedZombiesScoreOneRedFiveGoldTenAndTheMaxFollowsANewBest() {
        // A stored Classic best of 1 gives a known Max, and 100 lives keep the game running while
        // smashOneOf searches.
        preferences().edit().putInt("Classic", 1).putInt("life", 100).commit();
        ClassicGameScene classic = startMode("classicMode");
        // The life sprites match the stored life count.
        assertEquals(100, classic.lifeList.size());
        Sprite finger = field(classic, "fingerSprite");
        assertTrue(finger.isVisible());
        assertEquals("Max: 1", classic.maxScoreText.getText().toString());

        tap(400, 300);
        assertEquals("Score: 1", classic.scoreText.getText().toString());
        assertFalse(finger.isVisible());
        // A score of 1 only ties the best of 1, so Max stays the same.
        assertEquals("Max: 1", classic.maxScoreText.getText().toString());

        GameCharacter[] zombies = field(classic, "zombies");
        int smashed = Arrays.asList(zombies).indexOf(smashOneOf(classic, "zombies"));
        // The smashed zombie's index picks its value: indices 0-9 give 1, 10-19 give 5, 20-29 give
        // 10. For example, index 14 gives 14 / 10 = 1, so the score becomes 1 + 5 = 6; an index of
        // 30 or more would throw here.
        int score = 1 + new int[] {1, 5, 10}[smashed / 10];
        assertEquals("Score: " + score, classic.scoreText.getText().toString());
        // The new score beats the stored best of 1, so Max follows it.
        assertEquals("Max: " + score, classic.maxScoreText.getText().toString());
    }

    @Test
    public void zombiesPastTheRightEdgeTakeLivesUntilTheScoreScreen() {
        ClassicGameScene classic = startAndSmashTheFirstZombie("classicMode");
        // No life preference is set, so the game starts with 3 lives, and none are lost in the
        // first five seconds.
        play(5);
        assertEquals(3, classic.lifeList.size());
        play(10);
        assertTrue(classic.lifeList.size() < 3);
        // The scene may already have switched here only if the lives have reached zero.
        assertTrue(game.scene == classic || classic.lifePoints == 0);
        play(120);
        assertTrue(game.scene instanceof ScoreScene);
        assertEquals(0, classic.lifePoints);
    }

    @Test
    public void smashingAPersonEndsTheGameThreeSecondsLater() {
        preferences().edit().putInt("life", 100).commit();
        ClassicGameScene classic = startAndSmashTheFirstZombie("classicMode");
        smashOneOf(classic, "people");
        // The 2.9 s and 3.1 s checks bracket the three-second delay between smashing a person and
        // the score screen.
        play(2.9);
        assertTrue(game.scene == classic);
        play(0.2);
        assertTrue(game.scene instanceof ScoreScene);
    }

    @Test
    public void backKeyEndsTheGameAndTheBannerSitsTopRight() {
        startMode("classicMode");
        // getRules is indexed by verb; RelativeLayout.TRUE marks an active alignment and 0 an
        // absent one.
        int[] rules = ((RelativeLayout.LayoutParams) Ads.adView.getLayoutParams()).getRules();
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_TOP]);
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_RIGHT]);
        assertEquals(0, rules[RelativeLayout.ALIGN_PARENT_BOTTOM]);

        game.onBackPressed();
        assertTrue(game.scene instanceof ScoreScene);
    }

    @Test
    public void quickIsFasterAndItsFormationsNeverBringPeople() {
        preferences().edit().putInt("life", 100).commit();
        ClassicGameScene quick = startAndSmashTheFirstZombie("quickMode");
        play(7.5);
        // With 100 lives, losing any life within 7.5 s shows that zombies cross faster in this
        // mode.
        assertTrue(quick.lifeList.size() < 100);

        GameCharacter[] people = field(quick, "people");
        // For 60 s, checked every 0.1 s, no person may leave the OUT position.
        for (int i = 0; i < 600; i++) {
            play(0.1);
            for (GameCharacter person : people)
                assertEquals(GameCharacter.OUT, person.getX(), 0);
        }
    }
}
