package com.alrotor.littlezombiesmasher.gamescenes;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;

import com.alrotor.andlib.ALGame;
import com.alrotor.andlib.ALMenuButton;
import com.alrotor.andlib.Ads;
import com.alrotor.andlib.Preferences;
import com.alrotor.littlezombiesmasher.characters.GameCharacter;
import com.alrotor.littlezombiesmasher.characters.GameCharacterFactory;
import com.alrotor.littlezombiesmasher.scenes.ModeSelectScene;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.util.math.MathUtils;

/**
 * Modo para dos jugadores, con un tiempo determinado
 * 
 */
public class TwoPlayers extends BaseGameScene {

	// Máximos en X e Y
	private final int MAX_X = 800;
	private final int MAX_Y = 480;

	// Llista de zombis, movimientos y modificadores
	private GameCharacter[] zombies = new GameCharacter[16];
	/**
	 * Index i ties together zombies[i], moveModifiers[i] and modifiers[i], so the three arrays
	 * must keep the same length.
	 */
	private MoveModifier[] moveModifiers = new MoveModifier[16];
	private LoopEntityModifier[] modifiers = new LoopEntityModifier[16];

	// Duración del movimiento
	private float duration = 7;

	// Zombis que ya han salido a escena
	private int zombiesInScene = 0;

	// Puntos de cada jugador, juego terminado y tiempo restante
	private int p1Score = 0;
	private int p2Score = 0;
	/**
	 * Only endGame sets this. Once it is true, touches no longer score and the clock handler
	 * unregisters itself.
	 */
	public boolean gameFinished = false;
	private NumberFormat formatter = new DecimalFormat("00");

	// 1 minuto para jugar
	private int timeRemained = 60 + 2;

	// Zombis dorados
	private boolean goldZombies;

	// Fuente para los puntos
	public Font scoreFont;

	// Textes
	public Text p1ScoreText;

	public Text p2ScoreText;
	public Text timeRemainedText;

	// Sonidos
	private Sound EndSound;

	// Sprites
	public Sprite youWin;
	public Sprite youLose;

	// Botón para jugar otra vez
	public ALMenuButton playAgain;

