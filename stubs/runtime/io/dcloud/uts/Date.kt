// Part of the stand-in for the framework's `io.dcloud.uts` runtime: JS Date in the default time zone.
package io.dcloud.uts

import android.os.SystemClock
import java.util.Calendar

open class Date {
    private val cal: Calendar = Calendar.getInstance()

    constructor() {
        cal.timeInMillis = now().toLong()
    }

    /** new Date(year, monthIndex, day): local midnight; out-of-range months/days roll over as in JS. */
    constructor(year: Number, monthIndex: Number, day: Number) {
        cal.clear()
        cal.isLenient = true
        cal.set(year.toInt(), monthIndex.toInt(), day.toInt(), 0, 0, 0)
    }

    fun getFullYear(): Number = cal.get(Calendar.YEAR)
    fun getMonth(): Number = cal.get(Calendar.MONTH)
    fun getDate(): Number = cal.get(Calendar.DAY_OF_MONTH)
    /** 0 = Sunday … 6 = Saturday. */
    fun getDay(): Number = cal.get(Calendar.DAY_OF_WEEK) - 1

    companion object {
        // The time runs on the clock the timers run on (SystemClock, which the host advances as it
        // lets time pass on the main looper), set to the wall clock at its first read and again
        // whenever that clock starts over (a new run of the host).
        private var base = 0L
        private var lastTick = Long.MAX_VALUE

        fun now(): Number {
            val tick = SystemClock.elapsedRealtime()
            if (tick < lastTick) base = System.currentTimeMillis() - tick
            lastTick = tick
            return UtsNum.norm((base + tick).toDouble())
        }
    }
}
