/*
 * A 100 by 100 sprite, centred horizontally at PixelHouse.Y_BALON when built; startPos keeps the
 * same centred x and moves it to Y_BALON_START.
 */
package com.bradano.objects;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.bradano.catup.PixelHouse;

public class Balon extends BaseObject {
	private float sizeBalon = 100;

	public Balon(TextureRegion BalonRegion, float widthGame) {
		super(BalonRegion, widthGame);
		setSize(sizeBalon, sizeBalon);
		float startX = (widthGame - sizeBalon) / 2;
		setPosition(startX, PixelHouse.Y_BALON);
	}

	@Override
	public void startPos () {
		float startX = (widthGame - sizeBalon) / 2;
		setPosition(startX, PixelHouse.Y_BALON_START);
	}
}