	public TwoPlayers(ALGame runningALGame) {
		// Llamada al constructor de la clase padre con el fondo del modo
		super(runningALGame, "twoplayers.png", "TwoPlayers");

		// Zombis dorados
		goldZombies = Preferences.preferences.getBoolean("goldenzombie", false);

		// Fuente para mostrar el resultado
		scoreFont = FontFactory.create(game.getFontManager(),
				game.getTextureManager(), 256, 256, TextureOptions.BILINEAR,
				Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 30f, true,
				Color.WHITE);

		// Text para el jugador 1, se coloca arriba e izquierda
		p1ScoreText = new Text(10, 10, scoreFont, "Player1: 0123456789",
				"Player1: XXXXXXXXXXXXX".length(),
				game.getVertexBufferObjectManager());
		// The text can hold 22 characters, the length of the placeholder pattern, so the score
		// string must stay within that.
		p1ScoreText.setText("Player1: " + p1Score);
		this.attachChild(p1ScoreText);

		// Text para el jugador 2, se coloca arriba y derecha
		p2ScoreText = new Text(620, 10, scoreFont, "Player2: 0123456789",
				"Player2: XXXXXXXXXXXXX".length(),
				game.getVertexBufferObjectManager());
		p2ScoreText.setText("Player2: " + p2Score);
		this.attachChild(p2ScoreText);

		// Text para el tiempo, se coloca arriba y en medio
		timeRemainedText = new Text(320, 10, scoreFont, "Time: 0123456789",
				"Time: X:XXXXXXXXX".length(), game.getVertexBufferObjectManager());
		// With 62 seconds this shows 1:02. Minutes are the integer quotient and seconds are padded
		// to two digits.
		timeRemainedText.setText("Time: " + (timeRemained / 60) + ":"
				+ formatter.format(timeRemained % 60));
		this.attachChild(timeRemainedText);

		// Creamos las caras de zombis que utilizaremos
		// Cada dos zombis normales, otro más vetoso
		for (int i = 0; i < zombies.length; i++) {
			// i/2 groups the indices in pairs and %3 picks every third pair, so indices 4, 5, 10
			// and 11 are red zombies.
			if (((i / 2) % 3) != 2) {
				zombies[i] = GameCharacterFactory.getZombie(this);
			} else {
				zombies[i] = GameCharacterFactory.getRedZombie(this);
			}
		}

		// Zombis dorados
		if (goldZombies) {
			// Gold zombies replace indices 5, 6, 14 and 15, which overrides the red zombie at 5.
			zombies[5] = GameCharacterFactory.getGoldZombie(this);
			zombies[6] = GameCharacterFactory.getGoldZombie(this);
			zombies[14] = GameCharacterFactory.getGoldZombie(this);
			zombies[15] = GameCharacterFactory.getGoldZombie(this);
		}

		// Creación de modificadores de movimiento
		for (int i = 0; i < moveModifiers.length; i++) {
			// Both ends at -400 park every zombie off screen until resetZombie gives it a real
			// path.
			moveModifiers[i] = new MoveModifier(duration, -400, -400, -400,
					-400);
		}

		// Creación de modificadores de bucle de movimiento
		for (int i = 0; i < modifiers.length; i++) {
			modifiers[i] = new LoopEntityModifier(moveModifiers[i]);
			// Each zombie keeps this loop for the whole scene. Later releases reset it instead of
			// registering a new one.
			zombies[i].registerEntityModifier(modifiers[i]);
		}

		// Sonido del fin del juego
		try {
			EndSound = SoundFactory.createSoundFromAsset(
					game.getSoundManager(), game, "sounds/bell.ogg");
		} catch (IOException e) {
		}

		// Imagen de victoria
		youWin = attachSprite("win.png", 512);
		// Player 1's half is centred on x 200 and player 2's on x 600, so by default the win image
		// sits on the left.
		youWin.setPosition(200 - youWin.getWidth() / 2, 100);
		youWin.setVisible(false);

		// Imagen de derrota
		youLose = attachSprite("lose.png", 512);
		youLose.setPosition(600 - youWin.getWidth() / 2, 100);
		youLose.setVisible(false);

		// Botón para volver a jugar
		playAgain = new ALMenuButton("playagain.png", 256, this) {

			@Override
			public void onTouchUp() {
				TwoPlayers.this.game
						.setScene(new TwoPlayers(TwoPlayers.this.game));
				GameCharacterFactory.load();
				// Al descargar la partida anterior el anuncio vuelve a mostrarse
				Ads.setAdsVisibility(false);

			}
		};
		// Colocamos en Y -400 para que se quede fuera
		playAgain.setPosition((MAX_X - playAgain.getWidth()) / 2, -400);

		// Timer para salir por parejas
		registerUpdateHandler(new TimerHandler(3.5f,
				new ITimerCallback() {
					@Override
					public void onTimePassed(final TimerHandler pTimerHandler) {
						// This timer fires once, 3.5 s in, and releases indices 0 and 1, one from
						// each side.
						resetZombie(0);
						zombiesInScene++;
						resetZombie(1);
						zombiesInScene++;
					}
				}));

		// Timer para salir por parejas
		registerUpdateHandler(new TimerHandler(8,
				true, new ITimerCallback() {
					@Override
					public void onTimePassed(final TimerHandler pTimerHandler) {
						// Fires every 8 s and releases the next pair. zombiesInScene grows by two
						// each time, so it stays even and the last call uses index 15. The handler
						// stops after seven runs, when the count reaches 16. Pairs released here
						// get 7, 6.5 … 4 s, and respawns after the last run use 3.5 s.
						resetZombie(zombiesInScene);
						zombiesInScene++;
						resetZombie(zombiesInScene);
						zombiesInScene++;

						// Bajamos en duración
						duration -= 0.5f;

						// Se para el Timer
						if (zombiesInScene >= zombies.length) {
							unregisterUpdateHandler(pTimerHandler);
						}
					}
				}));

		// Timer para controlar el tiempo total
		registerUpdateHandler(new TimerHandler(1, true, new ITimerCallback() {
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler) {
				// Si el juego ya terminó (botón atrás) se para el tiempo
				if (gameFinished) {
					// Stops the clock when the back button already ended the game, so endGame does
					// not run a second time.
					unregisterUpdateHandler(pTimerHandler);
					return;
				}
				timeRemained--;

				// Si tiene valor 0 sonó una campana para avisarnos de que se
				// acaba el juego
				if (timeRemained == 0) {
					// The bell rings when the display reaches 0:00, and the game ends one tick
					// later.
					EndSound.play();
				}
				if (timeRemained < 0) {
					// timeRemained is -1 here. It is clamped back to 0 so the label keeps showing
					// 0:00.
					endGame();
					unregisterUpdateHandler(pTimerHandler);
					timeRemained = 0;
				}
				// Primero cogemos los minutos y luego los segundos
				timeRemainedText.setText("Time: " + (timeRemained / 60) + ":"
						+ formatter.format(timeRemained % 60));
			}
		}));
	}

	/**
	 * Resetea un zombi
	 * 
	 * @param i
	 *            índice del zombi; los pares salen por un lado y los impares
	 *            por el otro
	 */
	private void resetZombie(int i) {
		boolean horiz;
		// side is -1 for even indices and +1 for odd ones. 3 * MAX_X / 4 is 600. For a zombie 100
		// wide the centre is 350, so an even one runs from -250 to 950 and an odd one from 950 to
		// -250.
		int side = (i % 2) * 2 - 1;
		float initX = (MAX_X - zombies[i].getWidth()) / 2;
		float endX = (MAX_X - zombies[i].getWidth()) / 2;
		initX += side * 3 * MAX_X / 4;
		endX -= side * 3 * MAX_X / 4;
		// One y is used for both ends, so every crossing is horizontal.
		float initY = MathUtils.random(0, 352);
		// Only zombies entering from the right start past x 400, so only they are flipped,
		// together with their smashed sprite.
		if (initX > 400) {
			horiz = true;
		} else {
			horiz = false;
		}

		zombies[i].setFlippedHorizontal(horiz);
		zombies[i].smashedSprite.setFlippedHorizontal(horiz);
		// The move modifier is reset first, so the loop and then the zombie restart with the new
		// path and duration.
		moveModifiers[i].reset(duration, initX, endX, initY, initY);
		modifiers[i].reset();
		zombies[i].reset(modifiers[i]);
	}

	@Override
	public void onTouchDown(float x, float y) {
		// Scans from the last index down and stops at the first hit, so one touch scores at most
		// one zombie.
		for (int i = zombies.length - 1; i >= 0; i--) {
			if (zombies[i].smashedAndDead(x, y) && !gameFinished) {
				// The half of the screen that was touched decides who scores. x below 400 is
				// player 1, otherwise player 2.
				if (x < 400) {
					p1Score += zombies[i].points;
					p1ScoreText.setText("Player1: " + p1Score);
				} else {
					p2Score += zombies[i].points;
					p2ScoreText.setText("Player2: " + p2Score);
				}
				resetZombie(i);
				break;
			}
		}
	}

	@Override
	public void endGame() {
		// Gana el jugador 2
		if (p2Score > p1Score) {
			// Player 2 leads, so the images swap and the win image moves over the right half.
			youLose.setPosition(200 - youWin.getWidth() / 2, 100);
			youWin.setPosition(600 - youWin.getWidth() / 2, 100);
		}
		// Mostramos el resultado, salvo en empate
		if (p1Score != p2Score) {
			// On a tie neither image is shown.
			youLose.setVisible(true);
			youWin.setVisible(true);
		}

		// Y el botón para jugar otra vez
		registerUpdateHandler(new TimerHandler(2, new ITimerCallback() {
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler) {
				// Two seconds after the end, the button drops from y -400 into view.
				playAgain.setPosition(playAgain.getX(), 300);
			}
		}));

		// Juego finalizado
		gameFinished = true;
	}

	@Override
	public void load() {
		super.load();
		scoreFont.load();
		// Ocultamos el anuncio
		game.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Android views may only be changed on the UI thread. unload makes the ad visible
				// again.
				Ads.adView.setVisibility(View.INVISIBLE);
			}
		});
	}

	@Override
	public void unload() {
		super.unload();
		scoreFont.unload();
		// Devolvemos el anuncio
		game.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Ads.adView.setVisibility(View.VISIBLE);
			}
		});
	}

	@Override
	public void onBackPressed() {
		// The first back press ends the game and shows the result. A second one returns to mode
		// selection.
		if (gameFinished) {
			// Volvemos a la selección de modos
			game.setScene(new ModeSelectScene(game));
		} else {
			endGame();
		}
	}

}
