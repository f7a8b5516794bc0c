/*
 * Both lambdas emit no UI, and as object properties each is created once.
 */
package app.compose.lambdas

import androidx.compose.runtime.Composable

// Shared empty composable lambdas.
object MenuLambdas {

    internal val lambda1: @Composable () -> Unit = {}
    internal val lambda2: @Composable () -> Unit = {}

}
