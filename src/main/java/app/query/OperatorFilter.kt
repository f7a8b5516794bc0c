/*
 * Operator-role filter choices, each holding its lowercase string form in value.
 */
package app.query

enum class OperatorFilter(val value: String) {
  ALL("all"), OPERATOR("operator"), NONOPERATOR("nonoperator")
}
