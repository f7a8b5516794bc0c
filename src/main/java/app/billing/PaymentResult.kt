/*
 * Converts the result code and optional Intent returned to an Activity into a sealed PaymentResult
 * that callers can branch on. The companion's constants name the Intent extras and the custom
 * result codes. makeResult reads those extras to pick the subtype: a success carries an Action
 * chosen from the action extra, and an adult-verification failure carries the parcelled
 * PurchaseLoadData. Any code it does not recognise maps to Idle.
 */
package app.billing

import android.app.Activity
import android.content.Intent
import android.os.Build
import app.billing.PaymentResult.PaymentSuccess.Action
import app.compat.PlatformCompat
import com.lorsatra.domain.billing.entity.PurchaseLoadData

sealed class PaymentResult {
    data object Idle : PaymentResult()

    data object Canceled : PaymentResult()

    data class PaymentSuccess(val action: Action) : PaymentResult() {
        sealed class Action {
            data object Library : Action()

            /**
             * Play and ContentDetail carry the CONTENT_CODE extra, or an empty string if it is
             * absent, plus the MAPPING_SOURCE extra, which may be null.
             */
            data class Play(val code: String, val mappingSource: String?) : Action()
            data object Gift : Action()
            data class ContentDetail(val code: String, val mappingSource: String?) : Action()
            data object Complete : Action()
        }
    }

    data object PaymentFailed : PaymentResult()
    data class VerifyAdult(val purchaseLoadData: PurchaseLoadData, val hasRedirection: Boolean) : PaymentResult()

    companion object {
        // Intent extra keys
        const val KEY_ACTION = "action"
        const val KEY_HAS_REDIRECTION = "hasRedirection"
        const val KEY_LOAD_DATA = "loadData"

        /**
         * Play, Library, GIFT and ContentDetail are values of the KEY_ACTION extra. CONTENT_CODE
         * and MAPPING_SOURCE are extra keys, not action values.
         */
        const val Play = "play"
        const val CONTENT_CODE = "content_code"
        const val MAPPING_SOURCE = "mapping_source"
        const val Library = "library"
        const val GIFT = "gift"
        const val ContentDetail = "content_detail"

        // Result codes
        const val PAYMENT_SUCCESS = 1001
        const val PAYMENT_FAILED = 1002
        const val PAYMENT_FAILED_ADULT_NOT_VERIFIED = 1003

        // Factory method
        fun makeResult(resultCode: Int, data: Intent?): PaymentResult {
            return when (resultCode) {
                // RESULT_CANCELED is 0, so it cannot clash with the custom codes from 1001 upward.
                Activity.RESULT_CANCELED -> Canceled
                PAYMENT_SUCCESS -> {
                    val action = data?.getStringExtra(KEY_ACTION)
                    val contentCode = data?.getStringExtra(CONTENT_CODE)

                    val mappingSource = data?.getStringExtra(MAPPING_SOURCE)
                    // A null Intent or an unknown action yields Complete. For example, action
                    // "play" with no content_code extra gives Play("", mappingSource).
                    val resultAction = when (action) {
                        Play -> Action.Play(contentCode.orEmpty(), mappingSource)

                        Library -> Action.Library

                        GIFT -> Action.Gift

                        ContentDetail -> Action.ContentDetail(contentCode.orEmpty(), mappingSource)

                        else -> Action.Complete
                    }

                    PaymentSuccess(resultAction)
                }

                PAYMENT_FAILED -> PaymentFailed

                PAYMENT_FAILED_ADULT_NOT_VERIFIED -> {
                    // From API 33 the lookup is delegated to PlatformCompat.getPurchaseLoadData
                    // and its result is cast. Older versions use the deprecated untyped
                    // getParcelableExtra with KEY_LOAD_DATA.
                    val loadData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data?.let(PlatformCompat::getPurchaseLoadData) as PurchaseLoadData?
                    } else {
                        @Suppress("DEPRECATION")
                        data?.getParcelableExtra<PurchaseLoadData>(KEY_LOAD_DATA)
                    }

                    // getBooleanExtra defaults to false, so hasRedirection is null only when data
                    // is null. A missing Intent or missing load data therefore falls back to
                    // Canceled rather than VerifyAdult.
                    val hasRedirection = data?.getBooleanExtra(KEY_HAS_REDIRECTION, false)

                    if (loadData != null && hasRedirection != null) {
                        VerifyAdult(loadData, hasRedirection)
                    } else {
                        Canceled
                    }
                }

                else -> Idle
            }
        }
    }
}
