/*
 * Plays survival mode: zombies move toward the person in the middle, more of them join over time,
 * a tap smashes and resets one, and a zombie reaching the person ends the game with a delay before
 * the score screen.
 */
package com.alrotor.littlezombiesmasher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.alrotor.littlezombiesmasher.characters.GameCharacter;
import com.alrotor.littlezombiesmasher.gamescenes.SurvivalGameScene;
import com.alrotor.littlezombiesmasher.scenes.ScoreScene;

import org.junit.Test;

public class SurvivalTest extends GameTestCase {

    /**
     * Measures from the zombie's top-left corner to (336, 176), the person's position, as checked
     * by the test below.
     */
    private static float distanceToThePerson(GameCharacter zombie) {
        return (float) Math.hypot(zombie.getX() - 336, zombie.getY() - 176);
    }

    @Test
    public void zombiesComeAtThePersonOneMoreEveryEightSecondsAndSmashIt() {
        SurvivalGameScene survival = startMode("survivalMode");
        GameCharacter[] zombies = field(survival, "zombies");
        GameCharacter person = field(survival, "person");
        play(4);
        float far = distanceToThePerson(zombies[0]);
        play(0.5);
        assertTrue(distanceToThePerson(zombies[0]) < far);
        // The second zombie is still waiting off screen at x = -400 after 4.5 s.
        assertEquals(-400, zombies[1].getX(), 0);

        tap(zombies[0].getX() + 64, zombies[0].getY() + 64);
        assertEquals("Score: 1", survival.scoreText.getText().toString());
        play(0.1);
        // A smashed zombie is sent back more than 500 away from the person.
        assertTrue(distanceToThePerson(zombies[0]) > 500);

        // By 8.1 s the second zombie has joined and is closing in, and the person is still
        // standing.
        play(3.5);
        assertTrue(distanceToThePerson(zombies[1]) < 600);
        assertEquals(336, person.getX(), 0);
        play(2);
        // By 10.1 s the person has been smashed, but the scene only switches by 13.1 s.
        assertEquals(GameCharacter.OUT, person.getX(), 0);
        assertSame(survival, game.scene);
        play(3);
        assertTrue(game.scene instanceof ScoreScene);
    }
}
