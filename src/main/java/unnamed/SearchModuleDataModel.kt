/*
 * Holds one search result item with its content, counters, quiz and feedback data, and moves it
 * between Android components as a hand-written Parcelable. writeToParcel and
 * ModelCreator.createFromParcel must walk the fields in exactly the same order, with the same
 * presence markers. A field added, removed or moved in one of them must be changed in the other in
 * the same way, or every later read is shifted and returns wrong values. toIntent turns an item
 * into an Intent for a detail screen, copying most fields into a Universal that rides along as the
 * "object" extra.
 */
package unnamed

import kotlinx.parcelize.parcelableCreator
import com.application.ui.activity.BaseActivity2
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import com.application.beans.FileInfo
import com.application.beans.Universal

/**
 * Almost every property is nullable. The only exception is isTargettedNotification, and its
 * non-null type is why it is encoded without a presence marker. Because this is a data class,
 * equals, hashCode and toString cover all constructor properties, including the lists. fileInfo is
 * a var, while every other property is a val.
 */
data class SearchModuleDataModel(private val advancedConfigurations:ArrayList<AdvancedConfiguration>?
                       ,private val archiveDate:String?=""
                       ,private val archiveTagID:String?=""
                       ,private val broadcastComments:ArrayList<BroadcastComment>?
                       ,val broadcastID:String?=""
                       ,private val by:String?=""
                       ,private val description:String?=""
                       ,private val expiryDate:String?=""
                       ,private val expiryTime:String?=""
                       ,private var fileInfo:ArrayList<Parcelable>?=null
                       ,private val groupID:Int?=null
                       ,private val groupType:Int?= null
                       ,private val hideStatsView:Boolean?
                       ,private val isDownloadable:String?=""
                       ,private val isExpiryDateSet:String?=""
                       ,private val isLiked:Boolean?
                       ,private val isRead:Boolean?
                       ,private val isSharing:Boolean?
                       ,private val isTargettedNotification:Boolean
                       ,private val likeCount:String? = ""
                       ,private val link:String? = ""
                       ,private val moduleClientName:String?= ""
                       ,val moduleID:String? = ""
                       ,private val recentComment:ArrayList<RecentComment>?
                       ,private val sentDate:String? = ""
                       ,private val sentOn:String? = ""
                       ,private val sentTime:String? = ""
                       ,private val shareCount:String? = ""
                       ,private val tagID:String?=""
                       ,val title:String?= ""
                       ,private val totalBroadcastComments:String?= ""
                       ,val type:String?= null
                       ,private val typeName:String? = null
                       ,private val typeId:Int? = 0

                       ,val unixTimestamp:String?= null
                       ,private val viewCount:String?= ""

                       ,private val points:Int? = 0
                       ,private val passingPoints:Int?
                       ,private val timeLimit:String?
                       ,private val attemptLimit:Int? = 0
                       ,private val attemptCount:Int? = 0
                       ,private val pointsScored:Int? = 0
                       ,private val isFailed:Boolean? = false
                       ,private val questionsCount:Int? = 0
                       ,private val questions:List<QuestionModel>? = null

                       ,private val feedbacksCount:Int? = 0
                       ,private val feedback:ArrayList<QuestionModel>? = null
                       ,private val showExpiry:Boolean? = false): Parcelable {

    // Returns 0, so the bitmask reports no special contents such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable Int, Boolean or list is written as a presence int first: 0 means null and
    // nothing follows, 1 means a value follows. For example, groupID = 7 writes 1,7, while a null
    // groupID writes only 0. Strings go straight through writeString, which records null by
    // itself, so they need no marker.
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (advancedConfigurations == null) {
            out.writeInt(0)
        } else {
            // A non-null list is written as 1, then its size, then each element. An empty list
            // therefore writes 1,0 and reads back as an empty list, not as null.
            out.writeInt(1)
            out.writeInt(advancedConfigurations.size)
            for (c in advancedConfigurations) {
                // Elements are written through their own writeToParcel with no class name in
                // front. The reader must therefore know the concrete type and call that type's
                // creator directly.
                c.writeToParcel(out, flags)
            }
        }

        out.writeString(archiveDate)
        out.writeString(archiveTagID)
        if (broadcastComments == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(broadcastComments.size)
            for (c in broadcastComments) {
                c.writeToParcel(out, flags)
            }
        }
        out.writeString(broadcastID)
        out.writeString(by)
        out.writeString(description)
        out.writeString(expiryDate)
        out.writeString(expiryTime)

        if (fileInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The !! is needed because fileInfo is a var, and Kotlin will not smart-cast a mutable
            // property after the null check.
            out.writeInt(fileInfo!!.size)
            for (c in fileInfo!!) {
                // writeParcelable writes the element's class name before the element. This lets
                // the reader rebuild mixed Parcelable types through readParcelable with a class
                // loader.
                out.writeParcelable(c, flags)
            }
        }
        if (groupID == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(groupID)
        }
        if (groupType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(groupType)
        }
        if (hideStatsView == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // A Boolean takes two ints when present. A non-null false writes 1,0, true writes 1,1,
            // and null writes only 0.
            out.writeInt(if (hideStatsView) 1 else 0)
        }
        out.writeString(isDownloadable)
        out.writeString(isExpiryDateSet)
        if (isLiked == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isLiked) 1 else 0)
        }
        if (isRead == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isRead) 1 else 0)
        }
        if (isSharing == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isSharing) 1 else 0)
        }
        // This is a single int with no marker, so the reader must take exactly one int here.
        out.writeInt(if (isTargettedNotification) 1 else 0)
        out.writeString(likeCount)
        out.writeString(link)
        out.writeString(moduleClientName)
        out.writeString(moduleID)

        if (recentComment == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(recentComment.size)
            for (c in recentComment) {
                c.writeToParcel(out, flags)
            }
        }
        out.writeString(sentDate)
        out.writeString(sentOn)
        out.writeString(sentTime)
        out.writeString(shareCount)
        out.writeString(tagID)
        out.writeString(title)
        out.writeString(totalBroadcastComments)
        out.writeString(type)
        out.writeString(typeName)
        // typeId defaults to 0 in the constructor. A null still writes only the marker 0, so it
        // reads back as null, not as 0.
        if (typeId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(typeId)
        }
        out.writeString(unixTimestamp)
        out.writeString(viewCount)

        if (points == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(points)
        }
        if (passingPoints == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(passingPoints)
        }
        // timeLimit is a String and is written without a marker, although its neighbours are Ints
        // that carry one.
        out.writeString(timeLimit)

        if (attemptLimit == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(attemptLimit)
        }

        if (attemptCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(attemptCount)
        }

        if (pointsScored == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(pointsScored)
        }

        if (isFailed == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isFailed) 1 else 0)
        }

        if (questionsCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(questionsCount)
        }

        // questions is declared as a List but is read back into an ArrayList. Only the element
        // order and the count survive, which is all the constructor needs.
        if (questions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(questions.size)
            for (c in questions) {
                c.writeToParcel(out, flags)
            }
        }

        if (feedbacksCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(feedbacksCount)
        }

        // feedback uses the same presence, size and element layout as questions, and is read with
        // QuestionModel's creator as well.
        if (feedback == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(feedback.size)
            for (c in feedback) {
                c.writeToParcel(out, flags)
            }
         }

        // showExpiry is the last value written. Anything appended after it must also be read last
        // in createFromParcel.
        if (showExpiry == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (showExpiry) 1 else 0)
        }

    }

    // The detail screen is picked from this instance's own type, while every extra and Universal
    // field comes from mw. If mw is null, the id, category and moduleId extras are null, and the
    // Boolean flags copied into Universal fall back to false.
    fun toIntent(context: BaseActivity2, mw: SearchModuleDataModel?):Intent{
        val intent = AppUtils.getDetailIntent2(context,AppUtils.getFileTypeCode(type))
        intent.putExtra("id", mw?.broadcastID)
        // The category is derived from mw's moduleID, and the raw moduleID is also passed alone
        // under "moduleId".
        intent.putExtra("category", AppUtils.getCategoryFromModule2(mw?.moduleID))
        intent.putExtra("moduleId", mw?.moduleID)

        // z is mw's file list, possibly null. It is logged before it is handed to Universal.
        val z = mw?.fileInfo
        Logger.logDebug("Model", "" + z)

        val universal = Universal()
        universal.setExpiryDate(mw?.expiryDate)
        universal.setArchiveDate(mw?.archiveDate)
        universal.setArchiveTagID(mw?.archiveTagID)
        universal.setModuleID(mw?.moduleID)
        universal.setBroadcastID(mw?.broadcastID)
        // groupID is turned into text only when present. A null groupID stays null and does not
        // become the string "null".
        universal.setGroupID(mw?.groupID?.toString())
        universal.setTagID(mw?.tagID)
        universal.setTitle(mw?.title)
        universal.setDescription(mw?.description)
        universal.setBy(mw?.by)
        universal.setViewCount(mw?.viewCount)
        universal.setLikeCount(mw?.likeCount)
        // Nullable Booleans are collapsed with the elvis operator. Both a null mw and a null flag
        // become false.
        universal.setIsLike(mw?.isLiked ?: false)
        universal.setShareCount(mw?.shareCount)
        universal.setSentOn(mw?.sentOn)
        universal.setSentDate(mw?.sentDate)
        universal.setSentTime(mw?.sentTime)
        universal.setType(mw?.type)
        universal.setIsRead(mw?.isRead ?: false)
        universal.setIsSharingEnabled(mw?.isSharing ?: false)
        universal.setIsDownloadable(mw?.isDownloadable)
        universal.setIsExpiryDateSet(mw?.isExpiryDateSet)
        universal.setLink(mw?.link)
        universal.setExpiryTime(mw?.expiryTime)
        universal.setShowExpiry(mw?.showExpiry ?: false)
        universal.setUnixTimestamp(mw?.unixTimestamp)
        // toString on a nullable value gives the text "null" when mw or points is null. For
        // example, points = 5 gives "5", while a null points gives "null".
        universal.setPoints(mw?.points.toString())
        // When mw is present this gives "true" or "false". When mw is null it gives "null".
        universal.setIsTargettedNotification(mw?.isTargettedNotification.toString())
        val fileInfo: FileInfo

        fileInfo = FileInfo()
        // Because generic types are erased, this cast checks only that z is an ArrayList, or null.
        // The elements are not checked against FileInfo at this point.
        universal.setmArrayListFileInfo(z as ArrayList<FileInfo>?)
        Logger.logDebug("", "" + universal)

        // The whole Universal goes under the key "object", next to the id, category and moduleId
        // extras added above.
        intent.putExtra("object", universal)

        return intent
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchModuleDataModel> = ModelCreator()
    }

    // Rebuilds an item by reading values in the exact order writeToParcel wrote them. Each
    // nullable value is read as a presence int and then, only if that int is non-zero, the value
    // itself.
    internal class ModelCreator : Parcelable.Creator<SearchModuleDataModel> {
        override fun createFromParcel(parcel: Parcel): SearchModuleDataModel {
            // A marker of 0 yields null. Anything else is followed by a size and that many
            // elements, read straight from the same parcel.
            val advancedConfigurations: ArrayList<AdvancedConfiguration>? = if (parcel.readInt() == 0) {
                null
            } else {
                val n = parcel.readInt()
                val c = ArrayList<AdvancedConfiguration>(n)
                for (i in 0 until n) {
                    // The kotlinx.parcelize parcelableCreator function supplies
                    // AdvancedConfiguration's creator, whereas the other lists call a type's
                    // CREATOR directly.
                    c.add(parcelableCreator<AdvancedConfiguration>().createFromParcel(parcel))
                }
                c
            }
            val archiveDate : String? = parcel.readString()
            val archiveTagID:String? = parcel.readString()
            val broadcastComments: ArrayList<BroadcastComment>? = if (parcel.readInt() == 0) {
                null
            } else {
                val n = parcel.readInt()
                val c = ArrayList<BroadcastComment>(n)
                for (i in 0 until n) {
                    c.add(BroadcastComment.CREATOR.createFromParcel(parcel))
                }
                c
            }
            val broadcastID:String? = parcel.readString()
            val by:String? = parcel.readString()
            val description:String? = parcel.readString()
            val expiryDate:String? = parcel.readString()
            val expiryTime:String? = parcel.readString()

            val fileInfo: ArrayList<Parcelable>? = if (parcel.readInt() == 0) {
                null
            } else {
                val n = parcel.readInt()
                val c = ArrayList<Parcelable>(n)
                for (i in 0 until n) {
                    // Each element is read with this class's class loader so its recorded class
                    // name can be resolved. A null element in a stored list makes the !! throw a
                    // NullPointerException.
                    c.add(parcel.readParcelable<Parcelable>(SearchModuleDataModel::class.java.classLoader)!!)
                }
                c
            }
            val groupID:Int? = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            val groupType:Int? = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            val hideStatsView:Boolean? =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // Any non-zero second int reads as true, so 1 and 2 both decode to true.
                    parcel.readInt() != 0
                }
            val isDownloadable:String? = parcel.readString()
            val isExpiryDateSet:String? = parcel.readString()
            val isLiked:Boolean? =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                }
            val isRead:Boolean? =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                }
            val isSharing:Boolean? =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                }
            // isTargettedNotification reads exactly one int, matching the unmarked write. Zero is
            // false.
            val isTargettedNotification = parcel.readInt() != 0
            val likeCount:String? = parcel.readString()
            val link:String? = parcel.readString()
            val moduleClientName:String? = parcel.readString()
            val moduleID:String? = parcel.readString()

            val recentComment: ArrayList<RecentComment>? = if (parcel.readInt() == 0) {
                null
            } else {
                val n = parcel.readInt()
                val c = ArrayList<RecentComment>(n)
                for (i in 0 until n) {
                    c.add(RecentComment.CREATOR.createFromParcel(parcel))
                }
                c
            }
            val sentDate:String? = parcel.readString()
            val sentOn:String? = parcel.readString()
            val sentTime:String? = parcel.readString()
            val shareCount:String? = parcel.readString()
            val tagID:String? = parcel.readString()
            val title:String? = parcel.readString()
            val totalBroadcastComments:String? = parcel.readString()
            val type:String? = parcel.readString()
            val typeName:String? = parcel.readString()

            // A null typeId here reaches the constructor as an explicit null, so the default of 0
            // does not apply.
            val typeId:Int? = if (parcel.readInt() == 0) {
                    null
            } else {
                    parcel.readInt()
            }
            val unixTimestamp:String? = parcel.readString()
            val viewCount:String? = parcel.readString()

            val points:Int? = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            val passingPoints:Int? = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            val timeLimit:String? = parcel.readString()

            // The Int fields from attemptLimit through feedbacksCount follow the same pattern:
            // marker 0 gives null, otherwise the next int is the value.
            val attemptLimit:Int? = if (parcel.readInt() == 0)
                null
            else
                parcel.readInt()

            val attemptCount:Int? = if (parcel.readInt() == 0)
                null
            else
                parcel.readInt()

            val pointsScored:Int? = if (parcel.readInt() == 0)
                null
            else
                parcel.readInt()

            val isFailed:Boolean? =
                if (parcel.readInt() == 0) null
                else parcel.readInt() != 0

            val questionsCount:Int? =
                if (parcel.readInt() == 0) null
                else parcel.readInt()

            // Both question lists are rebuilt as ArrayLists with QuestionModel's creator, matching
            // the element-by-element writes.
            val questions: ArrayList<QuestionModel>? = if (parcel.readInt() == 0) {
                null
            } else {
                val n = parcel.readInt()
                val c = ArrayList<QuestionModel>(n)
                for (i in 0 until n) {
                    c.add(QuestionModel.CREATOR.createFromParcel(parcel))
                }
                c
            }


            val feedbacksCount:Int? =
                if (parcel.readInt() == 0) null
                else parcel.readInt()

            val feedback: ArrayList<QuestionModel>? = if (parcel.readInt() == 0) {
                null
            } else {
                val n = parcel.readInt()
                val c = ArrayList<QuestionModel>(n)
                for (i in 0 until n) {
                    c.add(QuestionModel.CREATOR.createFromParcel(parcel))
                }
                c
            }


            val showExpiry:Boolean? =
                if (parcel.readInt() == 0) null
                else parcel.readInt() != 0

            // Every argument is passed by position, so this list must follow the constructor's
            // parameter order. Swapping two values of the same type, such as two Strings, would
            // compile and silently put data in the wrong fields.
            return SearchModuleDataModel(advancedConfigurations, archiveDate, archiveTagID, broadcastComments, broadcastID, by
                    , description, expiryDate, expiryTime, fileInfo, groupID, groupType, hideStatsView, isDownloadable, isExpiryDateSet
                    , isLiked, isRead, isSharing, isTargettedNotification, likeCount, link, moduleClientName, moduleID
                    , recentComment, sentDate, sentOn, sentTime, shareCount, tagID, title, totalBroadcastComments, type, typeName
                    , typeId, unixTimestamp, viewCount, points, passingPoints, timeLimit, attemptLimit, attemptCount, pointsScored, isFailed
                    , questionsCount,questions,feedbacksCount,feedback,showExpiry)
        }

        /**
         * Returns an array of the requested size filled with nulls, which the Parcel machinery
         * fills in as it reads typed arrays.
         */
        override fun newArray(size: Int): Array<SearchModuleDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
