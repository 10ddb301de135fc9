/*
 * Carries three result messages and a percentage score between screens as a Parcelable. The fields
 * are written in one fixed order and read back in that same order.
 */
package pl.evbevan.feature.quiz.summary.model

import android.os.Parcel
import android.os.Parcelable

data class QuizSummaryArgs(
    val excellentResultText: String,
    val goodResultText: String,
    val poorResultText: String,
    val percentageResult: Double
) : Parcelable {
    /**
     * Reads must mirror writeToParcel: three strings, then the double. A null string read here
     * throws through !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(excellentResultText)
        parcel.writeString(goodResultText)
        parcel.writeString(poorResultText)
        parcel.writeDouble(percentageResult)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuizSummaryArgs> {
        override fun createFromParcel(parcel: Parcel): QuizSummaryArgs {
            return QuizSummaryArgs(parcel)
        }

        override fun newArray(size: Int): Array<QuizSummaryArgs?> {
            return arrayOfNulls(size)
        }
    }
}
