/*
 * Full-screen activity that loads one remote image into a Volley NetworkImageView.
 */
package com.talmetra.talmetra;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.android.volley.toolbox.NetworkImageView;

public class test_download_img_En extends Activity {
    /**
     * Read from the system property talmetra.test.image, with a built-in address used when that
     * property is unset.
     */
    private String imageUrl = System.getProperty("talmetra.test.image", "http://www.image-mapper.com/photos/original/missing.png");
    NetworkImageView imageView;
    com.android.volley.toolbox.ImageLoader imageLoader;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Title removal must precede setContentView, or Android throws AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        setContentView(R.layout.test_download_img_en);
        //Find ImageView by Id Somewhere in Layout
        imageView = (NetworkImageView) findViewById(R.id.image_for_twitter_share);
        //Create a image loader
        imageLoader = new VolleyApplicationEn().getImageLoader();
        // Load NetworkImageView ImageUrl
        imageView.setImageUrl(imageUrl, imageLoader);
        //Optional Set Default Image when Loading image
        imageView.setDefaultImageResId(R.drawable.cercle_en);
        
    }


}
