package app.chat.cache

/**
 * Settings of the local chat cache: its maximum size in megabytes, the [clearOrder] in which
 * channels lose their messages once it is larger (a [ClearOrder.CUSTOM] order uses
 * [customClearOrderComparator]), and the SQLCipher settings when the cache is encrypted.
 */
class LocalCacheConfig(
    val maxSize: Long,
    val clearOrder: ClearOrder,
    val customClearOrderComparator: Comparator<CachedBaseChannelInfo>? = null,
    val sqlCipherConfig: SqlCipherConfig? = null,
)
