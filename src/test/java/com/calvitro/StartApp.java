/*
 * Renders the launched activity's first frame to a PNG file that can be viewed outside the test
 * run. NATIVE graphics mode makes Canvas drawing produce real pixels, and the fixed dp qualifiers
 * give the window a set size. The path is relative to the working directory, so the file lands
 * under target of wherever the build runs. The test makes no assertions and passes whenever
 * launch, drawing and writing succeed.
 */
package com.calvitro;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as a phone's launcher would, with Robolectric as its host, and draws the screen
 * into target/screen.png. Run by name: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        // The phone's media decoder: every source is one minute long and prepares at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        // setup() takes the activity through to visible, so the decor view is laid out and sized
        // before it is measured below.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View decor = activity.getWindow().getDecorView();
        // The bitmap matches the decor view's size under the w411dp-h891dp configuration, and
        // ARGB_8888 keeps alpha.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File screen = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(screen)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The printed absolute path shows where the image was written.
        System.out.println(screen.getAbsolutePath());
    }
}
