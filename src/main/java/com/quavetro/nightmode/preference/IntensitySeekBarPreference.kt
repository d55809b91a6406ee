/*
 * Seek bar preference for filter intensity that previews the current filter colour, faded toward
 * white as the intensity falls.
 */
package com.quavetro.nightmode.preference

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.quavetro.nightmode.model.Config
import com.quavetro.nightmode.model.Profile

class IntensitySeekBarPreference(context: Context, attrs: AttributeSet) : SeekBarPreference(context, attrs) {
    override val suffix: String
        get() = "%"

    /**
     * Reads Config.color on every access, so the swatch follows whichever colour is active.
     */
    override val color: Int
        get() = getIntensityColor(mProgress, Config.color)

    override val progress: Int
        get() = mProgress

    private fun getIntensityColor(intensityLevel: Int, color: Int): Int {
        // First lets turn the color into rgb values
        val processedColor = Profile.rgbFromColor(color)

        // Get each color component
        val colorRed = Color.red(processedColor)
        val colorGreen = Color.green(processedColor)
        val colorBlue = Color.blue(processedColor)

        // Each channel moves toward 255 by the fraction (1 - intensity/100): red 100 at intensity
        // 40 gives 100 + 155 × 0.6 = 193, intensity 100 leaves it unchanged and 0 gives 255.
        val modifiedRed = colorRed + ((255f - colorRed) * (1f - intensityLevel / 100f))
        val modifiedGreen = colorGreen + ((255f - colorGreen) * (1f - intensityLevel / 100f))
        val modifiedBlue = colorBlue + ((255f - colorBlue) * (1f - intensityLevel / 100f))

        // Alpha is always opaque, and toInt truncates each blended channel.
        return Color.argb(255, modifiedRed.toInt(), modifiedGreen.toInt(), modifiedBlue.toInt())
    }
}
