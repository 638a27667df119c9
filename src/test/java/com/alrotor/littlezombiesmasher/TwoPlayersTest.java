/*
 * Plays the two-player mode, where a zombie smashed on the left half scores for player 1 and one
 * smashed on the right half scores for player 2. The tests cover the one-minute countdown, the
 * result sprites, the play-again button, the back key, and the banner being hidden during a match
 * and shown again after it.
 */
package com.alrotor.littlezombiesmasher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alrotor.andlib.Ads;
import com.alrotor.littlezombiesmasher.characters.GameCharacter;
import com.alrotor.littlezombiesmasher.gamescenes.TwoPlayers;
import com.alrotor.littlezombiesmasher.scenes.ModeSelectScene;

import org.junit.Test;

public class TwoPlayersTest extends GameTestCase {

    /** Plays on, up to 20 s, until the zombie's middle is on the given half, then smashes it there. */
    private void smashOnHalf(GameCharacter zombie, boolean left) {
        // If the zombie never reaches the asked half, the loop ends and it is tapped wherever it
        // is.
        for (int tick = 0; tick < 400; tick++) {
            float middle = zombie.getX() + 64;
            // The middle must lie between 20 and 780 as well as on the asked side of x = 400.
            if (middle > 20 && middle < 780 && (middle < 400) == left)
                break;
            play(0.05);
        }
        tap(zombie.getX() + 64, zombie.getY() + 64);
    }

    @Test
    public void aOneMinuteMatchScoresEachHalfThenShowsTheWinnerAndPlayAgain() {
        TwoPlayers match = startMode("twoPlayersMode");
        assertEquals(View.INVISIBLE, Ads.adView.getVisibility());
        // The clock starts at 1:02, two seconds above the one-minute match.
        assertEquals("Time: 1:02", match.timeRemainedText.getText().toString());
        GameCharacter[] zombies = field(match, "zombies");
        play(3.6);

        smashOnHalf(zombies[0], true);
        assertEquals("Player1: 1", match.p1ScoreText.getText().toString());
        smashOnHalf(zombies[1], false);
        // Zombie 0 is smashed a second time, so a smashed zombie comes back into play.
        smashOnHalf(zombies[0], false);
        assertEquals("Player2: 2", match.p2ScoreText.getText().toString());

        String clock = match.timeRemainedText.getText().toString();
        // Reads "Time: m:ss": charAt(6) is the minute digit and substring(8) the seconds. For
        // example, "Time: 0:53" gives 0 * 60 + 53 - 0.05 = 52.95 s, just short of zero.
        play(60 * (clock.charAt(6) - '0') + Integer.parseInt(clock.substring(8)) - 0.05);
        assertFalse(match.gameFinished);
        play(1.1);
        assertTrue(match.gameFinished);
        assertEquals("Time: 0:00", match.timeRemainedText.getText().toString());
        // Player 2 won 2 to 1, so the win sprite is on the right half and the lose sprite on the
        // left.
        assertTrue(match.youWin.isVisible() && match.youLose.isVisible());
        assertTrue(match.youWin.getX() > 400 && match.youLose.getX() < 400);
        // Play again starts above the screen and is at y = 300 after 2.1 s.
        assertTrue(match.playAgain.getY() < 0);
        play(2.1);
        assertEquals(300, match.playAgain.getY(), 0);

        tap(match.playAgain);
        assertTrue(game.scene instanceof TwoPlayers);
        assertNotSame(match, game.scene);
        assertFalse(((TwoPlayers) game.scene).gameFinished);
        assertEquals(View.INVISIBLE, Ads.adView.getVisibility());
    }

    @Test
    public void backKeyEndsTheMatchWhichATieGivesNoWinnerThenReturnsToModeSelectShowingTheBanner() {
        TwoPlayers match = startMode("twoPlayersMode");
        // The first back key ends the match at 0 to 0, so neither result sprite is shown; the
        // second one leaves for mode select.
        game.onBackPressed();
        assertTrue(match.gameFinished);
        assertFalse(match.youWin.isVisible() || match.youLose.isVisible());

        game.onBackPressed();
        assertTrue(game.scene instanceof ModeSelectScene);
        assertEquals(View.VISIBLE, Ads.adView.getVisibility());
    }
}
