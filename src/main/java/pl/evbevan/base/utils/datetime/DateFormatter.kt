/*
 * Formats date and time values with a pattern, given directly or read from a string resource, in
 * the locale from the language provider. Both overloads build a new formatter on each call, so a
 * locale change applies from the next call.
 */
package pl.evbevan.base.utils.datetime

import android.content.Context
import androidx.annotation.StringRes
import javax.inject.Inject
import javax.inject.Singleton
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.TemporalAccessor
import pl.evbevan.R
import pl.evbevan.base.language.LanguageProvider

@Singleton
class DateFormatter @Inject constructor(
    private val languageProvider: LanguageProvider,
) {

    fun format(date: TemporalAccessor, pattern: String): String {
        return getFormatter(pattern).format(date)
    }

    fun format(context: Context, date: TemporalAccessor, @StringRes patternRes: Int): String {
        val pattern = context.getString(patternRes)
        return getFormatter(pattern).format(date)
    }

    private fun getFormatter(pattern: String): DateTimeFormatter {
        return DateTimeFormatter.ofPattern(pattern)
            .withLocale(languageProvider.locale)
    }

    companion object {
        const val DEFAULT_DATE_PATTERN = "dd.MM.yyyy"
        const val DEFAULT_TIME_PATTERN = "HH:mm"
        /**
         * Holds a string resource id, not a pattern, so it goes through the Context overload,
         * which resolves it to the pattern text.
         */
        const val LONG_DATE_TIME_PATTERN = R.string.long_date_time_pattern
    }
}
