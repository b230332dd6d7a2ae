/*
 * A 60 by 33 sprite, centred horizontally at PixelHouse.Y_BOX when built. startPos re-centres it
 * at Y_BOX_START, and getMidBottom gives the middle of its bottom edge.
 */
package com.bradano.objects;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.bradano.catup.PixelHouse;

public class Box extends BaseObject {
	private float widthBox = 60;

	private float heigthBox = 33;

	public Box (TextureRegion BoxRegion, float widthGame) {
		super(BoxRegion, widthGame);
		setSize(widthBox, heigthBox);
		float startX = (widthGame - widthBox) / 2;
		setPosition(startX, PixelHouse.Y_BOX);
	}

	public Vector2 getMidBottom () {
		Vector2 hasil = new Vector2();

		// For example, with x at 100 the result is (130, y).
		hasil.x = getX() + widthBox / 2;
		hasil.y = getY();

		return hasil;
	}

	@Override
	public void startPos () {
		float startX = (widthGame - widthBox) / 2;
		setPosition(startX, PixelHouse.Y_BOX_START);
	}
}
