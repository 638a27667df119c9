/*
 * Stand-in for AndEngine (GLES2), which no registry serves: a background is only drawn, and
 * nothing is.
 */
package org.andengine.entity.scene.background;

import org.andengine.entity.sprite.Sprite;

public class SpriteBackground {

	public SpriteBackground(final Sprite pSprite) {
	}
}
