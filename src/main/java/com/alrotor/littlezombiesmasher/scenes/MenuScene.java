/*
 * Main menu scene with a shop button and the looping theme; five seconds after construction it
 * starts a parade of animated zombies chasing people. The constructor loads both sprite strips
 * into one atlas and schedules the parade with a timer. On the first launch only, it also greets
 * the player and grants 200 stored points through the shared preferences. In addZombies each
 * zombie's move restarts itself when it finishes, so the parade keeps running. The music pauses
 * and resumes with the scene.
 */
package com.alrotor.littlezombiesmasher.scenes;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.alrotor.andlib.ALMainMenuScene;
import com.alrotor.andlib.ALMenuButton;
import com.alrotor.andlib.Preferences;
import com.alrotor.littlezombiesmasher.LZS;

import java.util.ArrayList;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.util.math.MathUtils;
import org.andengine.util.modifier.IModifier;

public class MenuScene extends ALMainMenuScene {
	
	/**
	 * Screen size in pixels, used for laying out the shop button.
	 */
	public final int MAX_X = 800;
	public final int MAX_Y = 480;

	private ArrayList<AnimatedSprite> zombieList;

	private ALMenuButton shopbutton;

	private BitmapTextureAtlas zombieAtlas;

	private ITiledTextureRegion zombieTexture;
	private ITiledTextureRegion personTexture;

	public MenuScene(final LZS game) {
		super(game);

		zombieList = new ArrayList<AnimatedSprite>();

		shopbutton = new ALMenuButton("shop.png", 128, this) {
			public void onTouchUp() {
				game.setScene(new ShopScene(game));
			}
		};
		shopbutton.setPosition(MAX_X - shopbutton.getWidth() - 50, 130);

		zombieAtlas = new BitmapTextureAtlas(game.getTextureManager(), 1024,
				1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		attachAtlas(zombieAtlas);
		// Each strip is 8 frames in one row; the person strip is placed at y 512 of the same 1024
		// px atlas so the two regions don't overlap.
		zombieTexture = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(zombieAtlas, game,
						"characters/zombie.png", 0, 0, 8, 1);
		personTexture = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(zombieAtlas, game,
						"characters/person.png", 0, 512, 8, 1);

		// A TimerHandler built without the auto-reset flag fires once, so addZombies runs a single
		// time, 5 seconds after the scene is created.
		registerUpdateHandler(new TimerHandler(5.0f, new ITimerCallback() {

			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				addZombies();
			}
		}));
		
		if (Preferences.preferences.getBoolean("firsttime", true)) {
			final AlertDialog.Builder alertbox = new AlertDialog.Builder(game);
			alertbox.setMessage("Welcome to Little Zombie Smasher!! \n You receive 200 Zombie Points as welcome gift!!");
			alertbox.setNeutralButton("Ok",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface arg0,
								int arg1) {
						}
					});
			// An AlertDialog has to be shown from the Android UI thread, so showing it is posted
			// there with runOnUiThread.
			game.runOnUiThread(new Runnable() {
				public void run() {
					alertbox.show();
				}
			});
			// The 200 points are added to any stored total before firsttime is cleared, and both
			// values are committed, so the gift is granted only once.
			Preferences.editor.putInt("storedpoints", Preferences.preferences.getInt("storedpoints", 0) + 200);
			Preferences.editor.commit();
			Preferences.editor.putBoolean("firsttime", false);
			Preferences.editor.commit();
		}
	}
	
	public void load() {
		super.load();
		// Playback restarts from 0 with looping on, which undoes the score scene's seek near the
		// end and its looping off.
		LZS.maintheme.play();
		LZS.maintheme.seekTo(0);
		LZS.maintheme.setLooping(true);
	}

	private void addZombies() {
		for (int index = 0; index < 5; index++) {
			final AnimatedSprite zombie = new AnimatedSprite(0, 0,
					zombieTexture, game.getVertexBufferObjectManager());
			final AnimatedSprite person = new AnimatedSprite(0, 0,
					personTexture, game.getVertexBufferObjectManager());
			firstLayer.attachChild(zombie);
			firstLayer.attachChild(person);
			// Rows step 50 px down from y 120, so index 0 to 4 gives y 120, 170, 220, 270 and 320.
			zombie.setPosition(0, index * 50 + 120);
			person.setPosition(0, index * 50 + 120);
			zombieList.add(zombie);
			zombieList.add(person);
			// Frame durations of 40 to 44 ms keep the rows from animating in lockstep.
			zombie.animate(index + 40);
			person.animate(index + 40);
			// One random time of 8 to 14 seconds drives both sprites in a row. The zombie runs
			// from -300 to 900 and the person from -100 to 1100, both 1200 px, so the person stays
			// 200 px ahead.
			int time = MathUtils.random(8, 14);
			zombie.registerEntityModifier(new MoveXModifier(time, -300f, 900f,
					new IEntityModifier.IEntityModifierListener() {

						@Override
						public void onModifierStarted(
								IModifier<IEntity> pModifier, IEntity pItem) {
						}

						@Override
						public void onModifierFinished(
								IModifier<IEntity> pModifier, IEntity pItem) {
							// On each finish a new time is drawn and the zombie restarts with this
							// same listener, so it loops indefinitely. The person restarts
							// alongside it over the same 1300 px span and stays 200 px ahead.
							int time = MathUtils.random(8, 14);
							zombie.registerEntityModifier(new MoveXModifier(
									time, -400, 900f, this));
							person.registerEntityModifier(new MoveXModifier(
									time, -200, 1100f));
						}
					}));
			// The person's first run has no listener; all its later runs are started from the
			// zombie's listener.
			person.registerEntityModifier(new MoveXModifier(time, -100, 1100f));
		}
	}
	
	@Override
	public void onPause() {
		LZS.maintheme.pause();
	}
	
	@Override
	public void onResume() {
		LZS.maintheme.play();
	}
	
	@Override
	public void onPlayButtonTouch() {
		game.setScene(new ModeSelectScene(game));
	}
}
