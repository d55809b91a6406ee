/*
 * Shows the settings as a PreferenceFragment filling the content view, and hands the default
 * shared preferences to Config so that Config.color can read them.
 */
package com.quavetro.nightmode;

import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;

import com.quavetro.nightmode.model.Config;

/**
 * The settings screen that the splash opens: the filter's colour temperature, intensity and dim
 * sliders and the ad slot, as listed in res/xml/preferences.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the fragment is added, since reading the lateinit Config.preferences before
        // it is set throws.
        Config.preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Only on a fresh create; after recreation the fragment manager restores the existing
        // fragment, and adding one again would stack a second.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new SettingsFragment())
                    .commit();
        }
    }

    public static class SettingsFragment extends PreferenceFragment {

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            addPreferencesFromResource(R.xml.preferences);
        }
    }
}
