/*
 * Maps each sort direction to its param string: LATEST is desc and OLDEST is asc.
 */
package app.contentdetail2

enum class SortOrder(val param: String) {
    LATEST(param = "desc"),
    OLDEST(param = "asc");
}
