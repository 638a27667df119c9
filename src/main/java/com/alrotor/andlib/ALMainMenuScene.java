/*
 * Main menu scene built in its constructor: a background, a centred logo and image buttons for
 * play, a store page, exit and a sound toggle, all from assets under the mainmenu folder. Play is
 * left to the subclass through onPlayButtonTouch. The sound setting is read from and written back
 * to the shared Preferences, and loading the scene moves the banner ad to the bottom centre.
 */
package com.alrotor.andlib;

import android.content.Intent;
import android.net.Uri;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;

public abstract class ALMainMenuScene extends ALScene {
	
    public final int MAX_X = 800;
    public final int MAX_Y = 480;
	public ALMenuButton playButton, openFeintButton, exitButton, volumeOnButton, volumeOffButton;
	public Entity firstLayer = new Entity();
	public Sprite logoSprite;
	public String folder = "mainmenu/";
	public boolean volume;
	public String volumePreference = "toggle";
	
	public ALMainMenuScene(ALGame game) {
    super(game);
		
		attachChild(firstLayer);
		setBackground(folder + "backgroundmenu.png");
		
		logoSprite = attachSprite(folder + "logo.png", 512, 512);
		// Centres the logo in the 800-wide screen: a 512-wide logo lands at x = 144.
		logoSprite.setPosition((MAX_X-logoSprite.getWidth())/2,10);
		
		playButton = new ALMenuButton(folder + "play.png", 256, this) {
			public void onTouchUp() {
				// CALL onPlayButtonTouch()
				onPlayButtonTouch();
			}
		};
		playButton.setPosition((MAX_X-playButton.getWidth())/2,210);
		
		openFeintButton = new ALMenuButton(folder + "games.png", 256, this) {
			@Override
			public void onTouchUp() {
				game.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/developer?id=ExampleDeveloper")));
			}
		};
		openFeintButton.setPosition(50,130);
		
		exitButton = new ALMenuButton(folder + "exit.png", 128, this) {
			public void onTouchUp() {
				System.exit(2);
			}
		};
		exitButton.setPosition(MAX_X-exitButton.getWidth()-10,MAX_Y - exitButton.getHeight()-10);
		
		// The on and off buttons share one spot, and toggleVolume makes only one of their sprites
		// visible at a time.
		volumeOnButton = new ALMenuButton(folder + "volumeon.png", 128, this) {
			public void onTouchUp() {
				toggleVolume();
			}
		};
		volumeOnButton.setPosition(10, MAX_Y - volumeOnButton.getHeight()-10);
		
		volumeOffButton = new ALMenuButton(folder + "volumeoff.png", 128, this) {
			public void onTouchUp() {
			}
		};
		volumeOffButton.setPosition(10, MAX_Y - volumeOffButton.getHeight()-10);
		
		volume = Preferences.preferences.getBoolean(volumePreference, true);
		toggleVolume();
	}

	public abstract void onPlayButtonTouch();

	/**
	 * volume holds the state this call applies: a stored true shows the on button, turns sound on,
	 * saves true, then flips the field to false so the next touch turns sound off and saves false.
	 */
	public void toggleVolume() {
		volumeOnButton.buttonSprite.setVisible(volume);
		volumeOffButton.buttonSprite.setVisible(!volume);
		SoundManager.setVolume(volume);
		
		Preferences.editor.putBoolean(volumePreference, volume);
		Preferences.editor.commit();
		
		volume = !volume;
		
	}
	
	@Override
	public void onBackPressed(){
		System.exit(2);
	}
	
	@Override
	public void load() {
		super.load();
		Ads.setMenuAds();
	}
	
}
