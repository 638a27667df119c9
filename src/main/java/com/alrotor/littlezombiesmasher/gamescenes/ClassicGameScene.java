/*
 * Runs a one-player mode where zombies and people cross the screen in preset patterns and the
 * player taps zombies for points. The constructor builds fixed pools of 30 zombies (normal, red
 * and gold, in blocks of ten) and 10 people. It then shows one tutorial zombie with a bobbing
 * finger hint; the first hit on that zombie installs the scene's stored touchListener and starts
 * the waves. removeZombie counts the characters still in play and, once the count reaches zero,
 * picks a random formation and relaunches that many characters. Characters that pass the right
 * edge are parked off-screen, and zombies among them cost a life. Tapping a person ends the game
 * after three seconds.
 */
package com.alrotor.littlezombiesmasher.gamescenes;

import com.alrotor.andlib.ALGame;
import com.alrotor.andlib.Ads;
import com.alrotor.andlib.Preferences;
import com.alrotor.littlezombiesmasher.characters.GameCharacter;
import com.alrotor.littlezombiesmasher.characters.GameCharacterFactory;
import com.alrotor.littlezombiesmasher.gamescenes.formations.BounceFormation;
import com.alrotor.littlezombiesmasher.gamescenes.formations.CrossFormation;
import com.alrotor.littlezombiesmasher.gamescenes.formations.Formation;
import com.alrotor.littlezombiesmasher.gamescenes.formations.NFormation;
import com.alrotor.littlezombiesmasher.gamescenes.formations.OFormation;
import com.alrotor.littlezombiesmasher.gamescenes.formations.PairFormation;
import com.alrotor.littlezombiesmasher.gamescenes.formations.RandomFormation;
import com.alrotor.littlezombiesmasher.gamescenes.formations.TFormation;
import com.alrotor.littlezombiesmasher.gamescenes.formations.XFormation;
import com.alrotor.littlezombiesmasher.scenes.ScoreScene;

import java.io.IOException;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.math.MathUtils;

public class ClassicGameScene extends BaseOnePlayerGameScene{
	private GameCharacter[] zombies = new GameCharacter[30];
	private GameCharacter[] people = new GameCharacter[10];

	/**
	 * Read once at construction; when false, getRandomCharacter never picks from the gold block.
	 */
	private boolean goldZombies = Preferences.preferences.getBoolean("goldenzombie", false);

	/**
	 * removeZombie picks one of these at random, and it supplies both the character count and the
	 * modifiers for the current duration.
	 */
	private Formation []  formations= new Formation[]{new RandomFormation(), new BounceFormation(), new CrossFormation(), new PairFormation(), new TFormation(), new OFormation(), new NFormation(), new XFormation()};
	
	private Sprite fingerSprite;
	/**
	 * Counts the characters of the current wave still active; a new wave starts only when it drops
	 * to zero.
	 */
	private int zombiesInScene;
	private Sound EndSound;

	
	public ClassicGameScene(ALGame game, String name) {
		super(game, "background.png", name);
		
		// "Classic" starts slower, at duration 10, and is the only mode that lets people and red
		// or gold zombies into formations; any other name starts at 4.
		if(name == "Classic"){
			duration = 10;
			feintId = "1141197";
		}else{
			duration = 4;
			feintId = "1161457";
		}

		try {
			EndSound = SoundFactory.createSoundFromAsset(game.getSoundManager(), game, "aaa.ogg");
		} catch (IOException e) {}


		// Starting lives come from the stored "life" preference, or 3 if it is unset.
		for(int i = 0; i < Preferences.preferences.getInt("life", 3);i++)
			addLife();

		//we put the zombies
		for(int i = 0; i < 10; i++) zombies[i]=GameCharacterFactory.getZombie(this);
		for(int i = 10; i < 20; i++) zombies[i]=GameCharacterFactory.getRedZombie(this);
		for(int i = 20; i < zombies.length; i++) zombies[i]=GameCharacterFactory.getGoldZombie(this);

		//we put the people
		for(int i = 0; i < people.length; i++) people[i]=GameCharacterFactory.getPerson(this);

		//we put the finger
		loadFinger();


		//we put the first zombie
		zombies[0].setPosition((ALGame.CAMERA_WIDTH-zombies[0].getWidth())/2, 240);
		// Only the tutorial zombie is counted, so hitting it drops the count to 0 and launches the
		// first formation.
		zombiesInScene = 1;

		// Each frame, characters past the right edge are stopped and moved to OUT so they are not
		// counted again. Both zombies and people reduce the wave count, but only zombies cost a
		// life.
		registerUpdateHandler(new IUpdateHandler(){
			GameCharacter zombie, person;
			@Override
			public void reset() {	}
			@Override
			public void onUpdate(float pSecondsElapsed) {
				for(int i = 0; i < zombies.length; i++){
					zombie = zombies[i];
					if(zombie.getX() > ALGame.CAMERA_WIDTH){
						zombie.clearEntityModifiers();
						zombie.setPosition(GameCharacter.OUT, GameCharacter.OUT);
						removeZombie();
						lifeDown();
					}

				}
				for(int i = 0; i < people.length; i++){
					person = people[i];
					if(person.getX() > ALGame.CAMERA_WIDTH){
						person.clearEntityModifiers();
						person.setPosition(GameCharacter.OUT, GameCharacter.OUT);
						removeZombie();
					}
				}
			}});
	}


