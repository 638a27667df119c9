package com.alrotor.littlezombiesmasher.gamescenes.formations;

import org.andengine.entity.modifier.IEntityModifier;

/**
 * Clase para las FORMATION
 * 
 */
public abstract class Formation {

	// Máximo de x
	public static final int MAX_X = 800;

	// Y a partir de la cual pueden aparecer los zombis
	public static final int MIN_Y = 130;

	/**
	 * Devuelve el número de personajes
	 */
	public abstract int getNumCharacters();

	/**
	 * Devuelve un array con los modificadores
	 */
	public abstract IEntityModifier[] getEntityModifiers();

	/**
	 * Vuelve a cargar los modificadores de la formación
	 */
	public abstract IEntityModifier[] reloadEntityModifiers(float duration);

	/**
	 * Devuelve si en esta formation hay paisanos
	 */
	public abstract boolean hasCitizens();

}
