/*
 * Stand-in for AndEngine (GLES2), which no registry serves: maps the part of a modifier's time that has
 * passed to the part of its way done.
 */
package org.andengine.util.modifier.ease;

public interface IEaseFunction {
	float getPercentage(float pPercentage);
}
