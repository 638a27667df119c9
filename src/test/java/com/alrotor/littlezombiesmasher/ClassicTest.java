package com.alrotor.littlezombiesmasher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.RelativeLayout;

import com.alrotor.andlib.Ads;
import com.alrotor.littlezombiesmasher.characters.GameCharacter;
import com.alrotor.littlezombiesmasher.gamescenes.ClassicGameScene;
import com.alrotor.littlezombiesmasher.scenes.ScoreScene;

import org.andengine.entity.sprite.Sprite;
import org.junit.Test;

public class ClassicTest extends GameTestCase {

    private ClassicGameScene startAndSmashTheFirstZombie(String mode) {
        ClassicGameScene classic = startMode(mode);
        tap(400, 300);
        assertEquals("Score: 1", classic.scoreText.getText().toString());
        return classic;
    }

    /** Plays on, up to a minute, until a tap smashes one of the characters; returns it. */
    private GameCharacter smashOneOf(GameCharacter[] characters) {
        for (int tick = 0; tick < 600; tick++) {
            play(0.1);
            for (GameCharacter character : characters) {
                if (character.getX() > 10 && character.getX() < 650 && character.getY() > 0) {
                    tap(character.getX() + 64, character.getY() + 64);
                    if (character.getX() == GameCharacter.OUT)
                        return character;
                }
            }
        }
        throw new AssertionError("none of them could be smashed");
    }

    @Test
    public void smashingZombiesScoresTheirPointsAndTheMaxFollowsANewBest() {
        preferences().edit().putInt("Classic", 1).commit();
        ClassicGameScene classic = startMode("classicMode");
        assertEquals(3, classic.lifeList.size());
        Sprite finger = field(classic, "fingerSprite");
        assertTrue(finger.isVisible());
        assertEquals("Max: 1", classic.maxScoreText.getText().toString());

        tap(400, 300);
        assertEquals("Score: 1", classic.scoreText.getText().toString());
        assertFalse(finger.isVisible());
        assertEquals("Max: 1", classic.maxScoreText.getText().toString());

        GameCharacter[] zombies = field(classic, "zombies");
        int score = 1 + smashOneOf(zombies).points;
        assertEquals("Score: " + score, classic.scoreText.getText().toString());
        assertEquals("Max: " + score, classic.maxScoreText.getText().toString());
    }

    @Test
    public void zombiesPastTheRightEdgeTakeLivesUntilTheScoreScreen() {
        ClassicGameScene classic = startAndSmashTheFirstZombie("classicMode");
        play(5);
        assertEquals(3, classic.lifeList.size());
        play(10);
        assertTrue(classic.lifeList.size() < 3);
        assertTrue(game.scene == classic || classic.lifePoints == 0);
        play(120);
        assertTrue(game.scene instanceof ScoreScene);
        assertEquals(0, classic.lifePoints);
    }

    @Test
    public void smashingAPersonEndsTheGameThreeSecondsLater() {
        preferences().edit().putInt("life", 100).commit();
        ClassicGameScene classic = startAndSmashTheFirstZombie("classicMode");
        GameCharacter[] people = field(classic, "people");
        smashOneOf(people);
        play(2.9);
        assertTrue(game.scene == classic);
        play(0.2);
        assertTrue(game.scene instanceof ScoreScene);
    }

    @Test
    public void backKeyEndsTheGameAndTheBannerSitsTopRight() {
        ClassicGameScene classic = startMode("classicMode");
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
        assertTrue(quick.lifeList.size() < 100);

        GameCharacter[] people = field(quick, "people");
        for (int i = 0; i < 600; i++) {
            play(0.1);
            for (GameCharacter person : people)
                assertEquals(GameCharacter.OUT, person.getX(), 0);
        }
    }
}
