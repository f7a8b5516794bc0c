/*
 * Maps the single intro type constant to a raw string value.
 */
package intro

enum class IntroType(val rawValue: String) {
    INTRO("intro")
}
