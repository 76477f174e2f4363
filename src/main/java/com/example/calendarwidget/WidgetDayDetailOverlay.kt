/*
 * Shows the day detail panel as a full-screen system overlay, which needs the draw-over-other-apps
 * permission, and can open that permission's settings screen. The singleton keeps at most one
 * overlay. Its view and window manager are stored after a successful add and cleared on dismiss,
 * and every show first removes any existing overlay.
 */
package com.example.calendarwidget

import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

object WidgetDayDetailOverlay {

    private const val TAG = "WidgetDayDetail"

    private var overlayView: View? = null
    private var windowManager: WindowManager? = null

    fun canDrawOverlays(context: Context): Boolean {
        return Settings.canDrawOverlays(context.applicationContext)
    }

    fun openOverlaySettings(context: Context) {
        // NEW_TASK lets this settings screen be started from a context that is not an activity.
        val intent = Intent(
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:${context.packageName}")
        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * Returns false when the permission is missing or adding the window throws, so the caller
     * falls back to its own activity.
     */
    fun tryShow(context: Context, dayKey: String): Boolean {
        if (!canDrawOverlays(context)) return false
        return try {
            showInternal(context, dayKey)
            true
        } catch (e: Exception) {
            Log.w(TAG, "Overlay show failed, fallback to Activity", e)
            dismiss(context)
            false
        }
    }

    private fun showInternal(context: Context, dayKey: String) {
        val appContext = context.applicationContext
        dismiss(appContext)

        val wm = appContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // The view outlives the activity that shows it, so it is inflated with the application
        // context in the activity's theme and keeps no reference to the activity.
        val themedContext = ContextThemeWrapper(appContext, R.style.Theme_CalendarWidget_DayDetail)
        val view = LayoutInflater.from(themedContext)
            .inflate(R.layout.activity_widget_day_detail, null)
        WidgetDayDetailUi.bind(appContext, view, dayKey) { dismiss(appContext) }

        val flags = WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED or
            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN

        // The window covers the whole screen, and the TRANSLUCENT format lets transparent parts of
        // the layout show what is underneath.
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            flags,
            PixelFormat.TRANSLUCENT
        ).apply {
            gravity = Gravity.TOP or Gravity.START
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        }

        wm.addView(view, params)
        // These are stored only after addView succeeds, so a failed add leaves no reference behind
        // for dismiss to act on.
        overlayView = view
        windowManager = wm
    }

    fun dismiss(context: Context) {
        val view = overlayView ?: return
        // If no window manager was stored, one is looked up again. Failures from removeView are
        // ignored, and both fields are cleared either way.
        val wm = windowManager ?: context.applicationContext
            .getSystemService(Context.WINDOW_SERVICE) as WindowManager
        runCatching { wm.removeView(view) }
        overlayView = null
        windowManager = null
    }
}
