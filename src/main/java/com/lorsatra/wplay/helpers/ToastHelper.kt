package com.lorsatra.wplay.helpers

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.lorsatra.wplay.WPlayApplication

object ToastHelper {
    /**
     * Built on first access, so objects that never touch gson pay nothing.
     */
    val gson: Gson by lazy { GsonBuilder().create() }

    // Always shows the toast on the main thread, whatever thread calls this.
    @JvmOverloads
    fun toast(text: String, length: Int = Toast.LENGTH_SHORT) {
        // Posting through the main looper lets background threads call this, since toasts must be
        // created on a looper thread.
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(
                /* context = */ WPlayApplication.instance,
                /* text = */ text,
                /* duration = */ length,
            ).show()
        }
    }
}
