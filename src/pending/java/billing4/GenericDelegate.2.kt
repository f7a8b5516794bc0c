package billing4

// Pieces of billing4.GenericDelegate: its interfaces and members other than MessageDialog's
// OnButtonClickListener. They are lambda bodies from inside libraries (Sentry's scope, options,
// hint and stack-frame callbacks, datatransport's event cursor reader, a media3 extractors
// factory) named by those libraries' obfuscated internals, so they cannot compile as app code;
// the app builds only variant 7, the dialog click.

import android.database.Cursor
import android.os.SystemClock
import android.util.Base64
import io.sentry.Session as E1_2
import io.sentry.Scope as Q0_2
import io.sentry.ScopeCallback as R0_2
import io.sentry.Sentry as W0_2
import io.sentry.JsonObjectDeserializer as c0_2
import io.sentry.SentryOptions as v1_2

// The class header these members belong under (the class itself stands in GenericDelegate.kt):
// internal class GenericDelegate(private val variant: Int) :
//     C3.u_2,
//     R0_2,
//     c0_2.b_2,
//     io.sentry.util.g_2.a_2,
//     W0_2.a_2,
//     Q0_2.b_2,
//     io.sentry.util.c_2.b_2,
//     io.sentry.transport.h_2,
//     io.sentry.util.g_2.b_2,
//     ip.k_2.a_2 {

    override fun accept(item: E1_2) {}

    /**
     * Variant 28 only checks whether the cursor has rows; otherwise rows are read as backend name,
     * priority and Base64 extras from columns 1 to 3.
     */
    override fun apply(o: Any?): Any? {
        val cursor = o as Cursor
        return when (variant) {
            28 -> cursor.count > 0
            else -> {
                val list = ArrayList<Zo.o_2>()
                while (cursor.moveToNext()) {
                    val builder = Zo.o_2.builder().setBackendName(cursor.getString(1))
                        .setPriority(lp.a_2.valueOf(cursor.getInt(2)))
                    val extras = cursor.getString(3)
                    // A null extras column stays null instead of being decoded.
                    list.add(builder.setExtras(if (extras == null) null else Base64.decode(extras, 0)).build())
                }
                list
            }
        }
    }

    override fun configure(options: v1_2) {
        when (variant) {
            13 -> options.setEnableExternalConfiguration(true)
            else -> {}
        }
    }

    /**
     * Uptime does not count deep sleep and is unaffected by wall clock changes, so it is only good
     * for measuring intervals.
     */
    override fun getCurrentTimeMillis(): Long {
        return SystemClock.uptimeMillis()
    }

    override fun nextValue(): Any? {
        return null
    }


    /**
     * Variant 10 clears the scope; the rest set its propagation context.
     */
    override fun run(scope: io.sentry.M_2) {
        when (variant) {
            10 -> scope.clear()
            else -> scope.withPropagationContext(io.sentry.android.core.internal.gestures.c_2(scope, 4))
        }
    }

    override fun test(o: Any?): Boolean {
        val frame = o as io.sentry.protocol.u_2
        return when (variant) {
            15 -> frame.isInApp() == true
            else -> {
                val module = frame.module
                // Frames from sun., java., android. and com.android. modules count as not app
                // frames; a frame with no module passes.
                !(module != null && (module.startsWith("sun.") || module.startsWith("java.")
                        || module.startsWith("android.") || module.startsWith("com.android.")))
            }
        }
    }

    override fun accept(hint: Any?, type: Class<*>?) {}

    override fun createExtractors(): Array<C3.p_2> {
        return arrayOf<C3.p_2>(h4.a_2())
    }

    /**
     * Each variant sets one fixed value on its hint type; the cast throws if the object is of
     * another type.
     */
    override fun accept(o: Any?) {
        when (variant) {
            12 -> (o as io.sentry.hints.j_2).reset()
            19 -> (o as io.sentry.hints.p_2).setResult(false)
            20 -> (o as io.sentry.hints.k_2).setRetry(true)
            21 -> (o as io.sentry.hints.k_2).setRetry(true)
            22 -> (o as io.sentry.hints.k_2).setRetry(true)
            23 -> (o as io.sentry.hints.p_2).setResult(false)
            24 -> (o as io.sentry.hints.k_2).setRetry(false)
            else -> {}
        }
    }
// } (end of class GenericDelegate)
