/*
 * Stores a scheme's API value as an id, under the bundle key "id" or through the builder's putId.
 * The base handler's constructor handles setup unchanged.
 */
package app.navigator.scheme

import android.os.Bundle
import app.navigation.TvScreen
import app.scheme.SchemeArguments
import com.lorsatra.wplay.navigator.FragmentTask

class IdSchemeHandler : BaseSchemeHandler {

    // region Constructors
    constructor(task: FragmentTask?, tvTask: TvScreen?, builder: SchemeArguments.Builder = SchemeArguments.Builder()) : super(task, tvTask, builder)
    // endregion

    // region Public Methods
    override fun putSchemeApiInBundle(bundle: Bundle?, schemeApi: String?) {
        // The bundle is dereferenced with !!, so a null bundle throws. A null schemeApi is stored
        // as a null string.
        bundle!!.putString("id", schemeApi)
    }

    override fun putSchemeApiInBuilder(builder: SchemeArguments.Builder?, schemeApi: String?) {
        builder!!.putId(schemeApi)
    }
    // endregion
}
