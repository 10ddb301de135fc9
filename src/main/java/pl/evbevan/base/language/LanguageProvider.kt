package pl.evbevan.base.language

import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LanguageProvider @Inject constructor() {
    /**
     * Fixed to Polish, so getLanguageCode() always yields "pl".
     */
    val locale: Locale = Locale.forLanguageTag("pl")

    fun getLanguageCode(): String = locale.language
}
