/*
 * Stand-in for AndEngine (GLES2), which no registry serves: fast at first, slowing along a quarter circle.
 */
package org.andengine.util.modifier.ease;

public class EaseCircularOut implements IEaseFunction {
	private static final EaseCircularOut INSTANCE = new EaseCircularOut();

	public static EaseCircularOut getInstance() {
		return INSTANCE;
	}

	@Override
	public float getPercentage(final float pPercentage) {
		final float t = pPercentage - 1;
		return (float) Math.sqrt(1 - t * t);
	}
}
