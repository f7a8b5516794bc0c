package app.design.color

/**
 * Maps the background color scale to color resource ids; every getter returns an Android color
 * resource id, not an ARGB value.
 */
object BackgroundColors {
    val background10: Int
        get() = BackgroundColor.BACKGROUND10.colorRes

    val background100: Int
        get() = BackgroundColor.BACKGROUND100.colorRes

    val background20: Int
        get() = BackgroundColor.BACKGROUND20.colorRes

    val background30: Int
        get() = BackgroundColor.BACKGROUND30.colorRes

    val background40: Int
        get() = BackgroundColor.BACKGROUND40.colorRes

    val background50: Int
        get() = BackgroundColor.BACKGROUND50.colorRes

    val background60: Int
        get() = BackgroundColor.BACKGROUND60.colorRes

    val background70: Int
        get() = BackgroundColor.BACKGROUND70.colorRes

    val background80: Int
        get() = BackgroundColor.BACKGROUND80.colorRes

    val background90: Int
        get() = BackgroundColor.BACKGROUND90.colorRes
}
