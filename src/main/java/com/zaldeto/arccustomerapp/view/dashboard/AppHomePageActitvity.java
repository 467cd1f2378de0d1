/*
 * Hosts the app's top-level screens in one content area and swaps them as tabs change. Each
 * switch, from a tap, a notification link through onTabSelected(int, String) or a finished
 * check-in, runs onTabSelected(Tab), which picks a fragment by the tab's text.
 */
package com.zaldeto.arccustomerapp.view.dashboard;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.yourdeadlift.fitness5.R;
import com.zaldeto.arccustomerapp.view.dashboard.home.HomeFragment;

import app.scanner.ScannerFragment;
import app.settings.SettingsFragment;
import app.ui.helper.TabSelectListener;

/**
 * The launcher: a tab bar of Home, Check-in and Settings, and a tab for each tab link a home
 * notification opens; such a tab is empty where this app holds no content for it.
 */
public class AppHomePageActitvity extends AppCompatActivity implements TabSelectListener,
        ScannerFragment.ScannerListener, SettingsFragment.SettingsEvents, TabLayout.OnTabSelectedListener {
    public TabLayout tabBar;
    public Fragment currentFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        tabBar = findViewById(R.id.tabBar);
        for (String tab : new String[]{"Home", "Check-in", "Settings"})
            tabBar.addTab(tabBar.newTab().setText(tab));
        tabBar.addOnTabSelectedListener(this);
        // The first tab added is selected before the listener exists, so no callback fires; this
        // call shows Home at start.
        onTabSelected(tabBar.getTabAt(0));
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        String name = String.valueOf(tab.getText());
        if (name.equals("Home"))
            currentFragment = new HomeFragment();
        else if (name.equals("Check-in"))
            currentFragment = new ScannerFragment();
        else if (name.equals("Settings"))
            currentFragment = new SettingsFragment();
        else
            currentFragment = new Fragment();
        // commitNow swaps the fragment at once rather than on a later pass.
        getSupportFragmentManager().beginTransaction().replace(R.id.homeContent, currentFragment).commitNow();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(int position, String tabName) {
        for (int i = 0; i < tabBar.getTabCount(); i++) {
            if (tabName.equals(String.valueOf(tabBar.getTabAt(i).getText()))) {
                tabBar.getTabAt(i).select();
                return;
            }
        }
        tabBar.addTab(tabBar.newTab().setText(tabName), true);
    }

    @Override
    public void onCheckedIn() {
        // After a check-in the bar returns to Home, the first tab.
        tabBar.getTabAt(0).select();
    }
}
