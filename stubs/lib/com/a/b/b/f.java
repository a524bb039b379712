package com.a.b.b;

import android.net.Uri;
import android.widget.ImageView;

/**
 * Stand-in for the obfuscated image loader's builder com.a.b.b.f (not served): b(uri) shows the
 * image at that URI (always a local android.resource:// one) in the ImageView.
 */
public class f {
    private final ImageView imageView;

    public f(ImageView imageView) {
        this.imageView = imageView;
    }

    public void b(String uri) {
        imageView.setImageURI(Uri.parse(uri));
    }
}
