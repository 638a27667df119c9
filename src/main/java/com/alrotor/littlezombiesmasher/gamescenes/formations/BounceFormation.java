/*
 * Builds six left-to-right bouncing paths, one per row, in a static array that every instance
 * shares and each construction overwrites. Paths start with zero duration, and
 * reloadEntityModifiers gives each one a real duration while keeping its endpoints.
 */
package com.alrotor.littlezombiesmasher.gamescenes.formations;

import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.util.math.MathUtils;
import org.andengine.util.modifier.ease.EaseBounceIn;

/**
 * Formación por rebotes
 * 
 */
public class BounceFormation extends Formation {

	public static final int NUM_BOUNCE = 6;

	public static final MoveModifier[] BOUNCE_MODIFIERS = new MoveModifier[NUM_BOUNCE];

	public BounceFormation() {
		// Cada zombi saldrá por la izquierda con un desplazamiento en y
		for (int i = 0; i < NUM_BOUNCE; i++) {
			// Rows are 50 px apart, from y 100 for i = 0 to y 350 for i = 5. Each row runs from x
			// -170 to 900.
			BOUNCE_MODIFIERS[i] = new MoveModifier(0, -170, 900, 100 + i * 50,
					100 + i * 50, EaseBounceIn.getInstance());
		}
	}

	@Override
	public int getNumCharacters() {
		return NUM_BOUNCE;
	}

	@Override
	public IEntityModifier[] getEntityModifiers() {
		return BOUNCE_MODIFIERS;
	}

	@Override
	public IEntityModifier[] reloadEntityModifiers(float duration) {
		for (int i = 0; i < NUM_BOUNCE; i++) {
			// Each row adds its own random 1 to 3 s, so a duration of 4 gives times between 5 and
			// 7 s.
			BOUNCE_MODIFIERS[i].reset(
					duration + MathUtils.random(1f, 3f),
					BOUNCE_MODIFIERS[i].getFromValueA(),
					BOUNCE_MODIFIERS[i].getToValueA(),
					BOUNCE_MODIFIERS[i].getFromValueB(),
					BOUNCE_MODIFIERS[i].getToValueB());

		}
		return BOUNCE_MODIFIERS;
	}

	@Override
	public boolean hasCitizens() {
		return false;
	}

}
