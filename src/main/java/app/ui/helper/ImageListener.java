/*
 * A Glide bitmap target for one image view that stops the given progress drawable before the
 * loaded bitmap or the error drawable is shown.
 */
package app.ui.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

/**
 * Shows a loaded image resource and stops the loading animation.
 */
public class ImageListener extends BitmapImageViewTarget {
    public final CircularProgressDrawable progress;
    public final Context context;

    public ImageListener(CircularProgressDrawable progress, Context context, ImageView imageView) {
        super(imageView);
        this.progress = progress;
        this.context = context;
    }

    @Override
    public void setResource(Bitmap resource) {
        progress.stop();
        // The parent target places the bitmap on the image view passed to the constructor.
        super.setResource(resource);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        progress.stop();
        // The parent target shows the error drawable, if there is one.
        super.onLoadFailed(errorDrawable);
    }
}
