/*
 * Makes a question record with all-nullable fields Parcelable by writing each field in declaration
 * order and reading it back in the same order through Creator. Each nullable field except title is
 * preceded by an int flag, 0 for null and 1 for present; lists add their size after the flag and
 * then each element's own parcel data. Reading must consume values exactly as they were written,
 * so a change on one side needs the same change on the other.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class QuestionModel(
        val answers: List<Answer>?,
        val fileInfo: List<FileInfo2>?,
        val order: Int?,
        val points: Int?,
        val questionID: Int?,
        val title: String?,
        val type: QuestionType?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * For example, answers holding two items writes 1, then 2, then both answers in turn, while a
     * null order writes just 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (answers == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(answers.size)
            answers.forEach {
                it.writeToParcel(out, flags)
            }
        }
        if (fileInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(fileInfo.size)
            fileInfo.forEach {
                it.writeToParcel(out, flags)
            }
        }
        if (order == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(order)
        }
        if (points == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(points)
        }
        if (questionID == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(questionID)
        }
        // title needs no flag because writeString records a null itself and readString gives it
        // back.
        out.writeString(title)
        if (type == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            type.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuestionModel> = Creator()
    }

    /**
     * Constructor arguments are evaluated left to right, so each block consumes the parcel in the
     * same sequence that writeToParcel produced.
     */
    private class Creator : Parcelable.Creator<QuestionModel> {
        override fun createFromParcel(parcel: Parcel): QuestionModel {
            return QuestionModel(
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        // List(size) calls the lambda once per index in order, so each call reads
                        // the next Answer from the parcel.
                        List(size) { i ->
                            Answer.CREATOR.createFromParcel(parcel)
                        }

                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        List(size) { i ->
                            FileInfo2.CREATOR.createFromParcel(parcel)
                        }

                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        QuestionType.CREATOR.createFromParcel(parcel)
                    })
        }

        /**
         * Returns an all-null array of the requested length, as the Parcelable contract expects
         * for array creation.
         */
        override fun newArray(size: Int): Array<QuestionModel?> {
            return arrayOfNulls(size)
        }
    }

}
