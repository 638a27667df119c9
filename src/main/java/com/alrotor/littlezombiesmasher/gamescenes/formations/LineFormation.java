/*
 * Lines up eight zombies along y 200, spaced 250 px apart, entering from the left in index order.
 */
package com.alrotor.littlezombiesmasher.gamescenes.formations;

import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveModifier;

/**
 * Formación en linea
 * 
 */
public class LineFormation extends Formation {

	public static final int NUM_LINE = 8;

	public static final MoveModifier[] LINE_MODIFIERS = new MoveModifier[NUM_LINE];

	public LineFormation() {
		for (int i = 0; i < NUM_LINE; i++) {
			// Every path covers 3050 px: i = 0 runs from -200 to 2850 and i = 7 runs from -1950 to
			// 1100, so equal durations keep the spacing.
			LINE_MODIFIERS[i] = new MoveModifier(0, -200 - i * 250, (NUM_LINE - i)
					* 250 + 850, 200, 200);
		}
	}

	@Override
	public int getNumCharacters() {
		return NUM_LINE;
	}

	@Override
	public IEntityModifier[] getEntityModifiers() {
		return LINE_MODIFIERS;
	}

	@Override
	public IEntityModifier[] reloadEntityModifiers(float duration) {
		for (int i = 0; i < NUM_LINE; i++) {
			// All eight get the same extra 1.5 s, so the spacing stays unchanged.
			LINE_MODIFIERS[i].reset(duration + 1.5f,
					LINE_MODIFIERS[i].getFromValueA(),
					LINE_MODIFIERS[i].getToValueA(),
					LINE_MODIFIERS[i].getFromValueB(),
					LINE_MODIFIERS[i].getToValueB());
		}
		return LINE_MODIFIERS;
	}

	@Override
	public boolean hasCitizens() {
		return true;
	}

}
