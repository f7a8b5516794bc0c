/*
 * Holds the settings for one channel list query as mutable properties with defaults, set through
 * the full constructor, one of its fixed-arity overloads, or assignment afterwards. Every shorter
 * constructor ends up in the full twelve-argument constructor and supplies the same defaults that
 * constructor declares. copy builds a new instance through that constructor, then assigns the
 * remaining properties one by one and copies each list so the two instances share none. The
 * metadata filter is written only through two methods, and each one clears the other's prefix or
 * value list.
 */
package app.message.params

import app.filter.ChannelFilter
import app.filter.ChannelListOrder
import app.filter.MemberStateFilter
import app.filter.MembershipFilter
import app.filter.SearchField
import channel.ChannelFilterType

class ChannelListQueryParams {
    /**
     * Defaults to CHRONOLOGICAL; the custom setter only stores the value, so assigning it behaves
     * like a plain property.
     */
    var order: ChannelListOrder = ChannelListOrder.CHRONOLOGICAL
        set(value) {
            field = value
        }

    /**
     * These three flags default to true both here and in every constructor, so a query includes
     * empty and frozen channels and metadata unless a caller turns them off.
     */
    var includeEmpty: Boolean = true

    var includeFrozen = true

    var includeMetadata = true

    var superChannelFilter: ChannelFilterType = ChannelFilterType.ALL

    /**
     * Defaults to JOINED, unlike superChannelFilter, myMemberStateFilter and unreadChannelFilter,
     * which default to ALL.
     */
    var membershipFilter: MembershipFilter = MembershipFilter.JOINED

    var metaDataOrderKeyFilter: String? = null

    var customTypeStartsWithFilter: String? = null

    var channelUrlsFilter: List<String>? = null

    var channelNameContainsFilter: String? = null

    var customTypesFilter: List<String>? = null

    /**
     * No constructor takes this or any property below it, so they can only be assigned after
     * construction, and copy carries each one across by hand.
     */
    var includeChatNotification: Boolean = false

    /**
     * Filters the channel sync sends as they are set; null (or ALL) sends nothing, so the server's
     * default applies.
     */
    var filterMode: String? = null

    var filter: String? = null

    var userIdsIncludeFilterQueryType: String? = null

    var searchQuery: String? = null

    var searchFields: List<SearchField>? = null

    var myMemberStateFilter: MemberStateFilter = MemberStateFilter.ALL

    var publicChannelFilter: String? = null

    var unreadChannelFilter: ChannelFilter = ChannelFilter.ALL

    var hiddenChannelFilter: String? = null

    /**
     * Only setMetaDataValueStartsWithFilter, setMetaDataValuesFilter and copy write this key, and
     * it belongs to whichever of the two metadata filters was set last.
     */
    var metaDataKey: String? = null
        private set

    var metaDataValueStartsWith: String? = null
        private set

    // Hands out a copy so callers cannot change the stored list
    var metaDataValues: List<String>? = null
        get() = if (field == null) {
            null
        } else field?.let { it.toList() }
        private set


    /**
     * Every other constructor reaches this one, and its defaults match the property initializers,
     * so leaving out an argument keeps the declared default.
     */
    constructor(
        order: ChannelListOrder = ChannelListOrder.CHRONOLOGICAL,
        includeEmpty: Boolean = true,
        includeFrozen: Boolean = true,
        includeMetadata: Boolean = true,
        superChannelFilter: ChannelFilterType = ChannelFilterType.ALL,
        membershipFilter: MembershipFilter = MembershipFilter.JOINED,
        metaDataOrderKeyFilter: String? = null,
        customTypeStartsWithFilter: String? = null,
        channelUrlsFilter: List<String>? = null,
        channelNameContainsFilter: String? = null,
        customTypesFilter: List<String>? = null,
        limit: Int = 20
    ) {
        this.order = order
        this.includeEmpty = includeEmpty
        this.includeFrozen = includeFrozen
        this.includeMetadata = includeMetadata
        this.superChannelFilter = superChannelFilter
        this.membershipFilter = membershipFilter
        this.metaDataOrderKeyFilter = metaDataOrderKeyFilter
        this.customTypeStartsWithFilter = customTypeStartsWithFilter
        this.channelUrlsFilter = channelUrlsFilter
        this.channelNameContainsFilter = channelNameContainsFilter
        this.customTypesFilter = customTypesFilter
        // Property initializers, including limit = 20 declared further down, run before this body,
        // so the value passed here wins no matter where limit is declared.
        this.limit = limit
    }

