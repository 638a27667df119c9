/*
 * Stand-in for AndEngine (GLES2), which no registry serves: a duration modifier that moves one
 * value from its start to its end.
 */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public abstract class SingleValueEntityModifier extends DurationEntityModifier {
	private final float mFromValue;
	private final float mToValue;

	protected SingleValueEntityModifier(final float pDuration, final float pFromValue, final float pToValue,
			final IEntityModifierListener pEntityModifierListener) {
		// Always linear here, unlike AndEngine's, which can take an ease.
		super(pDuration, null, pEntityModifierListener);
		mFromValue = pFromValue;
		mToValue = pToValue;
	}

	protected abstract void onSetValue(IEntity pItem, float pValue);

	@Override
	protected void onSetValues(final IEntity pItem, final float pPercentage) {
		onSetValue(pItem, mFromValue + (mToValue - mFromValue) * pPercentage);
	}
}
