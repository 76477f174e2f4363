/*
 * Holds the fixed colour palette for the widget's Glance views, each built once as a ColorProvider
 * from a 32-bit ARGB value. Several entries alias others, so changing one can change another.
 */
package com.example.calendarwidget

import androidx.compose.ui.graphics.Color
import androidx.glance.unit.ColorProvider

// ============================================================
// CalendarStyle.kt - 日历配色方案
// ============================================================

/**
 * 日历样式常量 - 配色方案
 * 供 Glance 组件直接引用
 */
object CalendarStyle {

    /**
     * The top byte is alpha, e.g. 0x61FFFFFF is white at 0x61/0xFF, about 38% opacity.
     */
    fun color(value: Long): ColorProvider = ColorProvider(Color(value))

    // ── 背景 ──
    val panelBg: ColorProvider = color(0xF0000000)

    // ── 文本 ──
    val white: ColorProvider = color(0xFFFFFFFF)
    /**
     * Same value as textDim, and lunarText equals textMuted; they are kept separate so each can
     * change on its own.
     */
    val weekdayText: ColorProvider = color(0x61FFFFFF)
    val dimSolar: ColorProvider = color(0x47FFFFFF)
    val lunarText: ColorProvider = color(0x6BFFFFFF)
    val textSecondary: ColorProvider = color(0x99FFFFFF)
    val textMuted: ColorProvider = color(0x6BFFFFFF)
    val textDim: ColorProvider = color(0x61FFFFFF)

    // ── 节假日颜色 ──
    val festivalGreen: ColorProvider = color(0xFF59C773)
    val festivalRed: ColorProvider = color(0xFFFF453A)

    // ── 强调色 ──
    val todaySolarLarge: ColorProvider = color(0xFF59EB73)
    val todaySolarCircleBg: ColorProvider = color(0xFF2E529E)
    val headerDayBadgeBg: ColorProvider = color(0xFF3A3A3A)

    // ── 边框 ──
    val gridBorder: ColorProvider = color(0x7F3D3D3F)

    // ── 事件条 ──
    val eventBarIncomplete: ColorProvider = color(0xFF2E529E)
    /**
     * Same RGB as eventBarIncomplete at alpha 0x80, so completed items appear as a faded version
     * of the same bar.
     */
    val eventBarCompleted: ColorProvider = color(0x802E529E)
    val eventBarTextIncomplete: ColorProvider = white
    val eventBarTextCompleted: ColorProvider = color(0x99FFFFFF)

    // ── 休息日 ──
    val restDayBadgeBg: ColorProvider = color(0xFF34C759)
    /**
     * An alias chain: this follows eventBarTextIncomplete, which is white, so editing either one
     * also changes this badge.
     */
    val restDayBadgeText: ColorProvider = eventBarTextIncomplete
}
