/*
 * Holds the app's SharedPreferences and reads the chosen colour from them under KEY_COLOR, giving
 * 0 when none is stored.
 */
package com.quavetro.nightmode.model

import android.content.SharedPreferences

/**
 * The filter settings as the settings screen stores them; MainActivity hands in its preferences.
 */
object Config {
    const val KEY_COLOR = "pref_key_color"

    /**
     * Must be set, as MainActivity does, before color is read.
     */
    lateinit var preferences: SharedPreferences

    /** The colour progress (0 to 100) that the user chose on ColorSeekBarPreference. */
    val color: Int
        get() = preferences.getInt(KEY_COLOR, 0)
}
