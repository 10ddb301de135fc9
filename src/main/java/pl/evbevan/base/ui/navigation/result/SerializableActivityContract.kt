/*
 * Activity result contract that launches a caller-built Intent and reads a Serializable result
 * extra.
 */
package pl.evbevan.base.ui.navigation.result

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import java.io.Serializable

class SerializableActivityContract<T : Serializable>(private val resultKey: String = ACTIVITY_GENERIC_RESULT) :
    ActivityResultContract<Intent, T?>() {

    override fun parseResult(resultCode: Int, intent: Intent?): T? {
        val result = intent?.getSerializableExtra(resultKey)
        // A non-OK result code or a missing extra gives null rather than an error.
        return if (resultCode != Activity.RESULT_OK || result == null) null else result as T
    }

    /**
     * Launches exactly the Intent the caller supplied.
     */
    override fun createIntent(context: Context, input: Intent): Intent {
        return input
    }
}
