/*
 * The contact button gets a ContactClickListener holding this activity. Each click reads the
 * contact_emails string array, shows it as a chooser dialog and hands the choice to
 * EmailChooserListener.
 */
package com.zaldeto.arccustomerapp.view.dashboard.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.yourdeadlift.fitness5.R;

import app.settings.EmailChooserListener;

/**
 * Feedback and complaints: the contact control lists the gym's emails and mails the chosen one.
 */
public class FeedbackActivity extends AppCompatActivity {
    public Intent emailIntent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        findViewById(R.id.contactBtn).setOnClickListener(new ContactClickListener(this));
    }

    public static class ContactClickListener implements View.OnClickListener {
        public final FeedbackActivity activity;

        public ContactClickListener(FeedbackActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            // The array is read on every click rather than cached, so the dialog always lists the
            // current resource values.
            String[] emails = activity.getResources().getStringArray(R.array.contact_emails);
            // EmailChooserListener receives the same array the dialog lists, so the index of the
            // tapped row picks its address.
            new AlertDialog.Builder(activity)
                    .setTitle("Email")
                    .setItems(emails, new EmailChooserListener(this, emails))
                    .show();
        }
    }
}
