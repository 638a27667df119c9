/*
 * Shown after a one-player game, it displays the final score and the zombie points earned, which
 * here equal the score, and records both in the shared preferences. The high score is keyed by the
 * finished scene's name and is overwritten only when the new score is strictly greater. Positive
 * scores are added to the stored points total. Play again reuses the same game scene object after
 * refreshing its max score display, and the menu button and back key return to the shared menu
 * scene.
 */
package com.alrotor.littlezombiesmasher.scenes;

import android.graphics.Color;
import android.graphics.Typeface;

import com.alrotor.andlib.ALGame;
import com.alrotor.andlib.ALMenuButton;
import com.alrotor.andlib.ALScene;
import com.alrotor.andlib.Ads;
import com.alrotor.andlib.Preferences;
import com.alrotor.littlezombiesmasher.LZS;
import com.alrotor.littlezombiesmasher.gamescenes.BaseOnePlayerGameScene;

import org.andengine.entity.text.Text;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.TextureOptions;

public class ScoreScene extends ALScene {

	private final int MAX_X;
	private final int MAX_Y;

	private ALMenuButton scoreButton;
	private Text scoreText;
	private Text pointText;
	private Font scoreFont;

	private ALMenuButton playAgainButton;
	public BaseOnePlayerGameScene nextScene;
	private ALMenuButton menuButton;
	
	private final int finalScore;
	private final int zombiePointsEarned;
	
	public ScoreScene(final ALGame game, int score, BaseOnePlayerGameScene _nextScene) {
		super(game);
		MAX_X = 800;
		MAX_Y = 480;

		nextScene = _nextScene;
		finalScore = score;
		zombiePointsEarned = finalScore;
		// The previous best is read before the write further down, so the comparison uses the old
		// value.
		int highscore = Preferences.preferences.getInt(_nextScene.name, 0);
		
		setBackground("mainmenu/backgroundmenu.png");
		
		scoreButton = new ALMenuButton("score.png", 512, 256, this) {
			public void onTouchUp() {
				game.setScene(new ShopScene(game));
			}
		};

		scoreButton.setPosition((MAX_X - scoreButton.getWidth())/2, 30);
		
		scoreFont = FontFactory.create(game.getFontManager(), game
				.getTextureManager(), 256, 256, TextureOptions.BILINEAR, Typeface
				.create(Typeface.DEFAULT, Typeface.BOLD), 50, true, Color.WHITE);
		// Both texts draw with scoreFont, whose texture is loaded in load().
		scoreText = new Text(0, 0, scoreFont, "" + finalScore,
				game.getVertexBufferObjectManager());
		pointText = new Text(0, 0, scoreFont, "" + zombiePointsEarned,
				game.getVertexBufferObjectManager());
		attachChild(scoreText);
		attachChild(pointText);
		scoreText.setPosition(400,48);
		pointText.setPosition(400,118);

		playAgainButton = new ALMenuButton("playagain.png", 256, this) {
			public void onTouchUp() {
				// The constructor has already saved any new record under this name, so the reused
				// scene shows the updated best.
				nextScene.maxScore = Preferences.preferences.getInt(nextScene.name, 0);
				nextScene.maxScoreText.setText("Max: " + nextScene.maxScore);
				game.setScene(nextScene);
			}
		};

		playAgainButton.setPosition((MAX_X - playAgainButton.getWidth())/2, (MAX_Y - playAgainButton.getHeight())/2 + 70);
		
		menuButton = new ALMenuButton("menu.png", 128, this) {
			public void onTouchUp() {
				game.setScene(game.menuScene);
			}
		};

		menuButton.setPosition(MAX_X - menuButton.getWidth() - 10, MAX_Y-menuButton.getHeight()-10);
		
		// Seeks to 56 seconds and plays once without looping; the menu scene's load rewinds the
		// theme and turns looping back on.
		LZS.maintheme.seekTo(56000);
		LZS.maintheme.play();
		LZS.maintheme.setLooping(false);
		
		// A tie with the stored best leaves it unchanged.
		if (score > highscore) {
			Preferences.editor.putInt(_nextScene.name, score);
			Preferences.editor.commit();
		}

		// A zero score skips the write, so the stored total is touched only when something was
		// earned.
		if (zombiePointsEarned > 0) {
			Preferences.editor.putInt("storedpoints", Preferences.preferences.getInt("storedpoints", 0) + zombiePointsEarned);
			Preferences.editor.commit();
		}

	}
	
	public void load() {
		super.load();
		scoreFont.load();	
		Ads.setMenuAds();
	}
	
	/**
	 * Releases the font loaded in load.
	 */
	public void unload(){
	 super.unload();
	 scoreFont.unload();
	 
	}
	
	@Override
	public void onTouchUp(final float pX, final float pY) {
		super.onTouchUp(pX, pY);
	}

	@Override
	public void onBackPressed() {
		game.setScene(game.menuScene);
	}
}
