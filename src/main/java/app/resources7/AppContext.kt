/*
 * Holds one process-wide Context.
 */
package app.resources7

import android.annotation.SuppressLint
import android.content.Context

@SuppressLint("StaticFieldLeak")
object AppContext {
    /**
     * It must be assigned before the first read, or lateinit throws.
     */
    lateinit var context: Context
}
