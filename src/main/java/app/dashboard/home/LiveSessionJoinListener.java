package app.dashboard.home;

import com.zaldeto.arccustomerapp.view.dashboard.home.HomeFragment;

/**
 * Lets the live sessions join through the home screen that shows them.
 */
public class LiveSessionJoinListener {
    public final HomeFragment fragment;

    public LiveSessionJoinListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
