/*
 * Turns a slider progress into a colour temperature and then into an opaque colour whose red is
 * fixed at 255.
 */
package com.quavetro.nightmode.model

import android.graphics.Color

/**
 * The filter colour: a slider progress of 0 to 100 stands for a colour temperature, and that
 * temperature for the colour of a black body glowing at it.
 */
object Profile {
    private const val MIN_KELVIN = 1000
    private const val MAX_KELVIN = 4000

    /** Maps progress 0..100 linearly onto 1000..4000 K; 50 gives 2500 K. */
    fun getColorTemperature(progress: Int): Int = MIN_KELVIN + (MAX_KELVIN - MIN_KELVIN) * progress / 100

    /**
     * The RGB colour of the temperature that progress stands for, by a fitted black-body curve:
     * red stays full below 6600 K, green grows with the log of the temperature, blue is 0 up to
     * 1900 K and grows after.
     */
    fun rgbFromColor(progress: Int): Int {
        // Temperature in hundreds of kelvin: progress 50 gives 2500 K, so 25.0, and progress 0
        // gives 10.0.
        val hundreds = getColorTemperature(progress) / 100.0
        // At 25 green is 99.47 × ln 25 − 161.12, about 159; at 10 it is about 67.
        val green = 99.4708025861 * Math.log(hundreds) - 161.1195681661
        // At 25 blue is 138.52 × ln 15 − 305.04, about 70; at 19 or below, up to 1900 K, it is 0.
        val blue = if (hundreds <= 19) 0.0 else 138.5177312231 * Math.log(hundreds - 10) - 305.0447927307
        return Color.rgb(255, channel(green), channel(blue))
    }

    /**
     * toInt truncates toward zero, then the value is clamped to 0..255 so any result of the fits
     * stays a valid channel.
     */
    private fun channel(value: Double): Int = value.toInt().coerceIn(0, 255)
}