    /**
     * Goes through the one-argument overload, so it ends with the same values as a call with
     * ChannelListOrder.CHRONOLOGICAL.
     */
    constructor() : this(ChannelListOrder.CHRONOLOGICAL)

    /**
     * Each overload from here on takes a longer prefix of the full parameter list and fills the
     * rest with its defaults; for example ChannelListQueryParams(order, false) gives includeEmpty
     * false, includeFrozen and includeMetadata true, superChannelFilter ALL, membershipFilter
     * JOINED, null text and list filters and limit 20.
     */
    constructor(order: ChannelListOrder) : this(order, true, true, true, ChannelFilterType.ALL, MembershipFilter.JOINED, null, null, null, null, null, 20)

    constructor(order: ChannelListOrder, includeEmpty: Boolean) : this(order, includeEmpty, true, true, ChannelFilterType.ALL, MembershipFilter.JOINED, null, null, null, null, null, 20)

    constructor(
        order: ChannelListOrder,
        includeEmpty: Boolean,
        includeFrozen: Boolean
    ) : this(order, includeEmpty, includeFrozen, true, ChannelFilterType.ALL, MembershipFilter.JOINED, null, null, null, null, null, 20)

    constructor(
        order: ChannelListOrder,
        includeEmpty: Boolean,
        includeFrozen: Boolean,
        includeMetadata: Boolean
    ) : this(order, includeEmpty, includeFrozen, includeMetadata, ChannelFilterType.ALL, MembershipFilter.JOINED, null, null, null, null, null, 20)

    constructor(
        order: ChannelListOrder,
        includeEmpty: Boolean,
        includeFrozen: Boolean,
        includeMetadata: Boolean,
        superChannelFilter: ChannelFilterType
    ) : this(order, includeEmpty, includeFrozen, includeMetadata, superChannelFilter, MembershipFilter.JOINED, null, null, null, null, null, 20)

    constructor(
        order: ChannelListOrder,
        includeEmpty: Boolean,
        includeFrozen: Boolean,
        includeMetadata: Boolean,
        superChannelFilter: ChannelFilterType,
        membershipFilter: MembershipFilter
    ) : this(order, includeEmpty, includeFrozen, includeMetadata, superChannelFilter, membershipFilter, null, null, null, null, null, 20)

    constructor(
        order: ChannelListOrder,
        includeEmpty: Boolean,
        includeFrozen: Boolean,
        includeMetadata: Boolean,
        superChannelFilter: ChannelFilterType,
        membershipFilter: MembershipFilter,
        metaDataOrderKeyFilter: String?
    ) : this(order, includeEmpty, includeFrozen, includeMetadata, superChannelFilter, membershipFilter, metaDataOrderKeyFilter, null, null, null, null, 20)

    constructor(
        order: ChannelListOrder,
        includeEmpty: Boolean,
        includeFrozen: Boolean,
        includeMetadata: Boolean,
        superChannelFilter: ChannelFilterType,
        membershipFilter: MembershipFilter,
        metaDataOrderKeyFilter: String?,
        customTypeStartsWithFilter: String?
    ) : this(order, includeEmpty, includeFrozen, includeMetadata, superChannelFilter, membershipFilter, metaDataOrderKeyFilter, customTypeStartsWithFilter, null, null, null, 20)

    constructor(
        order: ChannelListOrder,
        includeEmpty: Boolean,
        includeFrozen: Boolean,
        includeMetadata: Boolean,
        superChannelFilter: ChannelFilterType,
        membershipFilter: MembershipFilter,
        metaDataOrderKeyFilter: String?,
        customTypeStartsWithFilter: String?,
        channelUrlsFilter: List<String>?
    ) : this(order, includeEmpty, includeFrozen, includeMetadata, superChannelFilter, membershipFilter, metaDataOrderKeyFilter, customTypeStartsWithFilter, channelUrlsFilter, null, null, 20)

    /**
     * Only customTypesFilter and limit fall back here, to null and 20.
     */
    constructor(
        order: ChannelListOrder,
        includeEmpty: Boolean,
        includeFrozen: Boolean,
        includeMetadata: Boolean,
        superChannelFilter: ChannelFilterType,
        membershipFilter: MembershipFilter,
        metaDataOrderKeyFilter: String?,
        customTypeStartsWithFilter: String?,
        channelUrlsFilter: List<String>?,
        channelNameContainsFilter: String?,

    ) : this(order,includeEmpty, includeFrozen, includeMetadata, superChannelFilter, membershipFilter, metaDataOrderKeyFilter, customTypeStartsWithFilter, channelUrlsFilter, channelNameContainsFilter, null, 20)

