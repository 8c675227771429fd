/*
 * Singleton that loads an image URL into an ImageView through Glide, with the request bound to the
 * view's lifecycle.
 */
package app.common.core.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageLoader {

    private static final ImageLoader instance = new ImageLoader();

    public static ImageLoader getInstance() {
        return instance;
    }

    public void loadImage(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }
}
