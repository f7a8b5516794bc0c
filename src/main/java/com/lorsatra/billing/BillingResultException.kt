package com.lorsatra.billing

import app.billing.BillingResponseKt

/**
 * The message shows the code both as a number and as the text from BillingResponseKt.convertReasonToString.
 */
class BillingResultException(val responseCode: Int, val debugMessage: String) :
    BillingException("Purchase failed!! responseCode: $responseCode(${BillingResponseKt.convertReasonToString(responseCode)}), debugMessage : $debugMessage")
