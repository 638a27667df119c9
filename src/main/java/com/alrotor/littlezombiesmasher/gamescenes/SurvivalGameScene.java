/*
 * Runs survival mode, where zombies converge from random directions on a person at the screen
 * centre and the game ends when one reaches it. Each of the 15 zombies owns one MoveModifier,
 * registered once in the constructor and reused by resetZombie. Timers send the first zombie at
 * 3.5 s, then add one more every 8 s up to index 14, each time shortening the crossing duration. A
 * per-frame check kills the person when any zombie covers (400, 210). Tapping a zombie scores its
 * points and relaunches it from a new direction.
 */
package com.alrotor.littlezombiesmasher.gamescenes;

import com.alrotor.andlib.ALGame;
import com.alrotor.andlib.Preferences;
import com.alrotor.littlezombiesmasher.characters.GameCharacter;
import com.alrotor.littlezombiesmasher.characters.GameCharacterFactory;
import com.alrotor.littlezombiesmasher.scenes.ScoreScene;

import java.io.IOException;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.util.math.MathUtils;

public class SurvivalGameScene extends BaseOnePlayerGameScene{
	/**
	 * These bounds are used only to centre the person.
	 */
	private final int MAX_X = 800;
	private final int MAX_Y = 480;


	private GameCharacter []  zombies = new GameCharacter[15];
	private MoveModifier []  modifiers = new MoveModifier[15];	


	private boolean goldZombies = Preferences.preferences.getBoolean("goldenzombie", false);


	private int zombiesInScene = 0;
	private GameCharacter person;
	private float SpritesCenterX;
	private float SpritesCenterY;
	private Sound EndSound;

	public SurvivalGameScene(ALGame game) {
		super(game, "grass.png", "Survival");

		feintId = "1161467";

		person = GameCharacterFactory.getSurvivalPerson(this);
		SpritesCenterX = (MAX_X - person.getWidth())/2;
		SpritesCenterY = (MAX_Y - person.getHeight())/2;
		person.setPosition(SpritesCenterX, SpritesCenterY-35);

		//We get the characters
		for(int i = 0; i < zombies.length; i++){
			// Indices 2, 5, 8, 11 and 14 are red; when gold is enabled, 5 and 14 become gold
			// instead.
			if(i%3 != 2){
				zombies[i]=GameCharacterFactory.getZombie(this);
			}else{
				zombies[i]=GameCharacterFactory.getRedZombie(this);
			}
		}

		if(goldZombies){
			zombies[5]=GameCharacterFactory.getGoldZombie(this);
			zombies[14]=GameCharacterFactory.getGoldZombie(this);
		}


		//We associate each zombie with a Modifier        
		for(int i = 0; i < modifiers.length; i++){
			// Each modifier starts parked at (-400, -400) off-screen until resetZombie reuses it.
			modifiers[i] = new MoveModifier(duration, -400, -400, -400, -400);
			zombies[i].registerEntityModifier(modifiers[i]);        	
		}


		try{
			//Create the sound
			EndSound = SoundFactory.createSoundFromAsset(game.getSoundManager(), game, "aaa.ogg");

		}catch(IOException e){};



		registerUpdateHandler(new TimerHandler(3.5f, new ITimerCallback(){
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				resetZombie(0);
			}
		}));

		registerUpdateHandler(new TimerHandler(8f, true, new ITimerCallback(){
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				// The increment comes first, so this timer starts at index 1 (index 0 comes from
				// the 3.5 s timer). It stops after index 14, about 112 s in, by which point
				// duration has dropped by 0.7.
				zombiesInScene++;
				resetZombie(zombiesInScene);
				duration-=0.05;
				if(zombiesInScene >= 14)
					unregisterUpdateHandler(pTimerHandler);
			}
		}));
		
		registerUpdateHandler(new IUpdateHandler(){
			@Override
			public void reset() {}
			@Override
			public void onUpdate(float pSecondsElapsed) {
				for(int i = 0; i < zombies.length; i++){
					// Fixed point near the person; the handler unregisters itself, so game over
					// fires only once.
					if(zombies[i].contains(400, 210)){
						EndSound.play();
						person.smashedAndDead(400, 210);
						person.smashedSprite.clearEntityModifiers();
						
						registerUpdateHandler(new TimerHandler(3, new ITimerCallback(){
							public void onTimePassed(TimerHandler pTimerHandler) {
								endGame();
							}
						}));
						unregisterUpdateHandler(this);
						break;
					}
				}
			}});
	}

	@Override
	public void endGame(){
		game.setScene(new ScoreScene(game, score, new SurvivalGameScene(game)));
	}


	@Override
	public void onTouchDown(float x, float y) {
		for(int i = zombies.length-1; i >= 0 ; i--){
			if(zombies[i].smashedAndDead(x, y)){
				score+=zombies[i].points;
				scoreText.setText("Score: " + score);	
				if(score > maxScore)
					maxScoreText.setText("Max: " + score);

				resetZombie(i);
				return;
			}
		}
	}


	private void resetZombie(int zombie){
		boolean fliped = false;
		// Starts 600 px from the centre at a random angle, well outside the 800×480 area in every
		// direction.
		float radianes = MathUtils.degToRad(MathUtils.random(0, 360));
		float startX = SpritesCenterX + (float)Math.sin(radianes)*600;
		float startY = SpritesCenterY + (float)Math.cos(radianes)*600;
		// Zombies spawning right of x 400 are mirrored, along with their smashed sprite.
		if(startX > 400) fliped = true;
		zombies[zombie].setFlippedHorizontal(fliped);
		zombies[zombie].smashedSprite.setFlippedHorizontal(fliped);
		// Reuses the zombie's own modifier to move it from the start point to the centre over the
		// current duration.
		modifiers[zombie].reset(duration, startX, SpritesCenterX, startY, SpritesCenterY);
		zombies[zombie].reset(modifiers[zombie]);
	}
}
