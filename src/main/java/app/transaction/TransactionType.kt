/*
 * Declares two transaction kinds, INFO and CHARGE, with no string parser of its own.
 */
package app.transaction

enum class TransactionType {
    INFO, CHARGE;
}
