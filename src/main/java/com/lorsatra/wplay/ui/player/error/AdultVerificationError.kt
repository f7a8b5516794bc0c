/*
 * Load failures from adult verification: one carries a content code and an optional mapping
 * source, the other carries no data.
 */
package com.lorsatra.wplay.ui.player.error

internal sealed class AdultVerificationError : PlayerLoadError() {
    class NeedVerification(val contentCode: String, val mappingSource: String?) : AdultVerificationError()
    object NotAdult : AdultVerificationError()
}
