/*
 * Callbacks receiving a selected video's Uri and a no-argument trim request.
 */
package app.videotrimmer.callback;

import android.net.Uri;

public interface TrimmerCallback {

    public void onVideoSelected(Uri uri);

    public void onTrimRequested();

}
