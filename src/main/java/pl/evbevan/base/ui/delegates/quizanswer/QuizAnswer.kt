/*
 * A list item for one quiz answer, which is written to a Parcel by hand. writeToParcel stores the
 * fields in a fixed order, and CREATOR must read them back in that same order or values land in
 * the wrong fields.
 */
package pl.evbevan.base.ui.delegates.quizanswer

import android.os.Parcel
import android.os.Parcelable
import pl.evbevan.base.ui.list.base.DelegateItem

data class QuizAnswer(
    override val id: Long,
    val answerPosition: Int,
    val text: String,
    val isCorrect: Boolean,
    val state: QuizAnswerState,
) : DelegateItem, Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeLong(id)
        parcel.writeInt(answerPosition)
        parcel.writeString(text)
        // The flag is stored as 1 or 0, and the read treats any non-zero int as true.
        parcel.writeInt(if (isCorrect) 1 else 0)
        // The state is stored by enum name, so valueOf throws on read if the name matches no
        // QuizAnswerState constant.
        parcel.writeString(state.name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QuizAnswer> {
            override fun createFromParcel(parcel: Parcel) = QuizAnswer(
                id = parcel.readLong(),
                answerPosition = parcel.readInt(),
                text = parcel.readString()!!,
                isCorrect = parcel.readInt() != 0,
                state = QuizAnswerState.valueOf(parcel.readString()!!),
            )

            override fun newArray(size: Int): Array<QuizAnswer?> = arrayOfNulls(size)
        }
    }
}
