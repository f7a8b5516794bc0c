/*
 * Three values, Mine, Others and NoOnes, classifying purchase ownership.
 */
package billing3

enum class PurchaseOwnership {
    Mine, Others, NoOnes
}
