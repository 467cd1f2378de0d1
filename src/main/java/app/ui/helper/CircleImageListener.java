/*
 * A Glide request listener that stops the given progress drawable when a load ends, whether it
 * succeeded or failed.
 */
package app.ui.helper;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Stops the loading animation when the image has loaded or failed; Glide then shows the result.
 */
public class CircleImageListener implements RequestListener<Object> {
    public final CircularProgressDrawable progress;

    public CircleImageListener(CircularProgressDrawable progress) {
        this.progress = progress;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Object> target, boolean isFirstResource) {
        progress.stop();
        // Returning false tells Glide the event was not consumed, so it still applies its default
        // handling, such as the error placeholder.
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target<Object> target, DataSource dataSource,
                                   boolean isFirstResource) {
        progress.stop();
        // False again, so Glide itself places the loaded resource on the target.
        return false;
    }
}
