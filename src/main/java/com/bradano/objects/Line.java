/*
 * A 60 by 140 sprite, centred horizontally at PixelHouse.Y_LINE when built; startPos moves it to
 * Y_LINE_START at the same centred x.
 */
package com.bradano.objects;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.bradano.catup.PixelHouse;

public class Line extends BaseObject {
	private float widthLine = 60;
	private float heigthLine = 140;

	public Line (TextureRegion LineRegion, float widthGame) {
		super(LineRegion, widthGame);
		setSize(widthLine, heigthLine);
		float startX = (widthGame - widthLine) / 2;
		setPosition(startX, PixelHouse.Y_LINE);
	}

	@Override
	public void startPos () {
		float startX = (widthGame - widthLine) / 2;
		setPosition(startX, PixelHouse.Y_LINE_START);
	}
}
