/*
 * Stand-in for AndEngine (GLES2), which no registry serves: runs its modifiers one after another.
 */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class SequenceEntityModifier implements IEntityModifier {
	private final IEntityModifier[] mEntityModifiers;
	private int mCurrentIndex;

	public SequenceEntityModifier(final IEntityModifier... pEntityModifiers) {
		mEntityModifiers = pEntityModifiers;
	}

	@Override
	public void onUpdate(final float pSecondsElapsed, final IEntity pItem) {
		if (isFinished())
			return;
		// Only one modifier advances per update; AndEngine carries leftover time into the next
		// one.
		mEntityModifiers[mCurrentIndex].onUpdate(pSecondsElapsed, pItem);
		if (mEntityModifiers[mCurrentIndex].isFinished())
			mCurrentIndex++;
	}

	@Override
	public boolean isFinished() {
		return mCurrentIndex == mEntityModifiers.length;
	}

	@Override
	public void reset() {
		mCurrentIndex = 0;
		for (IEntityModifier entityModifier : mEntityModifiers)
			entityModifier.reset();
	}
}
