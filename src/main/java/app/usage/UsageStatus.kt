/*
 * Lists three usage states: used, not used, or refunded.
 */
package app.usage

enum class UsageStatus { USED, NOT_USED, REFUNDED }
