/*
 * Marker view contract for the settings screen; it declares no callbacks.
 */
package com.pelvavex.mobileapp.view.fragment.settings;

public interface SettingsFragmentView {


}
