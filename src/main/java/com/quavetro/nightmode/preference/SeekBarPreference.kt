/*
 * Keeps mProgress as the in-memory copy of the stored int. It is loaded in onSetInitialValue,
 * pushed into the SeekBar on each bind, and updated and persisted on every move. Subclasses give
 * progress, suffix and color for the display. showValue runs on bind, on each move, and on any
 * shared-preference change once the preference is attached.
 */
package com.quavetro.nightmode.preference

import android.content.Context
import android.content.SharedPreferences
import android.content.res.TypedArray
import android.preference.Preference
import android.util.AttributeSet
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import com.quavetro.nightmode.R

/**
 * A slider from 0 to 100 that stores its progress, shows it as [progress] followed by [suffix],
 * and shows a swatch in [color]. Every stored change refreshes the swatch, so one that depends on
 * another setting follows it.
 */
abstract class SeekBarPreference(context: Context, attrs: AttributeSet) : Preference(context, attrs),
        SharedPreferences.OnSharedPreferenceChangeListener {
    protected var mProgress: Int = 0

    abstract val suffix: String
    abstract val color: Int
    abstract val progress: Int

    private var valueView: TextView? = null
    private var colorView: View? = null

    init {
        // The layout must provide the views seekbar_value, seekbar_color and seekbar that
        // onBindView looks up.
        layoutResource = R.layout.preference_seekbar
    }

    /**
     * The XML default as an int, 0 when the attribute holds none.
     */
    override fun onGetDefaultValue(a: TypedArray, index: Int): Any = a.getInt(index, 0)

    override fun onSetInitialValue(restorePersistedValue: Boolean, defaultValue: Any?) {
        // Restores the stored value, falling back to mProgress; otherwise the given default, which
        // must be an Int.
        mProgress = if (restorePersistedValue) getPersistedInt(mProgress) else defaultValue as Int
        // Writing the value back means a value is stored from the first show on.
        persistInt(mProgress)
    }

    override fun onAttachedToActivity() {
        super.onAttachedToActivity()
        // The listener hears every key of these preferences, not only this one's.
        sharedPreferences.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onBindView(view: View) {
        super.onBindView(view)
        valueView = view.findViewById(R.id.seekbar_value)
        colorView = view.findViewById(R.id.seekbar_color)
        val seekBar = view.findViewById<SeekBar>(R.id.seekbar)
        // The listener is cleared before setting progress so that restoring the value does not
        // persist it again through onProgressChanged.
        seekBar.setOnSeekBarChangeListener(null)
        seekBar.progress = mProgress
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, value: Int, fromUser: Boolean) {
                mProgress = value
                // Every change persists, also when fromUser is false, as with a programmatic
                // setProgress.
                persistInt(value)
                showValue()
            }

            override fun onStartTrackingTouch(bar: SeekBar) {}

            override fun onStopTrackingTouch(bar: SeekBar) {}
        })
        showValue()
    }

    /**
     * Any key refreshes the display; before the first bind both views are null and nothing is
     * drawn.
     */
    override fun onSharedPreferenceChanged(preferences: SharedPreferences, key: String?) = showValue()

    private fun showValue() {
        valueView?.text = "$progress$suffix"
        colorView?.setBackgroundColor(color)
    }
}
