/*
 * Package names whose installation marks a device as Telebee.
 */
package tv.device

enum class TelebeePackage(val packageName: String) {
    DRAVERIX("com.draverix.telebee")
}
