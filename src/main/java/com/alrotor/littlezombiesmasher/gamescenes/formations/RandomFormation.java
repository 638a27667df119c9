/*
 * Runs six characters left to right from x -200 to 900, in rows from y 100 to 350 spaced 50 px
 * apart. Circular easing slows each one near the end. The paths sit in a static array that the
 * constructor overwrites. reloadEntityModifiers resets every path to the given duration plus a
 * random 0 to 2 seconds, so the runners drift apart.
 */
package com.alrotor.littlezombiesmasher.gamescenes.formations;

import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.util.math.MathUtils;
import org.andengine.util.modifier.ease.EaseCircularOut;

public class RandomFormation extends Formation {

	public final static int NUM_RANDOM = 6;

	public final static MoveModifier[] RANDOM_MODIFIERS = new MoveModifier[NUM_RANDOM];
	
	public int getNumCharacters() {
		return NUM_RANDOM;
	}
	
	public RandomFormation() {
		for (int index = 0; index < NUM_RANDOM; index++) {
			RANDOM_MODIFIERS[index] = new MoveModifier(0, -200, 900,
					index * 50 + 100, index * 50 + 100,
					EaseCircularOut.getInstance());
		}
	}

	@Override
	public IEntityModifier[] getEntityModifiers() {
		return RANDOM_MODIFIERS;
	}

	@Override
	public IEntityModifier[] reloadEntityModifiers(float duration) {
		MoveModifier modifier;
		for (int index = 0; index < NUM_RANDOM; index++) {
			modifier = RANDOM_MODIFIERS[index];
			// For example, a duration of 4 gives each run between 4 and 6 seconds. Endpoints are
			// read back, so only the time changes.
			modifier.reset(duration + MathUtils.random(0f, 2f), modifier.getFromValueA(), modifier.getToValueA(),
					modifier.getFromValueB(), modifier.getToValueB());
		}
		return RANDOM_MODIFIERS;
	}

	@Override
	public boolean hasCitizens() {
		return false;
	}
}
