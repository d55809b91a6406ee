/*
 * Seek bar preference for colour temperature: Profile helpers turn the raw mProgress into both the
 * preview colour and the number shown with a K suffix.
 */
package com.quavetro.nightmode.preference

import android.content.Context
import android.util.AttributeSet
import com.quavetro.nightmode.model.Profile

class ColorSeekBarPreference(context: Context, attrs: AttributeSet) : SeekBarPreference(context, attrs) {
    override val suffix: String
        get() = "K"

    override val color: Int
        get() = Profile.rgbFromColor(mProgress)

    override val progress: Int
        get() = Profile.getColorTemperature(mProgress)
}
