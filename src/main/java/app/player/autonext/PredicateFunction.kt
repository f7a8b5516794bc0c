/*
 * Gate for one controller: true passes when not casting, including null; false passes only while
 * casting.
 */
package app.player.autonext

internal class PredicateFunction(private val condition: Boolean, private val selector: NextContentControllerSelector) :
  () -> Boolean {
    override fun invoke() = if (condition) selector.isCasting.value != true else selector.isCasting.value == true
  }
