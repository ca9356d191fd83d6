package com.callerix.cloudclassroom_gxygwypx;

import android.app.Activity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): starts the app from its launcher like a device would, follows
 * it to the screen it settles on, prints that screen's visible text and saves a picture of it as
 * target/start-screen.png. Not part of the test run (its name does not end in Test).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity screen = AppDriver.settle(AppDriver.launch(), 6_000);
        File png = new File("target/start-screen.png");
        AppDriver.snapshot(screen, png);
        System.out.println("== " + screen.getClass().getSimpleName() + " (picture: " + png + ")");
        System.out.print(AppDriver.visibleText(screen));
    }
}
