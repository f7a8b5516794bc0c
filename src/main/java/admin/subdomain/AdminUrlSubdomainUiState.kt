/*
 * Holds the chosen environment and dev-number text for both the server and web URLs.
 */
package admin.subdomain

import app.devsettings.model.Environment2

data class AdminUrlSubdomainUiState(
    val serverSubdomain: Environment2,
    val serverDevNumber: String,
    val webSubdomain: Environment2,
    val webDevNumber: String,
)
