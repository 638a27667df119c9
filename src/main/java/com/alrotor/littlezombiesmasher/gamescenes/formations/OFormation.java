/*
 * Builds eight paths that form a 3 by 3 grid with the centre cell empty, moving right from off the
 * left edge. The static array is shared by all instances and overwritten on each construction.
 * Paths start with zero duration until reloadEntityModifiers sets the given duration plus half a
 * second, reusing the stored endpoints.
 */
package com.alrotor.littlezombiesmasher.gamescenes.formations;

import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveModifier;

/**
 * Formación en O de 8 zombis
 * 
 */
public class OFormation extends Formation {

	// Número de zombis de esta formación
	public static final int NUM_ZOMBIE = 8;

	// Puntos base de la formación
	public static final int BASE_X = -500;
	public static final int BASE_Y = 100;

	// Separaciones en X e Y y margen para no apilarlos
	public static final int DELTA_X = 150;
	public static final int DELTA_Y = 120;
	public static final int MARGIN_X = 10;

	// Zombis y modificadores
	public static final MoveModifier[] O_MODIFIERS = new MoveModifier[NUM_ZOMBIE];

	/**
	 * Columns sit at x -500, -350 and -200, and rows at y 100, 220 and 340. The middle column has
	 * only its top and bottom entries, which leaves the hole.
	 */
	public OFormation() {
		// Creación de los modificadores
		//Primera columna
		O_MODIFIERS[0] = new MoveModifier(0, BASE_X, MAX_X + MARGIN_X, BASE_Y, BASE_Y);
		O_MODIFIERS[1] = new MoveModifier(0, BASE_X, MAX_X + MARGIN_X, BASE_Y + DELTA_Y, BASE_Y + DELTA_Y);
		O_MODIFIERS[2] = new MoveModifier(0, BASE_X, MAX_X + MARGIN_X, BASE_Y + 2 * DELTA_Y, BASE_Y + 2 * DELTA_Y);
		//Segunda columna
		O_MODIFIERS[3] = new MoveModifier(0, BASE_X + DELTA_X, MAX_X + MARGIN_X + DELTA_X, BASE_Y, BASE_Y);
		O_MODIFIERS[4] = new MoveModifier(0, BASE_X + DELTA_X, MAX_X + MARGIN_X + DELTA_X, BASE_Y + 2 * DELTA_Y, BASE_Y + 2 * DELTA_Y);
		//Tercera columna
		O_MODIFIERS[5] = new MoveModifier(0, BASE_X + 2 * DELTA_X, MAX_X + MARGIN_X + 2 * DELTA_X, BASE_Y, BASE_Y);
		O_MODIFIERS[6] = new MoveModifier(0, BASE_X + 2 * DELTA_X, MAX_X + MARGIN_X + 2 * DELTA_X, BASE_Y + DELTA_Y, BASE_Y + DELTA_Y);
		O_MODIFIERS[7] = new MoveModifier(0, BASE_X + 2 * DELTA_X, MAX_X + MARGIN_X + 2 * DELTA_X, BASE_Y + 2 * DELTA_Y, BASE_Y + 2 * DELTA_Y);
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
		return O_MODIFIERS;
	}

	@Override
	public IEntityModifier[] reloadEntityModifiers(float duration) {
		for (int i = 0; i < O_MODIFIERS.length; i++) {
			// Each path is 1310 px long, for example -500 to 810 and -200 to 1110, so one duration
			// keeps the grid rigid.
			O_MODIFIERS[i].reset(duration+0.5f,
					O_MODIFIERS[i].getFromValueA(),
					O_MODIFIERS[i].getToValueA(),
					O_MODIFIERS[i].getFromValueB(),
					O_MODIFIERS[i].getToValueB());
		}
		return O_MODIFIERS;
	}

}
