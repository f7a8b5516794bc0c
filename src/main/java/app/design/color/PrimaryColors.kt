package app.design.color

/**
 * Resource ids for the primary color scale, 10 through 60, from PrimaryColor.
 */
object PrimaryColors {
    val primary10: Int
        get() = PrimaryColor.PRIMARY10.colorRes

    val primary20: Int
        get() = PrimaryColor.PRIMARY20.colorRes

    val primary30: Int
        get() = PrimaryColor.PRIMARY30.colorRes

    val primary40: Int
        get() = PrimaryColor.PRIMARY40.colorRes

    val primary50: Int
        get() = PrimaryColor.PRIMARY50.colorRes

    val primary60: Int
        get() = PrimaryColor.PRIMARY60.colorRes
}