	/**
	 * Example: a five-character formation sets the count to 5, and after five hits or escapes it
	 * reaches 0 and the next formation launches. Only the first getNumCharacters slots are reset.
	 */
	private void removeZombie(){
		zombiesInScene--;
		IEntityModifier []  entityModifier;
		Formation formation;
		if(zombiesInScene <=0){
			formation = formations[MathUtils.random(0, formations.length-1)];
			entityModifier = formation.reloadEntityModifiers(duration);
			for(int i = 0; i< formation.getNumCharacters(); i++){
				// Without citizens, or outside Classic, the wave uses only normal zombies 0 to
				// n-1.
				if(formation.hasCitizens() && name.equals("Classic")){
					getRandomCharacter(i).reset(entityModifier[i]);
				}else{
					zombies[i].reset(entityModifier[i]);
				}
			}
			zombiesInScene = formation.getNumCharacters();
		}
	}


	/**
	 * MathUtils.random is inclusive, so rand is 0 to 8. A 0 gives a person (1 in 9), a 1 gives a
	 * red zombie, and a 2 gives a gold zombie only if enabled; anything else keeps the normal
	 * zombie.
	 */
	private GameCharacter getRandomCharacter(int pos){
		GameCharacter tmp = zombies[pos];
		int rand = MathUtils.random(0, 8);
		if(rand == 0) tmp = people[pos];
		if(rand == 1) tmp = zombies[pos+10];
		if(rand == 2 && goldZombies) tmp = zombies[pos+20];
		return tmp;
	}

	private void loadFinger(){
		//Finger
		fingerSprite = new Sprite((ALGame.CAMERA_WIDTH-fingerTexture.getWidth())/2,0,fingerTexture, game.getVertexBufferObjectManager());
		// The hint bobs between y 320 and 370, one full cycle per second.
		fingerSprite.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new MoveYModifier(.5f, 320, 370),new MoveYModifier(.5f, 370, 320))));
		attachChild(fingerSprite);

		this.setOnSceneTouchListener(new IOnSceneTouchListener(){
			@Override
			public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
				// Only zombies[0] is checked, and the hit always adds 1 regardless of its points
				// value.
				if(zombies[0].smashedAndDead(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())){
					score++;
					scoreText.setText("Score: "+score);
					fingerSprite.setVisible(false);
					fingerSprite.clearEntityModifiers();
					fingerSprite.setPosition(0,500);
					//Let's replace the listener with the real one...
					ClassicGameScene.this.setOnSceneTouchListener(touchListener);
					removeZombie();
				}
				return false;
			}

		});
	}


	@Override
	public void onTouchDown(float x, float y){
		// Scans from the highest index, so where characters overlap a gold or red zombie wins, and
		// one tap smashes at most one character.
		for(int i = zombies.length-1; i >= 0 ; i--){
			if(zombies[i].smashedAndDead(x, y)){
				score+=zombies[i].points;
				scoreText.setText("Score: " + score);	
				// Only the displayed text changes here; maxScore itself is not updated.
				if(score > maxScore){
					maxScoreText.setText("Max: " + score);
				}
				// Each hit shortens the crossing time by 0.03 s down to 1.8. Example: Quick mode,
				// starting at 4, needs 74 hits to reach the floor.
				duration-=.03;
				if(duration <= 1.8f) duration = 1.8f;
				removeZombie();
				return;
			}
		}

		for(int i = people.length-1; i >= 0; i--){
			if(people[i].smashedAndDead(x, y)){
				// Freezes the smashed person in place during the three-second delay before
				// endGame.
				people[i].smashedSprite.clearEntityModifiers();
				EndSound.play();
				
				this.registerUpdateHandler(new TimerHandler(3, new ITimerCallback(){
					public void onTimePassed(TimerHandler pTimerHandler) {
						endGame();
					}
				}));
				return;
			}
		}
	}

	@Override
	public void endGame(){
		if(name == "Classic"){
			// The score scene receives a fresh scene of the same mode for replay.
			game.setScene(new ScoreScene(game, score, new ClassicGameScene(game, "Classic")));
		}else{
			game.setScene(new ScoreScene(game, score, new ClassicGameScene(game, "Quick")));
		}
	}


	@Override
	public void load() {
		super.load();
		// Runs after the base load.
		Ads.setClassicGameAds();
	}
}
