/*
 * Runs the stored callback with a value chosen by kind: 0 passes input unchanged, 1 drops its last
 * character ("123" gives "12"), any other kind wraps input in UrlRelation.
 */
package app.compose

import com.lorsatra.domain.cell.entity.relation.UrlRelation

class ActionInvoker(private val kind: Int, private val input: String, private val callback: (Nothing) -> Unit) : () -> Unit {
    override fun invoke(): Unit = when (kind) {
        0 -> (callback as (String) -> Unit)(input)
        1 -> (callback as (String) -> Unit)(input.dropLast(1))
        else -> (callback as (UrlRelation) -> Unit)(UrlRelation(input))
    }
}
