/*
 * Mode selection screen with four 256 px buttons in two columns, 20 px either side of x 400.
 * Classic and quick are on the left, survival and two players on the right, and a back button sits
 * in the bottom-right corner. Classic and quick both open ClassicGameScene and differ only in the
 * name string passed. Back, by button or device key, returns to the game's shared menuScene.
 */
package com.alrotor.littlezombiesmasher.scenes;

import com.alrotor.andlib.ALGame;
import com.alrotor.andlib.ALMenuButton;
import com.alrotor.andlib.ALScene;
import com.alrotor.littlezombiesmasher.LZS;
import com.alrotor.littlezombiesmasher.gamescenes.ClassicGameScene;
import com.alrotor.littlezombiesmasher.gamescenes.SurvivalGameScene;
import com.alrotor.littlezombiesmasher.gamescenes.TwoPlayers;

public class ModeSelectScene extends ALScene {

	private final int MAX_X;
	private final int MAX_Y;

	private ALMenuButton classicMode;
	private ALMenuButton quickMode;
	private ALMenuButton twoPlayersMode;
	private ALMenuButton survivalMode;
	private ALMenuButton backButton;
	
	public ModeSelectScene(final ALGame game) {
		super(game);
		MAX_X = 800;
		MAX_Y = 480;

		setBackground("mainmenu/backgroundmenu.png");
		
		classicMode = new ALMenuButton("classic.png", 256, this) {
			public void onTouchUp() {
				game.setScene(new ClassicGameScene(game, "Classic"));
			}
		};

		// The right edge sits 20 px left of the center line; the right-column buttons start 20 px
		// right of it.
		classicMode
				.setPosition(400 - classicMode.getWidth() - 20, 20);

		quickMode = new ALMenuButton("quick.png", 256, this) {
			public void onTouchUp() {
				game.setScene(new ClassicGameScene(game, "Quick"));
			}
		};

		// The second row is one button height plus 40 px down, which leaves a 20 px gap below the
		// first row at y 20.
		quickMode.setPosition(400 - quickMode.getWidth() - 20, quickMode.getHeight() + 40);

		twoPlayersMode = new ALMenuButton("2players.png", 256, this) {
			public void onTouchUp() {
				game.setScene(new TwoPlayers(game));
			}
		};

		twoPlayersMode.setPosition(400 + 20, twoPlayersMode.getHeight() + 40);

		survivalMode = new ALMenuButton("survival.png", 256, this) {
			public void onTouchUp() {
				game.setScene(new SurvivalGameScene(game));
			}
		};

		survivalMode.setPosition(400 + 20, 20);

		backButton = new ALMenuButton("back.png", 128, this) {
			public void onTouchUp() {
				game.setScene(game.menuScene);
			}
		};

		backButton.setPosition(MAX_X - backButton.getWidth() - 10, MAX_Y - backButton.getWidth() - 10);

	}

	/**
	 * Touch down and move are ignored; only onTouchUp is passed to the base scene.
	 */
	@Override
	public void onTouchDown(float pX, float pY) {

	}

	@Override
	public void onTouchMove(float pX, float pY) {

	}

	@Override
	public void onTouchUp(final float pX, final float pY) {
		super.onTouchUp(pX, pY);
	}

	@Override
	public void onBackPressed() {
		game.setScene(game.menuScene);
	}
	
	@Override
	public void onPause() {
		// The theme pauses and resumes with the app, the same as in the menu scene, so the music
		// carries on across these screens.
		LZS.maintheme.pause();
	}
	
	@Override
	public void onResume() {
		LZS.maintheme.play();
	}
}
