package app.videotrimmer.ui;

import android.view.View;

import life.knowledge4.videotrimmer.K4LVideoTrimmer;

/**
 * Every click calls onTrimRequested on the trimmer's trimmerCallback; the clicked view is ignored.
 */
public class TrimmerClickListener
        implements View.OnClickListener
{
    public final K4LVideoTrimmer trimmer;

    public TrimmerClickListener(K4LVideoTrimmer trimmer )
    {
        this.trimmer = trimmer;
    }

    @Override
    public void onClick( View v )
    {
        trimmer.trimmerCallback.onTrimRequested();
    }
}
