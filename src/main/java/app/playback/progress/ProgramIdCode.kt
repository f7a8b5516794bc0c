/*
 * Pairs a program id with an optional code, joined by "&&" in `toString`. It parses the same form
 * back.
 */
package app.playback.progress

data class ProgramIdCode(
    val programId: Long,
    val code: String?
) {
    override fun toString(): String = "$programId&&$code"

    companion object {
        fun parseString(string: String): ProgramIdCode? {
            val (programId, code) = string.split("&&")
                .takeIf {
                    // Only exactly two parts with a numeric first part pass. "42&&abc" yields (42,
                    // "abc"), while "42&&a&&b" (three parts) and "x&&abc" yield null.
                    it.size == 2 && it.firstOrNull()?.toLongOrNull() != null
                } ?: return null

            return ProgramIdCode(programId.toLong(), code)
        }
    }
}
