/*
 * Two banner types: Alert, which Banner.EMPTY uses, and Info.
 */
package app.banner2

enum class BannerType {
    Alert,
    Info,
}
