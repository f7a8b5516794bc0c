/*
 * Runs one startup action, selected by an id fixed at construction.
 */
package app.feed.mapper;

import app.action.Action;

import com.zenvitec.booster.internal.feature.bievent.infrastructure.BIEventRepositoryImpl;
import com.zenvitec.selberen.benefit.presentation.feed.data.repository.FeedRemoteConfigRepositoryImpl$k;
import com.zenvitec.lib.config.RemoteConfig;
import com.zenvitec.lib.config.data.worker.ConcurrentOneWorker;

public final class InitializerTask implements Action {
    public final int taskId;

    public InitializerTask(int taskId) {
        this.taskId = taskId;
    }

    private final void doNothing() {
    }

    @Override
    public final void run() {
        // Ids 0 and 3 each call a static method, and id 1 only reads a companion reference. Id 2
        // does nothing, and every other id, negative ones included, takes the default call.
        switch (taskId) {
            case 0 -> FeedRemoteConfigRepositoryImpl$k.b();
            case 1 -> {
                BIEventRepositoryImpl.Companion companion = BIEventRepositoryImpl.Companion;
            }
            case 2 -> {
            }
            case 3 -> RemoteConfig.b();
            default -> ConcurrentOneWorker.b();
        }
    }
}
