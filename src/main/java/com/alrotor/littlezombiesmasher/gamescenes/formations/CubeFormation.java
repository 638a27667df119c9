package com.alrotor.littlezombiesmasher.gamescenes.formations;

import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveModifier;

/**
 * Formación para cubo de 9 zombis
 * 
 */
public class CubeFormation extends Formation {

	// Número de zombis de esta formación
	public static final int NUM_ZOMBIE = 9;

	// Puntos base de la formación
	public static final int BASE_X = -500;
	public static final int BASE_Y = 100;

	// Separaciones en X e Y y margen para no apilarlos
	public static final int DELTA_X = 150;
	public static final int DELTA_Y = 120;
	public static final int MARGIN_X = 10;

	// Zombis y modificadores
	public static final MoveModifier[] CUBE_MODIFIERS = new MoveModifier[NUM_ZOMBIE];

	/**
	 * CUBE_MODIFIERS is static, so each new instance overwrites the shared modifiers.
	 */
	public CubeFormation() {
		// Creación de los modificadores
		// Filas
		for (int i = 0; i < 3; i++) {
			// Columnas
			for (int j = 0; j < 3; j++) {
				// Column j and row i go to index j*3+i. Columns start at -500, -350 and -200, and
				// rows sit at 100, 220 and 340. Every path spans 1310, from -500 to 810 for the
				// first column, so the grid keeps its shape.
				CUBE_MODIFIERS[j * 3 + i] = new MoveModifier(0,
						BASE_X + DELTA_X * j, MAX_X + MARGIN_X + DELTA_X * j,
						BASE_Y + DELTA_Y * i, BASE_Y + DELTA_Y * i);
			}
		}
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
		return CUBE_MODIFIERS;
	}

	@Override
	public IEntityModifier[] reloadEntityModifiers(float duration) {
		for (int i = 0; i < CUBE_MODIFIERS.length; i++) {
			CUBE_MODIFIERS[i].reset(duration,
					CUBE_MODIFIERS[i].getFromValueA(),
					CUBE_MODIFIERS[i].getToValueA(),
					CUBE_MODIFIERS[i].getFromValueB(),
					CUBE_MODIFIERS[i].getToValueB());
		}
		return CUBE_MODIFIERS;
	}

}
