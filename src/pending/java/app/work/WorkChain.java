package app.work;

import future.InnerFuture;

import java.util.Collections;
import java.util.List;

import selection.ProfileSelection;

/**
 * Chains whose steps run ProfileSelection lists in sequence and can be enqueued or collapsed.
 */
public abstract class WorkChain {
    public abstract WorkChain then(List<ProfileSelection> selections);

    public final WorkChain then(ProfileSelection selection) {
        return then(Collections.singletonList(selection));
    }

    public abstract InnerFuture<Void> enqueue();

    public abstract WorkChain collapse(List<WorkChain> chains);

    /**
     * The first chain collapses all of them into one; an empty list throws IndexOutOfBoundsException.
     */
    public static WorkChain combine(List<WorkChain> chains) {
        WorkChain chain = chains.get(0);
        return chain.collapse(chains);
    }
}
