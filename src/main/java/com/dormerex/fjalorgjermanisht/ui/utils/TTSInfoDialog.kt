package com.dormerex.fjalorgjermanisht.ui.utils

import android.app.Activity
import android.app.Dialog
import android.widget.Button
import android.widget.TextView
import com.dormerex.fjalorgjermanisht.R

/**
 * Tells the user that German voice data is missing; the caller decides what ok opens and
 * whether the hint on the engine's settings is shown.
 */
class TTSInfoDialog(activity: Activity) : Dialog(activity) {

    init {
        setContentView(R.layout.dialog_tts_info)
    }

    /**
     * Declared below init on purpose: initializers run in order, so the layout is set before these
     * lookups.
     */
    val ok: Button = findViewById(R.id.ok)
    val ttsInfoSettings: TextView = findViewById(R.id.tts_info_settings)
}
