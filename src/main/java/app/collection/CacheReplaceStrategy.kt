/*
 * Declares a single strategy constant, CACHE_AND_REPLACE_BY_API; no other value exists.
 */
package app.collection

enum class CacheReplaceStrategy {
    CACHE_AND_REPLACE_BY_API
}
