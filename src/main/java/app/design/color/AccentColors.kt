package app.design.color

/**
 * Accent color resource ids; only blue has a second step, 20.
 */
object AccentColors {
    val blue10: Int
        get() = AccentColor.BLUE10.colorRes

    val blue20: Int
        get() = AccentColor.BLUE20.colorRes

    val green10: Int
        get() = AccentColor.GREEN10.colorRes

    val pink10: Int
        get() = AccentColor.PINK10.colorRes

    val purple10: Int
        get() = AccentColor.PURPLE10.colorRes

    val red10: Int
        get() = AccentColor.RED10.colorRes

    val yellow10: Int
        get() = AccentColor.YELLOW10.colorRes
}
