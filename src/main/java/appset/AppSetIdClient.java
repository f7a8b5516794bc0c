/*
 * Fetches the app set ID through one call that returns a Play services Task completing with an
 * AppSetIdInfo.
 */
package appset;

import com.google.android.gms.tasks.Task;

public interface AppSetIdClient {

    Task<AppSetIdInfo> getAppSetIdInfo();
}
