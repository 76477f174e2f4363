// Part of the stand-in for the framework's `io.dcloud.uts` runtime: JS Date in the default time zone.
package io.dcloud.uts

import java.util.Calendar

open class Date {
    private val cal: Calendar = Calendar.getInstance()

    constructor()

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
    fun getTime(): Number = UtsNum.norm(cal.timeInMillis.toDouble())

    companion object {
        fun now(): Number = UtsNum.norm(System.currentTimeMillis().toDouble())
    }
}
