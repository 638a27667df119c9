/*
 * Stand-in for AndEngine (GLES2), which no registry serves: a region cut into tiles, as big as one
 * tile.
 */
package org.andengine.opengl.texture.region;

public interface ITiledTextureRegion extends ITextureRegion {
}
