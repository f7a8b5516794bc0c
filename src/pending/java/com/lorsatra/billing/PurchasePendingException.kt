package com.lorsatra.billing

import com.zenvitec.Kk1

/**
 * Keeps the pending invoice so the purchase can be handled once it completes.
 */
class PurchasePendingException(val invoice: Kk1) : BillingException("invoice $invoice")
