/*
 * Seek bar preference for dimming, shown as a percentage with a grey preview swatch.
 */
package com.quavetro.nightmode.preference

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet

class DimSeekBarPreference(context: Context, attrs: AttributeSet) : SeekBarPreference(context, attrs) {
    override val suffix: String
        get() = "%"

    override val color: Int
        get() {
            // The grey lightens as progress drops: 0 gives 102 + 153 = 255 (white), and 100 gives
            // 102.
            val grey = 102 + ((100 - mProgress) * 1.53f).toInt()
            return Color.rgb(grey, grey, grey)
        }

    override val progress: Int
        get() = (mProgress * 0.9f).toInt()
}
