/*
 * Keeps a single Volley queue per process in a static field, created lazily from MyApplication's
 * instance, and builds an ImageLoader over it with a BitmapLruCache2 cache.
 */
package com.talmetra.talmetra;

import android.app.Application;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

public class VolleyApplicationEn extends Application {

    private static RequestQueue requestQueue;

    private ImageLoader imageLoader;

    public static RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            MyApplication app = new MyApplication();
            requestQueue = Volley
                    .newRequestQueue(MyApplication.getInstance());
        }

        return requestQueue;
    }

    public ImageLoader getImageLoader() {
        // Called first because the line below reads the static field directly, and that field is
        // null until a queue exists.
        getRequestQueue();
        if (imageLoader == null) {
            imageLoader = new ImageLoader(requestQueue,
                    new BitmapLruCache2());
        }
        return this.imageLoader;
    }
}
