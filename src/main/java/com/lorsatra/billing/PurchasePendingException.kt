/*
 * Billing error that carries the pending Invoice and puts the invoice's toString text in its
 * message.
 */
package com.lorsatra.billing

import app.cash.model2.Invoice

class PurchasePendingException(val invoice: Invoice) : BillingException("invoice $invoice")
