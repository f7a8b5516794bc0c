/*
 * Enumerates four places channel data may be cached: none, database only, memory only, or both.
 */
package app.chat.storage

enum class CachePolicy {
    NONE,
    DB_ONLY,
    MEMORY_ONLY,
    DB_AND_MEMORY,
}
