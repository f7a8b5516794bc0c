package com.lorsatra.billing

import app.cash.model2.Invoice as Kk1

/**
 * Keeps the pending invoice so the purchase can be handled once it completes.
 */
class PurchasePendingException(val invoice: Kk1) : BillingException("invoice $invoice")
