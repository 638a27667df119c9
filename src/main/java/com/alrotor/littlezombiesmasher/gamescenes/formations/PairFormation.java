/*
 * Builds ten horizontal move paths for five columns of two characters, one row at y 150 and one at
 * y 270. The paths live in a static array that every instance shares and that each constructor
 * overwrites. The constructor gives them zero duration. reloadEntityModifiers then resets each one
 * to duration + 1 seconds with the same endpoints, and getEntityModifiers returns that same array.
 */
package com.alrotor.littlezombiesmasher.gamescenes.formations;

import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveModifier;

public class PairFormation extends Formation {

	public final static int NUM_PAIRS = 5;

	public static MoveModifier[] PAIRS_MODIFIERS = new MoveModifier[NUM_PAIRS * 2];

	public int getNumCharacters() {
		return NUM_PAIRS * 2;
	}
	
	public PairFormation() {
		// two rows of characters, one pair per column
		for (int index = 0; index < NUM_PAIRS; index++) {
			// Each column starts 200 px further left and ends 200 px further left, so every path
			// spans 2050 px. For example, index 0 goes from -200 to 1850 and index 4 goes from
			// -1000 to 1050, which keeps speeds and gaps equal.
			PAIRS_MODIFIERS[index] = new MoveModifier(0, -200 - index * 200,
					(NUM_PAIRS - index) * 200 + 850, 150, 150);
			PAIRS_MODIFIERS[index + NUM_PAIRS] = new MoveModifier(0, -200
					- index * 200, (NUM_PAIRS - index) * 200 + 850, 270, 270);
		}
	}

	@Override
	public IEntityModifier[] getEntityModifiers() {
		return PAIRS_MODIFIERS;
	}

	@Override
	public IEntityModifier[] reloadEntityModifiers(float duration) {
		MoveModifier firstmodifier, secondmodifier;
		for (int index = 0; index < NUM_PAIRS; index++) {
			firstmodifier = PAIRS_MODIFIERS[index];
			secondmodifier = PAIRS_MODIFIERS[index + NUM_PAIRS];
			// Endpoints are read back from each modifier, so a reload changes only the duration.
			firstmodifier.reset(duration + 1, firstmodifier.getFromValueA(),
					firstmodifier.getToValueA(), firstmodifier.getFromValueB(),
					firstmodifier.getToValueB());
			secondmodifier.reset(duration + 1, secondmodifier.getFromValueA(),
					secondmodifier.getToValueA(), secondmodifier.getFromValueB(),
					secondmodifier.getToValueB());
		}
		return PAIRS_MODIFIERS;
	}

	@Override
	public boolean hasCitizens() {
		return true;
	}
}
