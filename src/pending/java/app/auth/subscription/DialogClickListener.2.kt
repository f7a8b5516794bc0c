package app.auth.subscription

import configsync.ActivationResultContinuation
import configsync.ConfigActivator

// Branch of app.auth.subscription.DialogClickListener.then(task) `when (caseId)`, kind 15.
// It is a lambda body from inside Firebase Remote Config (FirebaseRemoteConfig.activate(): reads its
// private activatedCache and executor, here under the name ConfigActivator; the library is not served
// here and the stand-in in stubs/ has no such members). Nothing in the app builds this kind (the tree
// builds kinds 1, 7, 8, 11, 12, 13, 14 and 27).

            // Activation is skipped, and the task yields false, when the fetch failed, returned
            // nothing, or has the same fetchTime as the active container. A repeated activation of
            // identical configs therefore does not write the cache or run
            // ActivationResultContinuation.
            15 -> {
                val activator = first as ConfigActivator
                val fetchedTask = second as Task<*>

                val resultTask = if (fetchedTask.isSuccessful && fetchedTask.result != null) {
                    val fetched = fetchedTask.result as ConfigContainer
                    val activatedTask = third as Task<*>
                    val alreadyActivated = activatedTask.isSuccessful &&
                        (activatedTask.result as ConfigContainer?).let {
                            it != null && fetched.fetchTime == it.fetchTime
                        }
                    if (alreadyActivated) {
                        Tasks.forResult(false)
                    } else {
                        activator.activatedCache.put(fetched)
                            .continueWith(
                                activator.executor,
                                ActivationResultContinuation(
                                    activator
                                )
                            )
                    }
                } else {
                    Tasks.forResult(false)
                }
                return resultTask
            }