    /**
     * Only limit is filled, always with 20, so a caller who needs another limit uses the full
     * constructor or assigns limit afterwards.
     */
    constructor(
        order: ChannelListOrder,
        includeEmpty: Boolean,
        includeFrozen: Boolean,
        includeMetadata: Boolean,
        superChannelFilter: ChannelFilterType,
        membershipFilter: MembershipFilter,
        metaDataOrderKeyFilter: String?,
        customTypeStartsWithFilter: String?,
        channelUrlsFilter: List<String>?,
        channelNameContainsFilter: String?,
        customTypesFilter: List<String>?
    ) : this(order, includeEmpty, includeFrozen, includeMetadata, superChannelFilter, membershipFilter, metaDataOrderKeyFilter, customTypeStartsWithFilter, channelUrlsFilter, channelNameContainsFilter, customTypesFilter, 20)

    // List filters are copied so the new params share no lists with this one
    fun copy(
        order: ChannelListOrder = this.order,
        includeEmpty: Boolean = this.includeEmpty,
        includeFrozen: Boolean = this.includeFrozen,
        includeMetadata: Boolean = this.includeMetadata,
        superChannelFilter: ChannelFilterType = this.superChannelFilter,
        membershipFilter: MembershipFilter = this.membershipFilter,
        metaDataOrderKeyFilter: String? = this.metaDataOrderKeyFilter,
        customTypeStartsWithFilter: String? = this.customTypeStartsWithFilter,
        channelUrlsFilter: List<String>? = this.channelUrlsFilter,
        channelNameContainsFilter: String? = this.channelNameContainsFilter,
        customTypesFilter: List<String>? = this.customTypesFilter,
        limit: Int = this.limit
    ): ChannelListQueryParams {

        // A list passed as an argument is copied as well; for example copy(channelUrlsFilter =
        // urls) stores urls.toList(), not urls itself.
        val channelListQueryParams =
            ChannelListQueryParams(order, includeEmpty, includeFrozen, includeMetadata, superChannelFilter, membershipFilter, metaDataOrderKeyFilter, customTypeStartsWithFilter, if (channelUrlsFilter == null) null else channelUrlsFilter.toList(), channelNameContainsFilter, if (customTypesFilter == null) null else customTypesFilter.toList(), limit)
        // Without the assignments below, the copy would fall back to declared defaults such as
        // includeChatNotification false and myMemberStateFilter ALL.
        channelListQueryParams.includeChatNotification = this.includeChatNotification
        channelListQueryParams.filterMode = this.filterMode
        channelListQueryParams.filter = this.filter
        channelListQueryParams.userIdsIncludeFilterQueryType = this.userIdsIncludeFilterQueryType
        channelListQueryParams.searchQuery = this.searchQuery
        channelListQueryParams.searchFields = this.searchFields?.toList()
        channelListQueryParams.myMemberStateFilter = this.myMemberStateFilter
        channelListQueryParams.publicChannelFilter = this.publicChannelFilter
        channelListQueryParams.unreadChannelFilter = this.unreadChannelFilter
        channelListQueryParams.hiddenChannelFilter = this.hiddenChannelFilter
        // These three properties have private setters, which copy can still use because it runs
        // inside the class, so the copy keeps whichever metadata filter the source had.
        channelListQueryParams.metaDataKey = this.metaDataKey
        channelListQueryParams.metaDataValueStartsWith = this.metaDataValueStartsWith
        channelListQueryParams.metaDataValues = this.metaDataValues?.let { it.toList().toList() }
        return channelListQueryParams
    }

    /**
     * Passed as 20 by every shorter overload and by default in the full constructor; copy keeps
     * the current value unless a new one is given.
     */
    var limit: Int = 20


    // Replaces any values filter set before
    fun setMetaDataValueStartsWithFilter(
        metaDataKey: String,
        metaDataValueStartsWith: String
    ) {
        // Clearing metaDataValues keeps at most one of prefix and value list set, both under the
        // single metaDataKey; for example setMetaDataValuesFilter(k, list) followed by
        // setMetaDataValueStartsWithFilter(k2, p) leaves key k2, prefix p and no values.
        this.metaDataValues = null
        this.metaDataKey = metaDataKey
        this.metaDataValueStartsWith = metaDataValueStartsWith
    }

    // Replaces any value-prefix filter set before
    fun setMetaDataValuesFilter(metaDataKey: String, metaDataValues: List<String>) {
        this.metaDataValueStartsWith = null
        this.metaDataKey = metaDataKey
        // Stores a copy made with toList, so later changes to the caller's list do not alter the
        // filter, and the getter copies again on each read.
        this.metaDataValues = if (metaDataValues == null) null else metaDataValues.toList()
    }
}
