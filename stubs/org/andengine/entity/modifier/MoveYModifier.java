/*
 * Stand-in for AndEngine (GLES2), which no registry serves: moves an entity along y.
 */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class MoveYModifier extends SingleValueEntityModifier {

	public MoveYModifier(final float pDuration, final float pFromY, final float pToY) {
		super(pDuration, pFromY, pToY, null);
	}

	@Override
	protected void onSetValue(final IEntity pItem, final float pY) {
		pItem.setPosition(pItem.getX(), pY);
	}
}
