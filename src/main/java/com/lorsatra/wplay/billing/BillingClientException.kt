/*
 * Exception that keeps the raw billing response code and debug message as readable fields.
 */
package com.lorsatra.wplay.billing

import app.billing.BillingResponseKt as BillingResponses

/**
 * The message embeds the code, its converted reason text, and "Empty" when debugMessage is null.
 */
class BillingClientException(val responseCode: Int, val debugMessage: String?) :
    Exception(
        "Purchase failed!! " +
            " responseCode: $responseCode(${BillingResponses.convertReasonToString(responseCode)})" +
            ", debugMessage : ${debugMessage ?: "Empty"}"
    )
