package runtime

// The Compose runtime's updateChangedFlags is internal to it; the generated-style composable
// lambdas of the tree call this copy, which does the same bit arithmetic on the $changed flags.
private const val CHANGED_LOW_BITS = 0x12492492
private const val CHANGED_HIGH_BITS = 0x24924924
private const val CHANGED_MASK = (CHANGED_LOW_BITS or CHANGED_HIGH_BITS).inv()

fun updateChangedFlags(flags: Int): Int {
    val lowBits = flags and CHANGED_LOW_BITS
    val highBits = flags and CHANGED_HIGH_BITS
    return (flags and CHANGED_MASK) or (lowBits or (highBits shr 1)) or ((lowBits shl 1) and highBits)
}

object ChangedFlags {
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = runtime.updateChangedFlags(flags)
}
