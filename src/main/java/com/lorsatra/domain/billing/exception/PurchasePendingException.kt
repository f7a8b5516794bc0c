/*
 * BillingException that holds the Invoice and puts the Invoice's string form into its message.
 */
package com.lorsatra.domain.billing.exception

import app.cash.model2.Invoice

class PurchasePendingException(val invoice: Invoice) : BillingException("invoice $invoice")
