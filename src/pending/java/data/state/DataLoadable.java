package data.state;

import androidx.lifecycle.I_2;

/**
 * Exposes a load flag as an observable and lets callers set it.
 */
public interface DataLoadable {
    I_2<Boolean> getDataLoaded();
    void dataLoaded(boolean loaded);
}
