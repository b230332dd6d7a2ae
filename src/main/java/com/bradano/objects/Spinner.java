/*
 * An Image that draws the frame of SmileyFrameRegion picked by IndexRegion and turns fling
 * gestures into a running rotation value, rotasi. touchDown stores where the touch began in local
 * coordinates. fling then uses the stronger velocity axis and that start point to choose whether
 * rotasi goes up or down, and passes each change to the UpdateRotasi hook. setAktif switches fling
 * handling on or off.
 */
package com.bradano.objects;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;

public class Spinner extends Image {
	private float point_x = 0;
	private float point_y = 0;
	private float rotasi = 0;
	private boolean Aktif = true;
    public  int IndexRegion = 0;

    private TextureRegion[] SmileyFrameRegion;

	public Spinner (final TextureRegion[] SmileyFrameRegion) {
		this.SmileyFrameRegion = SmileyFrameRegion;
		addListener(new ActorGestureListener() {
			@Override
			public void touchDown (InputEvent event, float x, float y, int pointer, int button) {
				point_x = x;
				point_y = y;
			}

			@Override
			public void fling (InputEvent event, float velocityX, float velocityY, int button) {
				if (Aktif) {
					// Each step is the absolute velocity divided by 143, so a fling at 1430 gives
					// a step of 10. The ±10 limit is checked before the step is added, so from 9
					// that step makes the total 19.
					float con_rotasi = 143;
					float max_rotasi = 10;

					// the rotation direction depends on which half of the spinner the touch started in
					if (Math.abs(velocityX) > Math.abs(velocityY)) {
						float rot = Math.abs(velocityX / con_rotasi);

						// In the upper half, a rightward fling lowers rotasi and a leftward one
						// raises it; the lower half reverses both.
						if (point_y > getHeight() / 2) {
							if (rotasi > -max_rotasi && velocityX > 0) {
								rotasi -= rot;
								UpdateRotasi(rotasi, rot);
							} else if (rotasi < max_rotasi && velocityX < 0) {
								rotasi += rot;
								UpdateRotasi(rotasi, rot);
							}
						} else {
							if (rotasi < max_rotasi && velocityX > 0) {
								rotasi += rot;
								UpdateRotasi(rotasi, rot);
							} else if (rotasi > -max_rotasi && velocityX < 0) {
								rotasi -= rot;
								UpdateRotasi(rotasi, rot);
							}
						}

					} else {
						float rot = Math.abs(velocityY / con_rotasi);

						// In the right half, a positive vertical velocity raises rotasi and a
						// negative one lowers it; the left half reverses both.
						if (point_x > getWidth() / 2) {
							if (rotasi < max_rotasi && velocityY > 0) {
								rotasi += rot;
								UpdateRotasi(rotasi, rot);
							} else if (rotasi > -max_rotasi && velocityY < 0) {
								rotasi -= rot;
								UpdateRotasi(rotasi, rot);
							}
						} else {
							if (rotasi > -max_rotasi && velocityY > 0) {
								rotasi -= rot;
								UpdateRotasi(rotasi, rot);
							} else if (rotasi < max_rotasi && velocityY < 0) {
								rotasi += rot;
								UpdateRotasi(rotasi, rot);
							}

						}

					}

				}
			}
		});
	}

	public void setAktif (boolean aktif) {
		Aktif = aktif;
	}

	public float getRotasi () {
		return rotasi;
	}

	public void setRotasi (float rotasi) {
		this.rotasi = rotasi;
	}

	/**
	 * Empty hook that receives the new total and the step size after every change; overriding it
	 * is how rotasi reaches anything else.
	 */
	public void UpdateRotasi (float rot, float vel) {
	}

    @Override
    public void draw (Batch batch, float parentAlpha) {


        // Only the frame chosen by IndexRegion is drawn, stretched to the actor's bounds. The
        // actor's rotation, scale, colour and parentAlpha are not applied, and IndexRegion must
        // index within the array.
        batch.draw(SmileyFrameRegion[IndexRegion], getX(), getY(), getWidth(), getHeight());
    }
}
