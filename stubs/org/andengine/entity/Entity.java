/*
 * Stand-in for AndEngine (GLES2), which no registry serves: an entity keeps its position and visibility and
 * draws nothing. Each update runs its modifiers (dropping the finished ones), then its update handlers,
 * then its children; any of them may be registered or removed while they run.
 */
package org.andengine.entity;

import java.util.ArrayList;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;

public class Entity implements IEntity {
	private float mX;
	private float mY;
	private boolean mVisible = true;
	private final ArrayList<Entity> mChildren = new ArrayList<Entity>();
	private final ArrayList<IEntityModifier> mEntityModifiers = new ArrayList<IEntityModifier>();
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();

	public Entity() {
	}

	public Entity(final float pX, final float pY) {
		mX = pX;
		mY = pY;
	}

	@Override
	public float getX() {
		return mX;
	}

	@Override
	public float getY() {
		return mY;
	}

	@Override
	public void setPosition(final float pX, final float pY) {
		mX = pX;
		mY = pY;
	}

	public boolean isVisible() {
		return mVisible;
	}

	public void setVisible(final boolean pVisible) {
		mVisible = pVisible;
	}

	/** Alpha and scale only matter to a renderer, and nothing is drawn. */
	@Override
	public void setAlpha(final float pAlpha) {
	}

	public void setScale(final float pScale) {
	}

	public void setScaleCenter(final float pScaleCenterX, final float pScaleCenterY) {
	}

	public void attachChild(final Entity pEntity) {
		mChildren.add(pEntity);
	}

	public void registerEntityModifier(final IEntityModifier pEntityModifier) {
		mEntityModifiers.add(pEntityModifier);
	}

	public void clearEntityModifiers() {
		mEntityModifiers.clear();
	}

	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.add(pUpdateHandler);
	}

	public void unregisterUpdateHandler(final IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.remove(pUpdateHandler);
	}

	public void onUpdate(final float pSecondsElapsed) {
		for (IEntityModifier entityModifier : mEntityModifiers.toArray(new IEntityModifier[0])) {
			entityModifier.onUpdate(pSecondsElapsed, this);
			if (entityModifier.isFinished())
				mEntityModifiers.remove(entityModifier);
		}
		for (IUpdateHandler updateHandler : mUpdateHandlers.toArray(new IUpdateHandler[0]))
			updateHandler.onUpdate(pSecondsElapsed);
		for (Entity child : mChildren.toArray(new Entity[0]))
			child.onUpdate(pSecondsElapsed);
	}
}
