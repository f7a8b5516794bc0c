/*
 * Pairs a non-empty invoice key with an account id that may be absent.
 */
package app.cash.model2

data class Invoice(
    val key: InvoiceKey,
    val accountId: ObfuscatedAccountId?,
)
