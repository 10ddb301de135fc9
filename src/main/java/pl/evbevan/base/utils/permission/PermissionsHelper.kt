/*
 * Asks for a fixed set of permissions through a PermissionContext and interprets the result that
 * comes back. The constructors store the permissions, and a request code is picked lazily the
 * first time it is needed. askForPermissions sends a request only when some permission is still
 * missing. The caller must then pass the platform's result to parseRequestResult on the same
 * helper instance, because only that instance's code is matched there.
 */
package pl.evbevan.base.utils.permission

import android.content.pm.PackageManager

class PermissionsHelper(
    private val permissionContext: PermissionContext,
    private vararg val permissions: String
) {

    constructor(
        permissionContext: PermissionContext,
        requiredPermissions: List<String>
    ) : this(permissionContext, *requiredPermissions.toTypedArray())

    /**
     * Drawn once per helper and reused, so the request and the later result share it; a second
     * helper gets its own code.
     */
    private val permissionCode by lazy {
        (0..65535).random()
    }

    fun askForPermissions() {
        if (!arePermissionGranted()) {
            permissionContext.requestPermissions(permissions, permissionCode)
        }
    }

    fun arePermissionGranted() = permissionContext.hasPermissions(arrayOf(*permissions))

    fun parseRequestResult(
        requestCode: Int,
        grantResults: IntArray,
        onDenied: (() -> Unit)? = null,
        onGranted: (() -> Unit)? = null
    ) {
        // A result for another request is ignored, so no callback runs: if this code is 4321, a
        // result with 1234 returns here.
        if (requestCode != permissionCode) {
            return
        }

        // An empty result array counts as denied, since all() alone would be true for it.
        val permissionsGranted = grantResults.isNotEmpty()
                && grantResults.all { it == PackageManager.PERMISSION_GRANTED }

        if (permissionsGranted) {
            onGranted?.invoke()
        } else {
            onDenied?.invoke()
        }
    }
}
