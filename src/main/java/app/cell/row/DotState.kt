/*
 * The three display states of a row indicator dot, used as transition targets.
 */
package app.cell.row

enum class DotState { UNSELECTED, SELECTED, WAITING_PLAY }
