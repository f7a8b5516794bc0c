/*
 * A single TV category entry with its name, API path and an optional tag background.
 */
package app.tvcategory

import app.tvbadge.TagBackground

data class TvCategoryItem(
    val apiPath: String,
    val background: TagBackground?,
    val name: String,
)
