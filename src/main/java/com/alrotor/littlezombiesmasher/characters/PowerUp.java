/*
 * Abstract sprite for a touchable power-up. It attaches itself to the scene's smashedLayer and
 * starts off-screen at OUT. A touch inside its bounds while it is active runs the subclass's
 * activate, then calls clear, which marks it inactive and fades it from full to zero alpha over
 * 0.2 s. clear can also be called on its own to retire the power-up without activating it.
 */
package com.alrotor.littlezombiesmasher.characters;

import com.alrotor.littlezombiesmasher.gamescenes.BaseGameScene;

import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;

/**
 * A powerup entity (like a Sprite) that is activated once when touched and then fades out.
 */
public abstract class PowerUp extends Sprite{
    public static final float OUT = -500;
    public boolean active = true;
    public AlphaModifier alphaModifier = new AlphaModifier(0.2f, 1f, 0f);

    public PowerUp(ITextureRegion pTextureRegion, BaseGameScene scene) {
        super(OUT, OUT, pTextureRegion.getWidth(), pTextureRegion.getHeight(), pTextureRegion,
                scene.game.getVertexBufferObjectManager());

        scene.smashedLayer.attachChild(this);
    }

    public void touch(float x, float y){
        if(active){
            if(contains(x, y)){
                activate();
                clear();
            }
        }
    }

    public void clear(){
        // This check makes repeated calls do nothing, so the fade starts only once and touch can
        // no longer trigger activate.
        if(active) {
            active = false;
            clearEntityModifiers();
            alphaModifier.reset();
            registerEntityModifier(alphaModifier);
        }
    }

    public abstract void activate();
}
