package app.message.params

/**
 * Not a data class, so equality is by identity.
 */
class TemplateListQueryParams {
    var reverse: Boolean = false
    var keys: List<String>? = null
    var limit: Int = 20

    // The key list is copied so the new instance does not share it.
    fun copy(
        reverse: Boolean = this.reverse,
        templateKeys: List<String>? = this.keys,
        limit: Int = this.limit
    ): TemplateListQueryParams {
        val params = TemplateListQueryParams()
        params.reverse = reverse
        // A null key list stays null.
        params.keys = templateKeys?.toList()
        params.limit = limit
        return params
    }
}
