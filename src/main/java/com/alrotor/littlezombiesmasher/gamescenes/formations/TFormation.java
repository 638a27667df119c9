/*
 * Moves five characters as a T-shaped group. Three start across row y 100 at x -500, -350 and
 * -200, and two more sit under the middle column at y 220 and 340. Each path shifts its start 1310
 * px right with no vertical motion. The static array is shared by all instances and refilled by
 * each constructor. reloadEntityModifiers gives all five the same duration with their endpoints
 * unchanged, so the shape holds while it crosses.
 */
package com.alrotor.littlezombiesmasher.gamescenes.formations;

import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveModifier;

public class TFormation extends Formation {

	public final static int NUM_ZOMBIE = 5;

	public final static MoveModifier[] T_MODIFIERS = new MoveModifier[NUM_ZOMBIE];

	public static final int DELTA_X = 150;
	public static final int DELTA_Y = 120;
	public static final int BASE_X = -500;
	public static final int BASE_Y = 100;

	public static final int MARGIN_X = 10;

	public TFormation() {
		T_MODIFIERS[0] = new MoveModifier(0, BASE_X, BASE_X + 1310, BASE_Y, BASE_Y);
		
		// Middle column: this path and the next two share x -350 and stack down in 120 px steps.
		T_MODIFIERS[1] = new MoveModifier(0, BASE_X + DELTA_X, BASE_X + DELTA_X
				+ 1310, BASE_Y, BASE_Y);
		
		T_MODIFIERS[2] = new MoveModifier(0, BASE_X + DELTA_X, BASE_X + DELTA_X
				+ 1310, BASE_Y + DELTA_Y, BASE_Y + DELTA_Y);
		
		T_MODIFIERS[3] = new MoveModifier(0, BASE_X + DELTA_X, BASE_X + DELTA_X
				+ 1310, BASE_Y + DELTA_Y * 2, BASE_Y + DELTA_Y * 2);
		
		T_MODIFIERS[4] = new MoveModifier(0, BASE_X + DELTA_X * 2, BASE_X + DELTA_X * 2
				+ 1310, BASE_Y, BASE_Y);
	}

	@Override
	public boolean hasCitizens() {
		return true;
	}

	@Override
	public int getNumCharacters() {
		return NUM_ZOMBIE;
	}

	@Override
	public IEntityModifier[] getEntityModifiers() {
		return T_MODIFIERS;
	}

	@Override
	public IEntityModifier[] reloadEntityModifiers(float duration) {
		MoveModifier modifier;
		for (int index = 0; index < T_MODIFIERS.length; index++) {
			modifier = T_MODIFIERS[index];
			// Equal 1310 px spans and one shared duration give equal speeds, which keeps the 150
			// px and 120 px gaps fixed.
			modifier.reset(duration, modifier.getFromValueA(), modifier.getToValueA(),
					modifier.getFromValueB(), modifier.getToValueB());
		}
		return T_MODIFIERS;
	}
}
