/*
 * Shows the country-restriction view with the activity and the error response mapped to a DTO. A
 * null response gives a null DTO.
 */
package app.apierror

import android.app.Activity
import androidx.activity.ComponentActivity
import app.mapper2.toDto
import com.lorsatra.wplay.helpers.CountryRestrictHelper
import error.handling2.ErrorDataFields

class CountryRestrictErrorHandler(dataFields: ErrorDataFields) : ApiErrorHandler(dataFields) {

    override fun handleErrorOnActivityProvided(activity: ComponentActivity) {
        CountryRestrictHelper.showCountryRestrictView(activity as? Activity, errorResponse?.toDto())
    }
}
