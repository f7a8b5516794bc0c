// Stand-in for com.google.firebase:firebase-config (not served here): the rollouts state publisher.
// Config containers of the stand-in carry no rollout metadata, so the active rollouts state is empty.
package com.google.firebase.remoteconfig.internal.rollouts

import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState
import java.util.concurrent.Executor

class RolloutsStateFactory {
    fun getActiveRolloutsState(configContainer: ConfigContainer): RolloutsState = RolloutsState.create(emptySet())
}

class RolloutsStateSubscriptionsHandler(
    @JvmField val rolloutsStateFactory: RolloutsStateFactory,
    @JvmField val executor: Executor,
)
