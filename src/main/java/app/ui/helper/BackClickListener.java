/*
 * Any click dismisses the dialog that UiHelper is currently tracking.
 */
package app.ui.helper;

import android.content.Context;
import android.view.View;

/**
 * Closes the error screen.
 */
public class BackClickListener implements View.OnClickListener {
    public final Context context;

    public BackClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        UiHelper.dismissDialog();
    }
}
