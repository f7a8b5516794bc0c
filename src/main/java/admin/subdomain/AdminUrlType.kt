/*
 * Says which admin URL a subdomain list sets, and picks its heading.
 */
package admin.subdomain

enum class AdminUrlType {
    Server,
    Web;
}
