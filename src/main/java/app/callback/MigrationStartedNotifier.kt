/*
 * Tells an InitCallback that migration has begun by calling its onMigrationStarted.
 */
package app.callback

import app.callback2.InitCallback

internal object MigrationStartedNotifier : (InitCallback) -> Unit {
    override fun invoke(handler: InitCallback) {
        handler.onMigrationStarted()
    }
}
