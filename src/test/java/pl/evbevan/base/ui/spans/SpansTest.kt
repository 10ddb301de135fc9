/*
 * Checks FontTypefaceSpan and ClickableSpan with Robolectric's native graphics, so real fonts and
 * typefaces load. The first test sets both spans on text shown by a TextView, takes them back from
 * the view's Spanned text and applies them to a TextPaint. The second test shows how the font span
 * makes up bold or italic that its typeface lacks, by fake bold and skew.
 */
package pl.evbevan.base.ui.spans

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import pl.evbevan.R

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SpansTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * The Raleway regular font resource, loaded for each test instance; both tests hand it to
     * FontTypefaceSpan.
     */
    private val raleway = ResourcesCompat.getFont(context, R.font.raleway_regular)!!

    @Test
    fun spansSetTheFontAndAnswerClicksWithoutUnderline() {
        var clicks = 0
        val text = SpannableString("Read the terms").apply {
            setSpan(FontTypefaceSpan("raleway", raleway), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(ClickableSpan { clicks++ }, 9, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        val view = TextView(context).apply { setText(text) }
        // Spans are read back from what the view holds rather than from the local SpannableString,
        // so the checks cover the text as shown.
        val shown = view.text as Spanned

        val paint = TextPaint().apply { linkColor = Color.BLUE }
        shown.getSpans(0, 4, FontTypefaceSpan::class.java).single().updateDrawState(paint)
        assertSame(raleway, paint.typeface)
        val link = shown.getSpans(9, 14, ClickableSpan::class.java).single()
        link.updateDrawState(paint)
        assertFalse(paint.isUnderlineText)
        // The link draws in the paint's linkColor, so the BLUE set above is its colour.
        assertEquals(Color.BLUE, paint.color)
        link.onClick(view)
        assertEquals(1, clicks)
    }

    @Test
    fun stylesTheFontLacksAreFaked() {
        val boldItalic = TextPaint().apply { typeface = Typeface.create(Typeface.SERIF, Typeface.BOLD_ITALIC) }
        // The paint asks for bold italic from a serif typeface while the span's font is regular,
        // so both styles are faked: fake bold is on, and italic becomes a skew of -0.25.
        FontTypefaceSpan(raleway).updateMeasureState(boldItalic)
        assertTrue(boldItalic.isFakeBoldText)
        assertEquals(-0.25f, boldItalic.textSkewX)

        val italic = Typeface.create(raleway, Typeface.ITALIC)
        val bold = TextPaint().apply { typeface = Typeface.create(Typeface.SERIF, Typeface.BOLD_ITALIC) }
        // Here the span's typeface is already italic, so only bold is faked: the skew stays 0 and
        // the paint takes the span's typeface unchanged.
        FontTypefaceSpan(italic).updateDrawState(bold)
        assertTrue(bold.isFakeBoldText)
        assertEquals(0f, bold.textSkewX)
        assertSame(italic, bold.typeface)
    }
}
