/*
 * Sends two characters from x -100 to 810 along crossing diagonals. One goes from y 120 down to
 * 360 and the other from 360 up to 120, so their paths form an X, and both use circular easing.
 * The paths sit in a shared static array that the constructor fills with zero duration.
 * reloadEntityModifiers resets both to the given duration, keeps their endpoints and returns the
 * same array.
 */
package com.alrotor.littlezombiesmasher.gamescenes.formations;

import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.util.modifier.ease.EaseCircularOut;

public class XFormation extends Formation {

	public final static int NUM_ZOMBIE = 2;

	public final static MoveModifier[] X_MODIFIERS = new MoveModifier[NUM_ZOMBIE];

	public static final int DELTA_X = 100;
	public static final int DELTA_Y = 120;
	public static final int BASE_X = -100;
	public static final int BASE_Y = 120;

	public static final int MARGIN_X = 10;

	public XFormation() {
		// BASE_Y + DELTA_Y * 2 = 360 is the far end of each diagonal, giving a 240 px vertical
		// span.
		X_MODIFIERS[0] = new MoveModifier(0, BASE_X, BASE_X + 910, BASE_Y, BASE_Y + DELTA_Y * 2,
				EaseCircularOut.getInstance());

		X_MODIFIERS[1] = new MoveModifier(0, BASE_X, BASE_X + 910, BASE_Y + DELTA_Y * 2, BASE_Y,
				EaseCircularOut.getInstance());
	}

	@Override
	public boolean hasCitizens() {
		return false;
	}

	@Override
	public int getNumCharacters() {
		return NUM_ZOMBIE;
	}

	@Override
	public IEntityModifier[] getEntityModifiers() {
		return X_MODIFIERS;
	}

	@Override
	public IEntityModifier[] reloadEntityModifiers(float duration) {
		MoveModifier modifier;
		for (int index = 0; index < X_MODIFIERS.length; index++) {
			modifier = X_MODIFIERS[index];
			// Endpoints are read back unchanged, so both diagonals keep crossing at the same point
			// whatever the duration.
			modifier.reset(duration, modifier.getFromValueA(), modifier.getToValueA(), modifier.getFromValueB(),
					modifier.getToValueB());
		}
		return X_MODIFIERS;
	}
}
