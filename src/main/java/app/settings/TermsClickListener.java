/*
 * Opens the terms and privacy policy page at AppConfig.TERMS_URL in the in-app web view screen,
 * with a matching title, when it is tapped in the settings fragment.
 */
package app.settings;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.view.dashboard.general.ArcWebViewActivity;

import app.ui.helper.AppConfig;

public class TermsClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public TermsClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent webViewIntent = new Intent(fragment.getActivity(), ArcWebViewActivity.class);
        webViewIntent.putExtra("url", AppConfig.TERMS_URL);
        webViewIntent.putExtra("title", "Terms and Privacy Policy");
        fragment.startActivity(webViewIntent);
    }
}
