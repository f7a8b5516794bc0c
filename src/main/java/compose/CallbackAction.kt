/*
 * Zero-argument action that calls the stored callback with a value picked by kind: false for 0,
 * true for 1, "/setting" for 2 and an empty string for any other kind.
 */
package compose

public class CallbackAction(public val callback: (Any) -> Unit, public val kind: Int) : Function0<Unit> {
    public override fun invoke() {
        when (kind) {
            0 -> {
                callback(false)
            }
            1 -> {
                callback(true)
            }
            2 -> {
                callback("/setting")
            }
            else -> {
                callback("")
            }
        }
    }
}
