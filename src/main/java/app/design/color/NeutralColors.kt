package app.design.color

/**
 * Semantic colors for backgrounds, dividers and text; all values are resource ids taken from
 * SemanticColor.
 */
object NeutralColors {
    val background: Int
        get() = SemanticColor.BACKGROUND.colorRes

    val backgroundElevated: Int
        get() = SemanticColor.BACKGROUND_ELEVATED.colorRes

    val backgroundElevatedAlt: Int
        get() = SemanticColor.BACKGROUND_ELEVATED_ALT.colorRes

    val disabledText: Int
        get() = SemanticColor.DISABLED_TEXT.colorRes

    val divider: Int
        get() = SemanticColor.DIVIDER.colorRes

    val dividerAlt: Int
        get() = SemanticColor.DIVIDER_ALT.colorRes

    val primaryText: Int
        get() = SemanticColor.PRIMARY_TEXT.colorRes

    val secondaryText: Int
        get() = SemanticColor.SECONDARY_TEXT.colorRes

    val tertiaryText: Int
        get() = SemanticColor.TERTIARY_TEXT.colorRes
}
