/*
 * Four report reason constants that carry no string codes of their own.
 */
package channel

enum class ReportReason {
    SUSPICIOUS, HARASSING, SPAM, INAPPROPRIATE
}
