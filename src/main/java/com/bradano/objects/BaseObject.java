/*
 * An Image that stores the game width so subclasses can centre themselves, and builds collision
 * shapes from the actor's current position and size.
 */
package com.bradano.objects;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.bradano.catup.PixelHouse;

public class BaseObject extends Image {
	protected float widthGame;

	public BaseObject () {
	}

	public BaseObject (TextureRegion region, float lebar) {
		super(region);
		widthGame = lebar;
	}

	/**
	 * Subtracting the actor's position turns the world point into local coordinates, so the actor
	 * rotates and scales around that point.
	 */
	public void setOriginBound (Vector2 pos) {
		float x = pos.x - getX();
		float y = pos.y - getY();

		setOrigin(x, y);
	}

	/**
	 * The centre starts at x + width/2 and y + width/2, with width used on both axes. For example,
	 * at (10, 20) with width 100 it is (60, 70) with radius 50. top is handed to
	 * PixelHouse.RotateVector before its coordinates are read.
	 */
	public Circle getCirclebound (Vector2 rotation, float degrees) {
		Circle bound = new Circle();
		Vector2 top = new Vector2();

		top.x = getX() + getWidth() / 2;
		top.y = getY() + getWidth() / 2;

		PixelHouse.RotateVector(top, rotation, degrees);

		bound.x = top.x;
		bound.y = top.y;
		bound.radius = getWidth() / 2;

		return bound;
	}

	public Rectangle getRectbound () {
		Rectangle bound = new Rectangle();

		bound.x = getX();
		bound.y = getY();
		bound.width = getWidth();
		bound.height = getHeight();

		return bound;
	}

	public void startPos () {
	}
}
