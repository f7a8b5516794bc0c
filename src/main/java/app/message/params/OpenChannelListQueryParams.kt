/*
 * Holds open channel list filters, which by default include frozen channels and metadata, with a
 * limit of 20.
 */
package app.message.params

data class OpenChannelListQueryParams @JvmOverloads constructor(
  var nameKeyword: String? = null,
  var urlKeyword: String? = null,
  var customTypeFilter: String? = null,
  var includeFrozen: Boolean = true,
  var includeMetadata: Boolean = true,
  var limit: Int = 20
)
