/*
 * States a location request reports: Progress while waiting, Success with the latest fix and Error
 * with a message to show.
 */
package pl.evbevan.base.utils.location

import android.location.Location
import pl.evbevan.base.ui.res.RString

sealed class LocationFetchState {

    object Progress : LocationFetchState()

    class Success(
        val location: Location,
    ) : LocationFetchState()

    data class Error(val error: RString) : LocationFetchState()
}
