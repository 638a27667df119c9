/*
 * Stand-in for AndEngine (GLES2), which no registry serves: what entity modifiers act on.
 */
package org.andengine.entity;

public interface IEntity {
	float getX();

	float getY();

	void setPosition(float pX, float pY);

	void setAlpha(float pAlpha);
}
