/*
 * Muted-state filter choices, each holding its lowercase string form in value.
 */
package app.query

enum class MutedFilter(val value: String) {
  ALL("all"), MUTED("muted"), UNMUTED("unmuted")
}
