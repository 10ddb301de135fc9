package pl.evbevan.base.language

import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LanguageProvider @Inject constructor() {
    /**
     * Fixed to Polish, so languageCode always yields "pl".
     */
    val locale: Locale = Locale.forLanguageTag("pl")

    val languageCode
        get() = locale.language
}
