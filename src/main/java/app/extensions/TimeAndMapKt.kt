/*
 * Time and map helpers.
 */
package app.extensions

fun isOverOneDay(targetTimeInMillis: Long) : Boolean {
    val nowInMillis = System.currentTimeMillis()
    // Integer division truncates, so 23h59m gives 23, which is false. A future target gives a
    // negative value, which is also false.
    val diffInHour = (nowInMillis - targetTimeInMillis) / 3_600_000 // 1시간은 3,600,000 밀리초
    return diffInHour >= 24
}

inline fun <K, V> MutableMap<K, V>.putIfNotNull(key: K, value: V?) {
    if (value != null) {
        put(key, value)
    }
}
