package go

/**
 * One tab of the sub-category pager: the api its page lists and the title its tab shows.
 */
class TabItem(val schemeApi: String?, val title: String?)
