/*
 * Items expose an id, which generateId prefixes with the class name.
 */
package pl.evbevan.base.ui.list.base

interface DelegateItem {

    val id: Any?

    fun asDelegateItem(): DelegateItem = this

    fun generateId(): String = javaClass.name + id
}
