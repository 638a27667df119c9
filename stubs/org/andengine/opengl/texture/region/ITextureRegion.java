/*
 * Stand-in for AndEngine (GLES2), which no registry serves: the size of a texture region.
 */
package org.andengine.opengl.texture.region;

public interface ITextureRegion {
	float getWidth();

	float getHeight();
}
