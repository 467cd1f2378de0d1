/*
 * Builds five lists in onCreateView, then starts two requests through HomeApi; features come back
 * through the HomeListener callbacks, while the home page arrives as a HomePageDO event. The
 * quick-action rows are drawn twice: first with activeFeatures still null, then again once
 * showFeatures stores the returned list. Events are delivered only between onStart and onStop,
 * while the fragment is registered on the default bus.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.yourdeadlift.fitness5.R;
import com.zaldeto.arccustomerapp.model.home.FeaturesDO;
import com.zaldeto.arccustomerapp.model.home.HomePageDO;
import com.zaldeto.arccustomerapp.model.home.OfferProductListDO;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import app.dashboard.home.LiveSessionJoinListener;
import app.dashboard.home.feature.FeatureAdapter;
import app.dashboard.home.feature.LiveSessionAdapter;
import app.dashboard.home.feature.NotificationAdapter;
import app.home.api.callbacks.HomeApi;
import app.ui.helper.AppConfig;
import app.ui.helper.TabSelectListener;
import app.ui.helper.UiHelper;

/**
 * The home tab: the notification cards and live sessions of the home page call, and the three
 * quick-action rows, whose tiles show a loader for the features the features call names.
 */
public class HomeFragment extends Fragment implements HomeApi.HomeListener {
    public RecyclerView notificationsList, firstRow, secondRow, thirdRow, liveSessionsList;
    public List<String> activeFeatures;
    public OfferProductListDO offers;
    public HomeApi homeApi;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // The flag picks the orientation: the first and third rows scroll horizontally, and the
        // other three lists scroll vertically.
        notificationsList = list(view, R.id.rvNotifications, false);
        firstRow = list(view, R.id.rvFirstRow, true);
        secondRow = list(view, R.id.rvSecondRow, false);
        thirdRow = list(view, R.id.rvThirdRow, true);
        liveSessionsList = list(view, R.id.rvLiveSessions, false);
        // Draws the rows before any response, with activeFeatures still null; they are rebuilt
        // once showFeatures arrives.
        showRows();
        homeApi = new HomeApi(getActivity());
        // The listener is set before loadHome, so no callback from the two requests finds it
        // unset.
        homeApi.listener = this;
        loadHome();
        return view;
    }

    public RecyclerView list(View view, int id, boolean horizontal) {
        RecyclerView list = view.findViewById(id);
        list.setLayoutManager(new LinearLayoutManager(getActivity(),
                horizontal ? RecyclerView.HORIZONTAL : RecyclerView.VERTICAL, false));
        list.setNestedScrollingEnabled(false);
        return list;
    }

    public void loadHome() {
        homeApi.getFeatures();
        homeApi.getHomePage();
    }

    public void showRows() {
        firstRow.setAdapter(new FeatureAdapter(getActivity(), AppConfig.QUICK_ACTIONS_FIRST_ROW, activeFeatures, true));
        secondRow.setAdapter(new FeatureAdapter(getActivity(), AppConfig.QUICK_ACTIONS_SECOND_ROW, activeFeatures, false));
        thirdRow.setAdapter(new FeatureAdapter(getActivity(), AppConfig.QUICK_ACTIONS_THIRD_ROW, activeFeatures, true));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop limit when onHomePage can run; a HomePageDO
        // posted while the fragment is stopped is not delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onHomePage(HomePageDO page) {
        // The host activity must implement TabSelectListener because it is cast here; any other
        // host would throw ClassCastException when the page arrives.
        notificationsList.setAdapter(new NotificationAdapter(getActivity(), page.getNotifications(), 0,
                (TabSelectListener) getActivity()));
        liveSessionsList.setAdapter(new LiveSessionAdapter(getActivity(), page.getLiveSessions(),
                new LiveSessionJoinListener(this)));
    }

    @Override
    public void showFeatures(FeaturesDO features) {
        activeFeatures = features.getActiveFeatures();
        showRows();
    }

    @Override
    public void showOffers(OfferProductListDO offers) {
        this.offers = offers;
    }

    @Override
    public void showError(String message) {
        // The snackbar appears only while the fragment has a view; the message names what failed,
        // so "offers" becomes "Unable to load offers".
        if (getView() != null)
            UiHelper.showSnackbar(getView(), "Unable to load " + message, Snackbar.LENGTH_LONG);
    }
}
