/*
 * Exposes a loaded flag as LiveData, with a method to set it.
 */
package data.state;

import androidx.lifecycle.LiveData;

public interface DataLoadable {
    LiveData<Boolean> getDataLoaded();
    void dataLoaded(boolean loaded);
}
