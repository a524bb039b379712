/*
 * Full-screen activity that shows one remote image. It takes the URL from the talmetra.test.image
 * system property, falling back to a built-in default, and loads it into a NetworkImageView
 * through Volley's ImageLoader, with a drawable as the placeholder.
 */
package com.talmetra.talmetra;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;

public class test_download_img extends Activity {

	NetworkImageView imageView;
	ImageLoader imageLoader;
	/**
	 * System.getProperty returns the second argument when the property is unset, so the URL is
	 * never null.
	 */
	private String imageUrl = System.getProperty("talmetra.test.image", "http://www.image-mapper.com/photos/original/missing.png");

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// requestWindowFeature must run before setContentView, or Android throws an
		// AndroidRuntimeException.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.test_download_img);
		
		// The layout must contain a NetworkImageView with this id, otherwise the cast fails or
		// imageView is null.
		imageView = (NetworkImageView) findViewById(R.id.image_for_twitter_share);
		
		// creating an instance of imageLoader class
                imageLoader = new VolleyApplication().getImageLoader();  
                
                // setting the imageUrl and download the image at the imageView
                imageView.setImageUrl(imageUrl, imageLoader);  
           
                // setting the default image
                imageView.setDefaultImageResId(R.drawable.cercle);
	}
}
