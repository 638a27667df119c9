/*
 * Stand-in for AndEngine (GLES2), which no registry serves: nothing is rendered, so the
 * ratio has no surface to shape.
 */
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy {

	public RatioResolutionPolicy(final float pWidthRatio, final float pHeightRatio) {
	}
}
