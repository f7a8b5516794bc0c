/*
 * Reports whether the BuzzCovi library class can be loaded at runtime, and hands out a new
 * BuzzCovi instance.
 */
package com.zenvitec.selberen.benefit.core.video

import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.zenvitec.lib.covi.BuzzCovi

class BuzzCoviAgent {
    fun get(): BuzzCovi {
        return BuzzCovi()
    }

    /**
     * A missing library surfaces as ClassNotFoundException or NoClassDefFoundError. Both are
     * logged and mapped to false, and since get() constructs BuzzCovi directly, it relies on this
     * returning true.
     */
    fun isIntegrated(): Boolean {
        return try {
            Class.forName(BuzzCovi::class.java.name)
            true
        } catch (noClassDefFoundError: NoClassDefFoundError) {
            BuzzLog.d(TAG, "BuzzCovi is not integrated")
            false
        } catch (classNotFoundException: ClassNotFoundException) {
            BuzzLog.d(TAG, "BuzzCovi is not integrated")
            false
        }
    }

    companion object {
        private const val TAG = "BuzzCoviAgent"
    }
}
