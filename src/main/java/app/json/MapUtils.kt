package app.json

fun <K, V> MutableMap<K, V>.putIfNonNull(key: K, value: V?) {
    if (value != null) put(key, value)
}

fun <K, V> MutableMap<K, V>.putIf(key: K, value: V, predicate: (V) -> Boolean) {
    if (predicate(value)) put(key, value)
}

object MapUtils {
    @JvmStatic
    fun <K, V> putIfNonNull(map: MutableMap<K, V>, key: K, value: V?) = map.putIfNonNull(key, value)

    @JvmStatic
    fun <K, V> putIf(map: MutableMap<K, V>, key: K, value: V, predicate: (V) -> Boolean) = map.putIf(key, value, predicate)
}
