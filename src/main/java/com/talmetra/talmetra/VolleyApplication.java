package com.talmetra.talmetra;

import android.app.Application;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

/**
 * Application class dedicated to managing and providing the client requests
 * singleton for downloading data.
 */
public class VolleyApplication extends Application {

	/**
	 * Request queue for Volley requests.
	 */
	private static RequestQueue requestQueue;
	private ImageLoader imageLoader;

	/**
	 * @return The static request queue.
	 */
	public static RequestQueue getRequestQueue() {
		// The queue is created on first call and then shared by every task that uses this class.
		if (requestQueue == null) {
			MyApplication app = new MyApplication();
			// It is built from MyApplication's instance, not from this Application.
			requestQueue = Volley
					.newRequestQueue(MyApplication.getInstance());
		}

		return requestQueue;
	}

	/**
	 * @return The image loader, created on first use.
	 */
	public ImageLoader getImageLoader() {
		// This makes sure the static queue exists before the image loader is built on it.
		getRequestQueue();
		if (imageLoader == null) {
			imageLoader = new ImageLoader(requestQueue,
					new BitmapLruCache());
		}
		return this.imageLoader;
	}
}
