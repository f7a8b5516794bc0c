/*
 * Validates login and sign-up text fields. Each constant implements getInvalidReason, which
 * returns null for valid input or a TextValidator.InvalidReason otherwise. Every constant checks
 * for null or empty first and reports Empty, so the length and format rules only ever see
 * non-empty strings. Length checks run before format checks, so a short input reports TooShort
 * even when its format is also wrong.
 */
package app.util

/**
 * Login/SignUp 화면에서 사용하는 EditText 의 validation 에 필요한 내용을 담은 Enum 입니다.
 * 필드별로 검증에 필요한 정규표현식이나 글자수 제한등을 Enum 에 넣어두고 [InvalidReasonProvider] 를 구현해
 * (사유가 있는경우 사유를) 반환하면,
 *
 *
 * [TextValidator.setInvalidReasonProvider] 로 간단하게 validation 코드를 분기할 수 있습니다.
 *
 */
enum class FieldValidator : InvalidReasonProvider {
    EMAIL {
        override fun getInvalidReason(s: String?): TextValidator.InvalidReason? {
            return if (s.isNullOrEmpty()) TextValidator.InvalidReason.Empty else {
                val mailPattern =
                    "[\\s\\S]+@[\\s\\S]+\\.[\\s\\S]+".toRegex()
                if (mailPattern.matches(s)) {
                    null
                } else {
                    TextValidator.InvalidReason.WrongFormat
                }
            }
        }
    },
    /**
     * Six or more characters pass with no content rule: "abcde" gives TooShort and "abcdef" gives
     * null.
     */
    PASSWORD_SHORT {
        private val minCount = 6
        override fun getInvalidReason(s: String?): TextValidator.InvalidReason? {
            return if (s.isNullOrEmpty()) TextValidator.InvalidReason.Empty else {
                if (s.length < minCount) {
                    TextValidator.InvalidReason.TooShort
                } else {
                    null
                }
            }
        }
    },
    /**
     * Same rule as PASSWORD_SHORT, but with a ten-character minimum.
     */
    PASSWORD_LONG {
        private val minCount = 10
        override fun getInvalidReason(s: String?): TextValidator.InvalidReason? {
            return if (s.isNullOrEmpty()) TextValidator.InvalidReason.Empty else {
                if (s.length < minCount) {
                    TextValidator.InvalidReason.TooShort
                } else {
                    null
                }
            }
        }
    },
    /**
     * Requires ten characters and at least two of three kinds: a \W character, a Latin letter, a
     * digit. "abcdefghij" gives WrongFormat, while "abcdefghi1" passes.
     */
    PASSWORD_COMPLEX {
        private val minCount = 10
        private val specialCharacters = "(?=.*\\W)"
        private val alphabets = "(?=.*[A-Za-z])"
        private val numbers = "(?=.*[0-9])"

        override fun getInvalidReason(s: String?): TextValidator.InvalidReason? {
            return if (s.isNullOrEmpty()) TextValidator.InvalidReason.Empty else {
                if (s.length < minCount) {
                    TextValidator.InvalidReason.TooShort
                } else {
                    // The lookaheads sit at the start, so each one scans the whole string. \W is
                    // anything outside [A-Za-z0-9_], so an underscore counts as neither special
                    // nor a letter, while a non-Latin letter counts as special. The .{10,} repeats
                    // the minCount check.
                    val pwPattern =
                        "^(($specialCharacters$alphabets)|($numbers$specialCharacters)|($numbers$alphabets)).{10,}\$"
                            .toRegex()
                    if (pwPattern.matches(s)) {
                        null
                    } else {
                        TextValidator.InvalidReason.WrongFormat
                    }
                }
            }
        }
    },
    /**
     * Two characters minimum with no content rule; a single character gives TooShort.
     */
    USERNAME {
        private val minCount = 2
        override fun getInvalidReason(s: String?): TextValidator.InvalidReason? {
            return if (s.isNullOrEmpty()) {
                TextValidator.InvalidReason.Empty
            } else {
                if (s.length < minCount) {
                    TextValidator.InvalidReason.TooShort
                } else {
                    null
                }
            }
        }
    },
    /**
     * Rejects only null or empty input; whitespace-only input such as "   " passes.
     */
    NOT_EMPTY {
        override fun getInvalidReason(s: String?): TextValidator.InvalidReason? {
            return if (s.isNullOrEmpty()) TextValidator.InvalidReason.Empty else null
        }
    };
}
