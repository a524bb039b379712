package com.a.b;

import android.widget.ImageView;

/**
 * Stand-in for the obfuscated image loader com.a.b (not served; its public name does not appear in
 * the code, so the obfuscated names stay): w.a(imageView).f() gives the loader of that ImageView.
 */
public class w {
    private final ImageView imageView;

    private w(ImageView imageView) {
        this.imageView = imageView;
    }

    public static w a(ImageView imageView) {
        return new w(imageView);
    }

    public com.a.b.b.f f() {
        return new com.a.b.b.f(imageView);
    }
}
