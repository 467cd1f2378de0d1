/*
 * A Glide bitmap target that stops the progress drawable and shows the loaded bitmap as a circle.
 * The circle goes on the imageView field, which can be a different view from the one the target
 * was built with.
 */
package app.ui.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

/**
 * Shows a loaded bitmap rounded into a circle and stops the loading animation.
 */
public class ImageTarget extends BitmapImageViewTarget {
    public final CircularProgressDrawable progress;
    public final Context context;
    public final ImageView imageView;

    public ImageTarget(ImageView view, CircularProgressDrawable progress, Context context, ImageView imageView) {
        super(view);
        this.progress = progress;
        this.context = context;
        this.imageView = imageView;
    }

    @Override
    public void setResource(Bitmap resource) {
        progress.stop();
        // A null bitmap leaves the view's current image in place.
        if (resource == null)
            return;
        RoundedBitmapDrawable round = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
        // setCircular makes the corner radius half of the bitmap's shorter side, which gives a
        // circle.
        round.setCircular(true);
        imageView.setImageDrawable(round);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        progress.stop();
        super.onLoadFailed(errorDrawable);
    }
}
