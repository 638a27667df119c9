/*
 * Touch target backed by one sprite: construction attaches the sprite to the scene and adds the
 * button to its buttons list, where ALScene.onTouchUp hit-tests it and calls the subclass's
 * onTouchUp.
 */
package com.alrotor.andlib;

import org.andengine.entity.sprite.Sprite;

public abstract class ALMenuButton {
	
	public Sprite buttonSprite;

	public ALMenuButton(String image, int width, int height, ALScene scene) {
		 this.buttonSprite = scene.attachSprite(image, width, height);
		 scene.buttons.add(this);
	}

	public ALMenuButton(String image, int wh, ALScene scene) {
		this(image, wh, wh, scene);
	}

	public void setPosition(float x, float y) {
		buttonSprite.setPosition(x, y);
	}
	
	public float getWidth(){
		return buttonSprite.getWidth();
	}
	public float getHeight(){
		return buttonSprite.getHeight();
	}
	public float getX(){
		return buttonSprite.getX();
	}
	public float getY(){
		return buttonSprite.getY();
	}
	
	public abstract void onTouchUp(); 
	
	
	
}
