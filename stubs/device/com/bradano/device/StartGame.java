// The README's start command: runs AndroidLauncher on the stand-in device until the home screen
// is up (mvn test -Dtest=StartGame).
package com.bradano.device;

import static org.junit.Assert.assertTrue;

import com.bradano.catup.HomeScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartGame {
    @Test
    public void start() {
        Device device = Device.start();
        device.home();
        System.out.println("CatUp is up: " + device.screen().getClass().getSimpleName());
        assertTrue(device.screen() instanceof HomeScreen);
    }
}
