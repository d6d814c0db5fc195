/*
 * Launches the app as the home screen does and saves a picture of its first screen. The launcher
 * class is read from the launch intent, so whichever activity the manifest marks is the one
 * started and drawn.
 */
package com.zhy.rabbitnest;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start (mvn -q test -Dtest=Start): Robolectric creates the manifest's Application, then
 * this launches the manifest's launcher activity, as Android does, and saves a picture of its
 * screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {
  @Test
  public void start() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    // The intent names the launcher by class name, so the class is loaded by that name and checked
    // to be an Activity.
    Class<? extends Activity> launcher =
        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    View screen = Robolectric.buildActivity(launcher, intent).setup().get().getWindow().getDecorView();

    // The qualifiers give a 360 by 640 dp screen at xhdpi, 2 pixels per dp, so a decor view
    // filling the window gives a 720 by 1280 pixel picture.
    Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
    // Drawing yields real pixels only because of the native graphics mode set on the class.
    screen.draw(new Canvas(bitmap));
    // The path is relative, so it resolves against the working directory; target must already
    // exist or opening the stream fails.
    File file = new File("target/start.png");
    try (FileOutputStream out = new FileOutputStream(file)) {
      // PNG is lossless, so the quality argument of 100 has no effect.
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("The screen is saved in " + file.getAbsolutePath());
  }
}
