package app.profile.edit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

/**
 * Builds the list of arguments for the edit buttons: a fixed resource id, then the position when
 * it counts.
 */
public final class ProfileEditButtonsSupplier implements Function0 {
    public final boolean hidden;
    public final int position;

    public ProfileEditButtonsSupplier(int position, boolean hidden) {
        this.position = position;
        this.hidden = hidden;
    }

    @Override
    public final Object invoke() {
        // The second entry is the given value itself, left out when it is 0 or hidden.
        return CollectionsKt.listOfNotNull(new Integer[]{2132018539, (this.position == 0 || this.hidden) ? null : Integer.valueOf(this.position)});
    }
}
