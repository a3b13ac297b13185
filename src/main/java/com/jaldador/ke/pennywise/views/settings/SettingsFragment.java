/*
 * Shows the settings screen by inflating the preference hierarchy from an XML resource, rooted at
 * the key the host passes in.
 */
package com.jaldador.ke.pennywise.views.settings;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

import res.XmlRes;

public final class SettingsFragment extends PreferenceFragmentCompat {

	@Override
	public void onCreatePreferences(Bundle savedInstanceState,
									String rootKey) {
		setPreferencesFromResource(XmlRes.preferences, rootKey);
	}
}
