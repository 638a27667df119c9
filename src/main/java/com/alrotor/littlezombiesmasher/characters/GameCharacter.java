package com.alrotor.littlezombiesmasher.characters;

import com.alrotor.littlezombiesmasher.gamescenes.BaseGameScene;

import org.andengine.audio.sound.Sound;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.util.math.MathUtils;

/**
 * Basic animated sprite for a character. Contains a smashed sprite that waits to appear in the place where
 * this character died.
 */
public class GameCharacter extends AnimatedSprite{
    /**
     * Off-screen coordinate where characters and smashed sprites wait until they are placed.
     */
    public static final float OUT = -500;
    public int lifePointsRemaining;
    public int lifePoints;
    public int points;
    public Sprite smashedSprite;
    public Sound[] smashedSounds;
    /**
     * One modifier per character, reused on every death: a 0.5 s fade of the smashed sprite from
     * opaque to transparent.
     */
    public AlphaModifier alphaModifier = new AlphaModifier(0.5f, 1f, 0f);

    public GameCharacter(int pnts, int lifeP, ITiledTextureRegion runTexture, ITextureRegion smashedTexture, Sound[] smashSounds, BaseGameScene scene){
        // Starts parked at OUT. The scene attached smashedLayer first, so this character draws
        // above its smashed sprite.
        super(OUT, OUT, runTexture, scene.game.getVertexBufferObjectManager());

        this.lifePoints = lifeP;
        this.points = pnts;
        lifePointsRemaining = lifeP;
        smashedSprite = new Sprite(OUT, OUT, smashedTexture, scene.game.getVertexBufferObjectManager());
        smashedSounds = smashSounds;
        scene.attachChild(this);
        scene.smashedLayer.attachChild(smashedSprite);

        // Runs the walk animation at 50 ms per frame.
        animate(50);
    }

    public GameCharacter(ITiledTextureRegion runTexture, ITextureRegion smashedTexture, Sound[] smashSounds, BaseGameScene scene){
        this(1, 1, runTexture, smashedTexture, smashSounds, scene);
    }

    /**
     * <p> If the touch at (x,y) hits the character, one life point is lost and a smash sound is played.
     * When no life points remain, the smashed sprite is placed centered on the character, the character
     * is moved out of the screen and the smashed sprite fades out.</p>
     * @param x - the x coordinate of the touch
     * @param y - the y coordinate of the touch
     * @return true if the character was smashed and died, so the scene can update points, lifes, etc.
     */
    public boolean smashedAndDead(float x, float y){
        boolean isDead = false;
        if(this.contains(x, y)){
            lifePointsRemaining--;
            // smashedSounds needs at least one entry, because the index is drawn from 0 to
            // length-1.
            smashedSounds[MathUtils.random(0, smashedSounds.length-1)].play();
            // Only the hit that brings the count to exactly zero reports death. Moving to OUT
            // makes later touches miss.
            if(lifePointsRemaining == 0) {
                isDead = true;
                // Centers the smashed image on the character. For example, with a 128-wide
                // character and a 256-wide image, posx = getX() - 64.
                float posx = getX() + (getWidth()-smashedSprite.getWidth())/2;
                float posy = getY() + (getHeight()-smashedSprite.getHeight())/2;
                smashedSprite.setPosition(posx, posy);
                this.setPosition(OUT, OUT);

                // Clears this character's own modifiers. reset() lets the shared fade restart from
                // full opacity.
                clearEntityModifiers();
                alphaModifier.reset();
                smashedSprite.registerEntityModifier(alphaModifier);
            }
        }
        return isDead;
    }

    /**
     * Restores full life and starts mm on this character. The caller decides its movement.
     */
    public void reset(IEntityModifier mm) {
        lifePointsRemaining = lifePoints;
        registerEntityModifier(mm);
    }
}
