package app.message.params

import kotlin.Pair

/**
 * @property userIdsFilter          The list of user IDs to retrieve.
 * @property nicknameStartsWithFilter   The nickname prefix to query for
 * @property metaDataFilter         The metadata to query for
 * @property limit                  Number of user list to retrieve in the query.
 *                                  The default is 20.
 */
data class ApplicationUserListQueryParams @JvmOverloads constructor(
    var userIdsFilter: List<String>? = null,
    var nicknameStartsWithFilter: String? = null,
    var metaDataFilter: Pair<String, List<String>>? = null,
    var limit: kotlin.Int = 20
) {
    /**
     * Written by hand instead of the generated data class version, so a new property must be added
     * here too.
     */
    override fun toString(): String {
        return "ApplicationUserListQueryParams" + "(userIdsFilter=$userIdsFilter, nicknameStartsWithFilter=$nicknameStartsWithFilter, metaDataFilter=$metaDataFilter, limit=$limit)"
    }
}
