/*
 * Stand-in for AndEngine (GLES2), which no registry serves: a modifier that runs for a duration,
 * setting its values along its ease (linear without one), and then finishes.
 */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public abstract class DurationEntityModifier implements IEntityModifier {
	private float mDuration;
	private float mSecondsElapsed;
	private boolean mFinished;
	private final IEaseFunction mEaseFunction;
	/**
	 * Only one listener, fixed when built, unlike AndEngine, whose modifiers keep a list that
	 * listeners can be added to.
	 */
	private final IEntityModifierListener mEntityModifierListener;

	protected DurationEntityModifier(final float pDuration, final IEaseFunction pEaseFunction,
			final IEntityModifierListener pEntityModifierListener) {
		mDuration = pDuration;
		mEaseFunction = pEaseFunction;
		mEntityModifierListener = pEntityModifierListener;
	}

	protected abstract void onSetValues(IEntity pItem, float pPercentage);

	/**
	 * Returns nothing, unlike AndEngine, whose onUpdate returns the seconds the modifier used.
	 */
	@Override
	public void onUpdate(final float pSecondsElapsed, final IEntity pItem) {
		if (mFinished)
			return;
		if (mSecondsElapsed == 0 && mEntityModifierListener != null)
			mEntityModifierListener.onModifierStarted(this, pItem);
		mSecondsElapsed = Math.min(mSecondsElapsed + pSecondsElapsed, mDuration);
		final float percentage = mDuration == 0 ? 1 : mSecondsElapsed / mDuration;
		onSetValues(pItem, mEaseFunction == null ? percentage : mEaseFunction.getPercentage(percentage));
		if (mSecondsElapsed >= mDuration) {
			mFinished = true;
			if (mEntityModifierListener != null)
				mEntityModifierListener.onModifierFinished(this, pItem);
		}
	}

	@Override
	public boolean isFinished() {
		return mFinished;
	}

	@Override
	public void reset() {
		mSecondsElapsed = 0;
		mFinished = false;
	}

	protected void reset(final float pDuration) {
		mDuration = pDuration;
		reset();
	}
}
