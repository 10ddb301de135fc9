/*
 * Accepts text only when it exactly matches one of the given strings.
 */
package pl.evbevan.base.form.validator

import pl.evbevan.R
import pl.evbevan.base.ui.res.RString

class ContainedInCollectionValidator(private val collection: Collection<String>) : Validator {

    override fun validate(text: CharSequence): RString? {
        // Empty text passes, so a separate validator such as RequiredValidator must reject it.
        if (text.isEmpty()) {
            return null
        }

        if (!collection.contains(text.toString()))
            return RString.res(R.string.error_pick_form_list)

        return null
    }
}
