/*
 * Combines any number of values into one Int hash. The hash starts at 17 and, for each element in
 * order, is multiplied by 31 before that element's hash is added, so argument order matters.
 * Primitives are reduced from their value or bits, and other objects use hashCode.
 */
package app.json

internal object HashUtils {
    @JvmStatic
    fun generateHashCode(vararg values: Any?): Int {
        var result = 17 // non-zero constant
        // For example, generateHashCode(null, 1) gives 31 * 17 + 0 = 527, then 31 * 527 + 1 =
        // 16338.
        for (elem in values) {
            result = 31 * result +
                    when (elem) {
                        null -> 0 // default value for null

                        is Int, is Short, is Byte -> (elem as Number).toInt()

                        is Char -> elem.code

                        is Long -> (elem xor (elem ushr 32)).toInt()

                        is Boolean -> if (elem) 1231 else 1237

                        is Float -> java.lang.Float.floatToRawIntBits(elem)

                        is Double -> {
                            // Raw bits are used, so doubles with different NaN bit patterns hash
                            // differently.
                            val bits = java.lang.Double.doubleToRawLongBits(elem)
                            (bits xor (bits ushr 32)).toInt()
                        }

                        else -> elem.hashCode()
                    }
        }

        return result
    }
}
