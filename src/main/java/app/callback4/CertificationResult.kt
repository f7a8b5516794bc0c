/*
 * Lists the outcomes that the reward connection flow can report to callers.
 */
package app.callback4

enum class CertificationResult {
    SUCCESS, NEED_CERT, AGE_LIMIT_BLOCKED, FAIL
}
