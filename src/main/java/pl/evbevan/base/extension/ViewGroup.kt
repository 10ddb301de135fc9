/*
 * Inflates a view binding with this ViewGroup as parent, attaching its root to it immediately.
 */
package pl.evbevan.base.extension

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

inline fun <reified T : ViewBinding> ViewGroup.viewBinding(
    crossinline bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> T
) = bindingInflater.invoke(LayoutInflater.from(context), this, true)
