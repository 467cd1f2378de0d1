/*
 * Inflates the settings layout and fills its list with a SettingsAdapter built from the
 * settings_items and contact_emails string arrays. It then gives the profile header and the terms
 * text click listeners that hold this fragment.
 */
package app.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yourdeadlift.fitness5.R;

import java.util.Arrays;

/**
 * The settings tab: the profile header, the settings rows and the terms link.
 */
public class SettingsFragment extends Fragment {
    public RecyclerView settingsList;

    /**
     * Implemented by the screen that hosts the settings tab.
     */
    public interface SettingsEvents {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        settingsList = view.findViewById(R.id.rvSettings);
        settingsList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The host activity is cast to SettingsEvents, so a host that does not implement it fails
        // with a ClassCastException when the view is created. Arrays.asList gives fixed-size
        // lists.
        settingsList.setAdapter(new SettingsAdapter(Arrays.asList(getResources().getStringArray(R.array.settings_items)),
                getActivity(), (SettingsEvents) getActivity(),
                Arrays.asList(getResources().getStringArray(R.array.contact_emails))));
        view.findViewById(R.id.profileHeader).setOnClickListener(new ProfileClickListener(this));
        view.findViewById(R.id.txtTerms).setOnClickListener(new TermsClickListener(this));
        return view;
    }
}
