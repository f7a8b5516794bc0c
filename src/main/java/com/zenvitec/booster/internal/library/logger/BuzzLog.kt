/*
 * BuzzLog is a static logging facade over android.util.Log. Every public level method forwards to
 * one of the two log overloads. Each overload first decides whether to print at all, then writes
 * under the tag prefixed with "BZ ". For ERROR it also shows a short toast on the main thread. The
 * companion holds the shared state: the enabled flag set through setEnabled, and the toast context
 * set by enableErrorToast and cleared by disableErrorToast. Toasts therefore appear only between
 * those two calls.
 */
package com.zenvitec.booster.internal.library.logger

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast

@SuppressLint("AndroidLogIssue")
internal class BuzzLog {
    companion object {
        /**
         * This is the global switch read at the start of both log overloads. It is a plain var, so
         * a change made on one thread has no guaranteed visibility on another.
         */
        internal var enabled = false
        /**
         * This is non-null only after enableErrorToast received a non-Activity context. Because
         * the setter is private, only enableErrorToast and disableErrorToast change it.
         */
        internal var toastContext: Context? = null
            private set

        @JvmStatic
        fun isEnabled(): Boolean {
            return enabled
        }

        @JvmStatic
        fun setEnabled(enabled: Boolean) {
            BuzzLog.enabled = enabled
        }

        @JvmStatic
        fun enableErrorToast(applicationContext: Context) {
            // An Activity context is not stored, since this static field would keep the Activity
            // reachable after it is destroyed. Instead an error is logged, and that error is
            // itself dropped when logging is off.
            if (applicationContext is Activity) {
                e("BuzzBoosterLog", "You need to pass ApplicationContext")
            } else {
                toastContext = applicationContext
            }
        }

        @JvmStatic
        fun disableErrorToast() {
            toastContext = null
        }

        @JvmStatic
        fun v(tag: String, message: String, throwable: Throwable) {
            log(Log.VERBOSE, tag, message, throwable)
        }

        @JvmStatic
        fun d(tag: String, message: String, throwable: Throwable) {
            log(Log.DEBUG, tag, message, throwable)
        }

        @JvmStatic
        fun i(tag: String, message: String, throwable: Throwable) {
            log(Log.INFO, tag, message, throwable)
        }

        @JvmStatic
        fun w(tag: String, message: String, throwable: Throwable) {
            log(Log.WARN, tag, message, throwable)
        }

        @JvmStatic
        fun e(tag: String, message: String, throwable: Throwable) {
            log(Log.ERROR, tag, message, throwable)
        }

        @JvmStatic
        fun v(tag: String, message: String) {
            log(Log.VERBOSE, tag, message)
        }

        @JvmStatic
        fun d(tag: String, message: String) {
            log(Log.DEBUG, tag, message)
        }

        @JvmStatic
        fun i(tag: String, message: String) {
            log(Log.INFO, tag, message)
        }

        @JvmStatic
        fun w(tag: String, message: String) {
            log(Log.WARN, tag, message)
        }

        @JvmStatic
        fun e(tag: String, message: String) {
            log(Log.ERROR, tag, message)
        }

        /**
         * The throwable-only overloads pass an empty message, so the output consists mainly of the
         * throwable's stack trace.
         */
        @JvmStatic
        fun v(tag: String, throwable: Throwable) {
            log(Log.VERBOSE, tag, "", throwable)
        }

        @JvmStatic
        fun d(tag: String, throwable: Throwable) {
            log(Log.DEBUG, tag, "", throwable)
        }

        @JvmStatic
        fun i(tag: String, throwable: Throwable) {
            log(Log.INFO, tag, "", throwable)
        }

        @JvmStatic
        fun w(tag: String, throwable: Throwable) {
            log(Log.WARN, tag, "", throwable)
        }

        @JvmStatic
        fun e(tag: String, throwable: Throwable) {
            log(Log.ERROR, tag, "", throwable)
        }

        @JvmStatic
        fun log(priority: Int, tag: String, message: String) {
            // When logging is off, output still appears if the "debug.zenvitec.booster" tag is
            // loggable at DEBUG; an IllegalArgumentException from isLoggable counts as not
            // loggable.
            if (!isEnabled()) {
                if ((try {
                        Log.isLoggable("debug.zenvitec.booster", Log.DEBUG)
                    } catch (e: IllegalArgumentException) {
                        false
                    }).not()
                ) {
                    return
                }
            }

            // Any priority other than these five constants, such as Log.ASSERT, matches no branch
            // and produces no output.
            when (priority) {
                Log.ERROR -> {
                    // The tag is prefixed, so tag "Campaign" is written as "BZ Campaign". The
                    // toast below uses the unprefixed tag.
                    Log.e("BZ $tag", message)
                    if (toastContext != null) {
                        // The toast is posted to the main looper so callers on any thread can
                        // trigger it. For example, tag "Net" with message "timeout" shows
                        // "Net[E][timeout]".
                        Handler(Looper.getMainLooper()).post {
                            Toast.makeText(toastContext, "$tag[E][$message]", Toast.LENGTH_SHORT).show()
                        }
                    }
                }

                Log.WARN -> {
                    Log.w("BZ $tag", message)
                }

                Log.INFO -> {
                    Log.i("BZ $tag", message)
                }

                Log.DEBUG -> {
                    Log.d("BZ $tag", message)
                }

                Log.VERBOSE -> {
                    Log.v("BZ $tag", message)
                }
            }
        }

        @JvmStatic
        fun log(
            priority: Int,
            tag: String,
            message: String,
            throwable: Throwable,
        ) {
            // This is the same gate as in the three-argument overload: it prints only when enabled
            // or when the debug tag is loggable at DEBUG.
            if (!isEnabled()) {
                if ((try {
                        Log.isLoggable("debug.zenvitec.booster", Log.DEBUG)
                    } catch (e: IllegalArgumentException) {
                        false
                    }).not()
                ) {
                    return
                }
            }

            when (priority) {
                Log.ERROR -> {
                    Log.e("BZ $tag", message, throwable)
                    if (toastContext != null) {
                        Handler(Looper.getMainLooper()).post {
                            // The throwable's toString is appended after a colon, for example
                            // "Net[E][timeout]:java.io.IOException".
                            Toast.makeText(toastContext, "$tag[E][$message]:$throwable", Toast.LENGTH_SHORT).show()
                        }
                    }
                }

                Log.WARN -> {
                    Log.w("BZ $tag", message, throwable)
                }

                Log.INFO -> {
                    Log.i("BZ $tag", message, throwable)
                }

                Log.DEBUG -> {
                    Log.d("BZ $tag", message, throwable)
                }

                Log.VERBOSE -> {
                    Log.v("BZ $tag", message, throwable)
                }
            }
        }
    }
}
