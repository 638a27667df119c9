/*
 * Places seven zombies on a zigzag N shape that travels right, built from fixed constants with
 * zero duration. reloadEntityModifiers later gives each path the passed duration plus one second
 * and keeps its endpoints. The modifier array is static, so every instance shares it and each
 * construction overwrites it.
 */
package com.alrotor.littlezombiesmasher.gamescenes.formations;

import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveModifier;

/**
 * Formación en N de 7 zombis
 * 
 */
public class NFormation extends Formation {

	// Número de zombis de esta formación
	public static final int NUM_ZOMBIE = 7;

	// Puntos base de la formación
	public static final int BASE_X = -1050;
	public static final int BASE_Y = 100;

	// Separaciones en X e Y y margen para no apilarlos
	public static final int DELTA_X = 150;
	public static final int DELTA_Y = 120;
	public static final int MARGIN_X = 10;

	// Zombis y modificadores
	public static final MoveModifier[] N_MODIFIERS = new MoveModifier[NUM_ZOMBIE];

	/**
	 * Index 0 is the rightmost, at x -150. Each next index steps 150 px left while y runs 340,
	 * 220, 100, 220, 340, 220, 100, so index 6 ends at x -1050, y 100.
	 */
	public NFormation() {
		// Creación de los modificadores
		N_MODIFIERS[0] = new MoveModifier(0, BASE_X + 6 * DELTA_X, MAX_X
				+ MARGIN_X + 6 * DELTA_X, BASE_Y + 2 * DELTA_Y, BASE_Y + 2 * DELTA_Y);
		N_MODIFIERS[1] = new MoveModifier(0, BASE_X + 5 * DELTA_X, MAX_X
				+ MARGIN_X + 5 * DELTA_X, BASE_Y + DELTA_Y, BASE_Y + DELTA_Y);
		N_MODIFIERS[2] = new MoveModifier(0, BASE_X + 4 * DELTA_X, MAX_X
				+ MARGIN_X + 4 * DELTA_X, BASE_Y, BASE_Y);
		N_MODIFIERS[3] = new MoveModifier(0, BASE_X + 3 * DELTA_X, MAX_X
				+ MARGIN_X + 3 * DELTA_X, BASE_Y + DELTA_Y, BASE_Y + DELTA_Y);
		N_MODIFIERS[4] = new MoveModifier(0, BASE_X + 2 * DELTA_X, MAX_X
				+ MARGIN_X + 2 * DELTA_X, BASE_Y + 2 * DELTA_Y, BASE_Y + 2 * DELTA_Y);
		N_MODIFIERS[5] = new MoveModifier(0, BASE_X + DELTA_X, MAX_X
				+ MARGIN_X + DELTA_X, BASE_Y + DELTA_Y, BASE_Y + DELTA_Y);
		N_MODIFIERS[6] = new MoveModifier(0, BASE_X, MAX_X + MARGIN_X,
				BASE_Y, BASE_Y);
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
		return N_MODIFIERS;
	}

	@Override
	public IEntityModifier[] reloadEntityModifiers(float duration) {
		for (int i = 0; i < N_MODIFIERS.length; i++) {
			// Every path is 1860 px long, for example -150 to 1710, so the shared duration moves
			// all seven at one speed.
			N_MODIFIERS[i].reset(duration+1,
					N_MODIFIERS[i].getFromValueA(),
					N_MODIFIERS[i].getToValueA(),
					N_MODIFIERS[i].getFromValueB(),
					N_MODIFIERS[i].getToValueB());
		}
		return N_MODIFIERS;
	}

}
