/*
 * Declares how a caller checks whether permissions are granted and requests them.
 */
package pl.evbevan.base.utils.permission

interface PermissionContext {
    fun hasPermissions(permissions: Array<String>): Boolean
    fun requestPermissions(permissions: Array<out String>, requestCode: Int)
}
