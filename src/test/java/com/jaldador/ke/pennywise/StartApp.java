/*
 * One test launches the main activity with native graphics, so drawing produces real pixels. It
 * then writes the decor view to a PNG through save, which is public and static.
 */
package com.jaldador.ke.pennywise;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.jaldador.ke.pennywise.views.PennyMain;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The README's start command: starts the manifest's PennyApp and launcher PennyMain under
 * Robolectric and saves what the first screen shows as target/screenshots/main.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws IOException {
        PennyMain main = Robolectric.buildActivity(PennyMain.class).setup().get();
        // Runs the work posted during setup, so the first screen is drawn in its settled state.
        ShadowLooper.idleMainLooper();
        File file = save(main.getWindow().getDecorView().getRootView(), "main.png");
        System.out.println("Screenshot of the first screen: " + file.getAbsolutePath());
    }

    /** Draws the view into target/screenshots/name as a PNG. */
    public static File save(View view, String name) throws IOException {
        // A view with no size yet makes createBitmap throw, so this needs a view that has been
        // laid out.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File("target/screenshots", name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect, and try-with-resources closes
            // the file even if compress fails.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
