package life.knowledge4.videotrimmer;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.FrameLayout;

import app.videotrimmer.callback.TrimmerCallback;
import app.videotrimmer.ui.TrimmerClickListener;

/**
 * Stand-in for K4LVideoTrimmer's trimming view (not served; video rendering is not rebuilt). Its
 * caller hands the callback in as trimmerCallback; setVideoURI reports the video to it, and the
 * save control asks it to trim through TrimmerClickListener.
 */
public class K4LVideoTrimmer extends FrameLayout {
    public TrimmerCallback trimmerCallback;
    public final Button saveButton;
    public Uri videoUri;

    public K4LVideoTrimmer(Context context, AttributeSet attrs) {
        super(context, attrs);
        saveButton = new Button(context);
        saveButton.setText("Save");
        saveButton.setOnClickListener(new TrimmerClickListener(this));
        addView(saveButton);
    }

    public void setVideoURI(Uri uri) {
        videoUri = uri;
        trimmerCallback.onVideoSelected(uri);
    }
}
