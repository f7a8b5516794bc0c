/*
 * BillingException that keeps the response code and debug text as fields and puts both in its
 * message.
 */
package com.lorsatra.domain.billing.exception

class BillingResultException(
    val responseCode: Int,
    val debugMessage: String
) : BillingException("Purchase failed!! responseCode: $responseCode, debugMessage : $debugMessage")
