/*
 * Reads the htmlStyle.css asset anew on every call and wraps its text in a style tag for inlining
 * into an HTML head.
 */
package pl.evbevan.base.ui.view.progresswebview

import android.content.Context
import java.io.BufferedReader

internal object CSSProvider {

    fun details(context: Context): String = """<style type="text/css">""" +
            loadAssetTextAsString(context, "htmlStyle.css") +
            "</style>"

    private fun loadAssetTextAsString(context: Context, name: String): String {
        return context.assets.open(name).bufferedReader().use(BufferedReader::readText)
    }
}
