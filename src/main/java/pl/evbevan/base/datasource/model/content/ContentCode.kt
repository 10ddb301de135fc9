/*
 * Lists content kinds, each carrying a fixed name string in apiName.
 */
package pl.evbevan.base.datasource.model.content

enum class ContentCode(val apiName: String) {
    AboutApp("ABOUT"),
    Independent("NIEPODLEGLA")
}
