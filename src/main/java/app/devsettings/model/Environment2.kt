/*
 * Lists the selectable back-end environments, each carrying its subdomain string; Dev builds its
 * subdomain from a number, giving "dev1" by default.
 */
package app.devsettings.model

sealed class Environment2(val subdomain: String) {
    data class Dev(val number: String = DefaultNumber) : Environment2("dev$number") {
        companion object {
            const val DefaultNumber = "1"
        }
    }

    object MarsA : Environment2("mars-a")
    object MarsB : Environment2("mars-b")
    object Production : Environment2("production")
    object Staging : Environment2("staging")
}
