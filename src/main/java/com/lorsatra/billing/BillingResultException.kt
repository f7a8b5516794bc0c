package com.lorsatra.billing

import app.billing.BillingResponseKt as lu

/**
 * The message shows the code both as a number and as the text from lu.convertReasonToString.
 */
class BillingResultException(val responseCode: Int, val debugMessage: String) :
    BillingException("Purchase failed!! responseCode: $responseCode(${lu.convertReasonToString(responseCode)}), debugMessage : $debugMessage")
