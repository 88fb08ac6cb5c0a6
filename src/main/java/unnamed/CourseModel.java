/*
 * Holds one course item that Gson fills through the SerializedName keys. Most values, flags and
 * counts are kept as strings. It adds local fields such as status, comment, feedbackText and
 * grade, and a parent/children link for building a tree. Parcelable lets it pass between Android
 * components. writeToParcel and the Parcel constructor must visit the same fields in the same
 * order with matching read/write calls, because the parcel carries no field names. Any new field
 * has to be added at the same position in both.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.application.ui.kotlin.activity.custom_course.data.model.AllAttemptData;
import com.application.ui.kotlin.activity.custom_course.data.model.FileInfo;
import com.application.ui.kotlin.activity.custom_course.data.model.Question;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CourseModel implements Parcelable {
    @SerializedName("BroadcastID")
    String BroadcastID;

    @SerializedName("ModuleID")
    String ModuleID;

    @SerializedName("Title")
    String Title;

    @SerializedName("Description")
    String Description;

    @SerializedName("CourseImage")
    String CourseImage;

    @SerializedName("CourseURL")
    String CourseURL;

    @SerializedName("By")
    String By;

    @SerializedName("TypeID")
    String TypeID;

    @SerializedName("IsSent")
    String IsSent;

    @SerializedName("IsApproved")
    String IsApproved;

    @SerializedName("IsSentBack")
    String IsSentBack;

    @SerializedName("Points")
    int Points;

    @SerializedName("PassingPoints")
    int PassingPoints;

    @SerializedName("PointsScored")
    String PointsScored;

    /**
     * When the JSON omits this key, Gson's use of the no-arg constructor leaves the "0" default in
     * place. The same holds for AttemptCount.
     */
    @SerializedName("FeedbackAttemptCount")
    String FeedbackAttemptCount = "0";

    @SerializedName("AttemptCount")
    String AttemptCount = "0";

    @SerializedName("AttemptLimit")
    String AttemptLimit;

    @SerializedName("TrainingMinutes")
    String TrainingMinutes;

    @SerializedName("TimeLimit")
    String TimeLimit;

    @SerializedName("RandomQuestionOrdering")
    String RandomQuestionOrdering;

    @SerializedName("QuestionLimit")
    String QuestionLimit;

    @SerializedName("BroadcastConfiguration")
    String BroadcastConfiguration;

    @SerializedName("GroupIDs")
    String GroupIDs;

    public String getGroupIDs() {
        return GroupIDs;
    }

    @SerializedName("Isforworderd")
    String Isforworderd;

    @SerializedName("ContentScheduling")
    String ContentScheduling;

    @SerializedName("ContentExpiry")
    String ContentExpiry;

    @SerializedName("TagID")
    String TagID;

    public String getTagID() {
        return TagID;
    }

    @SerializedName("SubTagID")
    String SubTagID;

    @SerializedName("AdminID")
    String AdminID;

    @SerializedName("ArchiveDate")
    String ArchiveDate;

    @SerializedName("ArchiveTagID")
    String ArchiveTagID;

    @SerializedName("IsMandatory")
    String IsMandatory;

    @SerializedName("MandatoryDays")
    String MandatoryDays;

    @SerializedName("QRCodeURL")
    String QRCodeURL;

    @SerializedName("IsCacheClear")
    String IsCacheClear;

    @SerializedName("IsMultiLanguage")
    String IsMultiLanguage;

    @SerializedName("AutoAssignNewUser")
    String AutoAssignNewUser;

    /**
     * The field name differs from its JSON key, IsUpdated.
     */
    @SerializedName("IsUpdated")
    String IsUpdatedOld = "0";

    /**
     * Has no SerializedName, so Gson maps it to the JSON key "status", its own field name. The
     * same applies to the other unannotated fields.
     */
    public String status = "0";

    /**
     * Read from the JSON key "Certificate".
     */
    @SerializedName("Certificate")
    String IsCertificate;

    /**
     * Starts as an empty list because the Parcel constructor fills this existing list with
     * readList instead of replacing it.
     */
    @SerializedName("FileInfo")
    ArrayList<FileInfo> FileInfo = new ArrayList<>();

    @SerializedName("certificateTitle")
    String certificateTitle;

    @SerializedName("Questions")
    ArrayList<Question> Questions = new ArrayList<>();

    @SerializedName("Feedback")
    ArrayList<FeedbackItem> Feedback = new ArrayList<>();

    @SerializedName("CustomTimezoneTimestamp")
    String CustomTimezoneTimestamp;

    @SerializedName("UnixTimestamp")
    String UnixTimestamp;

    //local attributes
    public String comment = "";

    public String feedbackText = "";

    /**
     * Filled from the JSON key "AllAttemptData".
     */
    @SerializedName("AllAttemptData")
    ArrayList<AllAttemptData> quizPreviousAttemptsArrayList = new ArrayList<>();

    /**
     * A raw list. writeTypedList needs each element to be Parcelable, and unparceling rebuilds
     * every element as a CourseModel through CREATOR.
     */
    public ArrayList children = new ArrayList<>();
    /**
     * Parceled as a full object, so after unparceling it is a new CourseModel, separate from any
     * list that held the original.
     */
    public CourseModel parent;

    /**
     * Filled from the JSON key "Name".
     */
    @SerializedName("Name")
    String mName;

    /**
     * Used for Gson deserialization and plain construction; it keeps the field initializers'
     * defaults.
     */
    public CourseModel() {
    }

    public String grade;

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(BroadcastID);
        dest.writeString(ModuleID);
        dest.writeString(Title);
        dest.writeString(Description);
        dest.writeString(CourseImage);
        dest.writeString(CourseURL);
        dest.writeString(By);
        dest.writeString(TypeID);
        dest.writeString(IsSent);
        dest.writeString(IsApproved);
        dest.writeString(IsSentBack);
        // Points and PassingPoints are the only int fields. They are written with writeInt and
        // read back with readInt at the same slots.
        dest.writeInt(Points);
        dest.writeInt(PassingPoints);
        dest.writeString(PointsScored);
        dest.writeString(FeedbackAttemptCount);
        dest.writeString(AttemptCount);
        dest.writeString(AttemptLimit);
        dest.writeString(TrainingMinutes);
        dest.writeString(TimeLimit);
        dest.writeString(RandomQuestionOrdering);
        dest.writeString(QuestionLimit);
        dest.writeString(BroadcastConfiguration);
        dest.writeString(GroupIDs);
        dest.writeString(Isforworderd);
        dest.writeString(ContentScheduling);
        dest.writeString(ContentExpiry);
        dest.writeString(TagID);
        dest.writeString(SubTagID);
        dest.writeString(AdminID);
        dest.writeString(ArchiveDate);
        dest.writeString(ArchiveTagID);
        dest.writeString(IsMandatory);
        dest.writeString(MandatoryDays);
        dest.writeString(QRCodeURL);
        dest.writeString(IsCacheClear);
        dest.writeString(IsMultiLanguage);
        dest.writeString(AutoAssignNewUser);
        dest.writeString(IsUpdatedOld);
        dest.writeString(status);
        dest.writeString(IsCertificate);
        // writeList writes each element with its type, so reading it back needs readList with a
        // class loader rather than a CREATOR.
        dest.writeList(FileInfo);
        dest.writeString(certificateTitle);
        // Typed lists carry no class names, so the constructor must read each one with the
        // matching element type's CREATOR.
        dest.writeTypedList(Questions);
        dest.writeTypedList(Feedback);
        dest.writeString(CustomTimezoneTimestamp);
        dest.writeString(UnixTimestamp);
        dest.writeTypedList(children);
        dest.writeTypedList(quizPreviousAttemptsArrayList);
        dest.writeParcelable(parent, flags);
        dest.writeString(mName);
        dest.writeString(grade);
        dest.writeString(comment);
        dest.writeString(feedbackText);
    }

    /**
     * Android looks up this field by name to rebuild instances through the Parcel constructor.
     */
    public static final Parcelable.Creator<CourseModel> CREATOR
            = new Parcelable.Creator<CourseModel>() {
        public CourseModel createFromParcel(Parcel in) {
            return new CourseModel(in);
        }

        public CourseModel[] newArray(int size) {
            return new CourseModel[size];
        }
    };


    /**
     * Field initializers run first, so FileInfo is an empty list ready for readList. The "0"
     * defaults are overwritten by whatever was written, null included.
     */
    public CourseModel(Parcel in) {
        BroadcastID= in.readString();
        ModuleID= in.readString();
        Title= in.readString();
        Description= in.readString();
        CourseImage= in.readString();
        CourseURL= in.readString();
        By= in.readString();
        TypeID= in.readString();
        IsSent= in.readString();
        IsApproved= in.readString();
        IsSentBack= in.readString();
        Points= in.readInt();
        PassingPoints= in.readInt();
        PointsScored= in.readString();
        FeedbackAttemptCount= in.readString();
        AttemptCount= in.readString();
        AttemptLimit= in.readString();
        TrainingMinutes= in.readString();
        TimeLimit= in.readString();
        RandomQuestionOrdering= in.readString();
        QuestionLimit= in.readString();
        BroadcastConfiguration= in.readString();
        GroupIDs= in.readString();
        Isforworderd= in.readString();
        ContentScheduling= in.readString();
        ContentExpiry= in.readString();
        TagID= in.readString();
        SubTagID= in.readString();
        AdminID= in.readString();
        ArchiveDate= in.readString();
        ArchiveTagID= in.readString();
        IsMandatory= in.readString();
        MandatoryDays= in.readString();
        QRCodeURL= in.readString();
        IsCacheClear= in.readString();
        IsMultiLanguage= in.readString();
        AutoAssignNewUser= in.readString();
        IsUpdatedOld= in.readString();
        status= in.readString();
        IsCertificate= in.readString();
        in.readList(FileInfo, FileInfo.class.getClassLoader());
        certificateTitle= in.readString();
        Questions= in.createTypedArrayList(Question.CREATOR);
        Feedback= in.createTypedArrayList(FeedbackItem.CREATOR);
        CustomTimezoneTimestamp= in.readString();
        UnixTimestamp= in.readString();
        children= in.createTypedArrayList(CREATOR);
        quizPreviousAttemptsArrayList= in.createTypedArrayList(AllAttemptData.CREATOR);
        // The CourseModel class loader resolves the class name that writeParcelable stored.
        parent= in.readParcelable(CourseModel.class.getClassLoader());
        mName= in.readString();
        grade= in.readString();
        comment= in.readString();
        feedbackText= in.readString();
    }
}
