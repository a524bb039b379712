/*
 * Robolectric tests for the two image screens. The shown helper points a system property at an
 * image URL, starts the screen in an AppHost, runs it for 1.5 s and returns the drawable of its
 * NetworkImageView. One test reads a pixel of the served image, and the other checks the default
 * drawable after a failed load.
 */
package com.talmetra.talmetra;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The image test screen (test_download_img / _En), reached by its own Intent. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class ImageScreenTest {

    /** Opens the screen by its Intent with the given image URL (null: the launcher's, served by the stand-in server). */
    static Drawable shown(Class<? extends Activity> screen, String url) {
        AppHost.startServer();
        String served = System.getProperty("talmetra.test.image");
        // A null url keeps the value read above, so the screen loads the launcher's image.
        System.setProperty("talmetra.test.image", url == null ? served : url);
        try {
            AppHost host = new AppHost();
            host.start(new Intent(RuntimeEnvironment.getApplication(), screen));
            // The 1500 ms run gives the image request time to finish or fail before the drawable
            // is read.
            host.run(1500);
            return ((com.android.volley.toolbox.NetworkImageView) host.find("image_for_twitter_share")).getDrawable();
        } finally {
            // The value is restored in finally, so a failing start cannot leave the test URL
            // behind for later tests.
            System.setProperty("talmetra.test.image", served);
        }
    }

    @Test
    public void showsTheImageAtItsUrl() {
        for (Class<? extends Activity> screen : new Class[]{test_download_img.class, test_download_img_En.class}) {
            Bitmap image = ((BitmapDrawable) shown(screen, null)).getBitmap();
            // Native graphics mode gives the bitmap real pixel values, so one pixel of the loaded
            // image can be compared.
            assertEquals(0xFF2E7D32, image.getPixel(10, 10));
        }
    }

    @Test
    public void showsTheDefaultImageWhenItCannotLoad() {
        // shadowOf reports which resource id built the drawable, showing that each screen falls
        // back to its own default image.
        assertEquals(R.drawable.cercle, shadowOf(shown(test_download_img.class, "http://127.0.0.1:1/none.png")).getCreatedFromResId());
        assertEquals(R.drawable.cercle_en, shadowOf(shown(test_download_img_En.class, "http://127.0.0.1:1/none.png")).getCreatedFromResId());
    }
}
