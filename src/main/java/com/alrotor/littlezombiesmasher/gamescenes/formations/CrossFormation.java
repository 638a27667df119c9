/*
 * Moves a five-zombie cross right as one block. Every path covers the same 1310 px in x, so with
 * the common duration from reloadEntityModifiers all five move at one speed and keep the shape.
 * Paths start with zero duration until then.
 */
package com.alrotor.littlezombiesmasher.gamescenes.formations;

import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveModifier;

/**
 * Formación cruz
 */
public class CrossFormation extends Formation {

	private MoveModifier[] CROSS_MODIFIERS = new MoveModifier[5];

	public CrossFormation() {
		// The tip is at x -200, a column of three is at x -350 and the tail is at x -500. For
		// example, -200 to 1110 and -500 to 810 are both 1310 px.
		CROSS_MODIFIERS[0] = new MoveModifier(0, -200, 1110, 220, 220);
		CROSS_MODIFIERS[1] = new MoveModifier(0, -350, 960, 100, 100);
		CROSS_MODIFIERS[2] = new MoveModifier(0, -350, 960, 220, 220);
		CROSS_MODIFIERS[3] = new MoveModifier(0, -350, 960, 340, 340);
		CROSS_MODIFIERS[4] = new MoveModifier(0, -500, 810, 220, 220);
	}

	@Override
	public int getNumCharacters() {
		return CROSS_MODIFIERS.length;
	}

	@Override
	public IEntityModifier[] getEntityModifiers() {
		return CROSS_MODIFIERS;
	}

	@Override
	public IEntityModifier[] reloadEntityModifiers(float duration) {
		for (int i = 0; i < CROSS_MODIFIERS.length; i++) {
			CROSS_MODIFIERS[i].reset(duration,
					CROSS_MODIFIERS[i].getFromValueA(),
					CROSS_MODIFIERS[i].getToValueA(),
					CROSS_MODIFIERS[i].getFromValueB(),
					CROSS_MODIFIERS[i].getToValueB());
		}
		return CROSS_MODIFIERS;
	}

	@Override
	public boolean hasCitizens() {
		return true;
	}

}
