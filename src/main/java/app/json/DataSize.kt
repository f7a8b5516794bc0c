/*
 * Converts a size between byte, kilobyte and megabyte units in steps of 1024. The constant is the
 * unit of the given size, and each method names the target unit.
 */
package app.json

internal enum class DataSize {
    BYTE,
    KILOBYTE,
    MEGABYTE;

    fun toByte(size: Long): Long {
        return when (this) {
            BYTE -> size
            KILOBYTE -> size * 1024
            MEGABYTE -> size * 1024 * 1024
        }
    }

    fun toKiloByte(size: Long): Long {
        return when (this) {
            BYTE -> size / 1024
            KILOBYTE -> size
            MEGABYTE -> size * 1024
        }
    }

    /**
     * Division truncates, so BYTE.toMegaByte(1_500_000) gives 1.
     */
    fun toMegaByte(size: Long): Long {
        return when (this) {
            BYTE -> size / 1024 / 1024
            KILOBYTE -> size / 1024
            MEGABYTE -> size
        }
    }
}
