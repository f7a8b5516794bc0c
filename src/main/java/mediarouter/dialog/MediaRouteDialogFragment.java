/*
 * Acts as the MediaRouter dialog factory despite its name. It supplies the chooser and controller
 * fragments from this package in place of the library defaults, and each call returns a new
 * fragment instance.
 */
package mediarouter.dialog;

import androidx.mediarouter.app.MediaRouteChooserDialogFragment;
import androidx.mediarouter.app.MediaRouteControllerDialogFragment;
import androidx.mediarouter.app.MediaRouteDialogFactory;

public class MediaRouteDialogFragment extends MediaRouteDialogFactory {

    @Override
    public MediaRouteChooserDialogFragment onCreateChooserDialogFragment() {

        return new ChooserDialogFragment();
    }

    @Override
    public MediaRouteControllerDialogFragment onCreateControllerDialogFragment() {

        return new ControllerDialogFragment();
    }
}
