package pl.evbevan.base.ui.navigation.result

import android.app.Activity
import android.content.Intent
import android.os.Parcelable

/**
 * Sets RESULT_OK with [result] under [resultKey], where ParcelableActivityContract reads it; the
 * activity stays open.
 */
fun Activity.setActivityResult(result: Parcelable, resultKey: String = ACTIVITY_GENERIC_RESULT) {
    setResult(Activity.RESULT_OK, Intent().putExtra(resultKey, result))
}
