package app.ui.helper;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

/**
 * The same listener as CircleImageListener, under the name loadImage uses.
 */
public class CircleImageTarget extends CircleImageListener {
    public CircleImageTarget(CircularProgressDrawable progress) {
        super(progress);
    }
}
