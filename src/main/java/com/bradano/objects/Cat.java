package com.bradano.objects;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.bradano.catup.PixelHouse;

public class Cat extends BaseObject {
	private float widthCat = 29;
	private float heigthCat = 30;
	private TextureRegion[] CatRegion;
    public  int IndexRegion = 0;

	public Cat (TextureRegion CatRegion, float widthGame) {
		super(CatRegion, widthGame);
		setSize(widthCat, heigthCat);
		float startX = (widthGame - widthCat) / 2;
		setPosition(startX, PixelHouse.Y_CAT);
	}

    /**
     * Nothing is passed to Image here; draw uses CatRegion[IndexRegion] instead.
     */
    public Cat (TextureRegion[] CatRegion, float widthGame) {
        this.CatRegion = CatRegion;
		this.widthGame = widthGame;
        setSize(widthCat, heigthCat);
        float startX = (widthGame - widthCat) / 2;
        setPosition(startX, PixelHouse.Y_CAT);
    }

    /**
     * Always draws at the fixed 29x30 size; parentAlpha, scale and rotation are not applied.
     * IndexRegion must stay within the array. A Cat built from one region has no array, and
     * Image draws that region.
     */
    @Override
    public void draw (Batch batch, float parentAlpha) {
        if (CatRegion == null) super.draw(batch, parentAlpha);
        else batch.draw(CatRegion[IndexRegion], getX(), getY(), widthCat, heigthCat);
    }

	@Override
	public void startPos () {
		// 120 below the constructor's y.
		float startX = (widthGame - widthCat) / 2;
		setPosition(startX, PixelHouse.Y_CAT_START);
	}
}
