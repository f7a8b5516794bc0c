/*
 * Builds, when invoked, the log message reporting whether roulette initialization succeeded.
 */
package com.zenrovel.cashblock.basement

class RouletteInitLog(
    private val initialized: Boolean
) : () -> String {

    override fun invoke(): String {
        return "onCreate::initBlocks { connector: roulette, initialized: $initialized }"
    }
}
