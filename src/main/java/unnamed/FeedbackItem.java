/*
 * Holds one feedback entry that Gson fills from JSON and that can pass between Android components
 * as a Parcelable. writeToParcel and the Parcel constructor handle the same eighteen values in the
 * same sequence, and CREATOR connects that constructor to the Parcelable machinery. Most text
 * fields start as empty strings and Answers starts as an empty list, but ThumbnailUrl starts as
 * null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FeedbackItem implements Parcelable {
    @SerializedName("FeedbackID")
    String FeedbackID = "";
    @SerializedName("ModuleID")
    String ModuleID = "";
    @SerializedName("BroadcastID")
    String BroadcastID = "";
    @SerializedName("Title")
    String Title = "";
    @SerializedName("TypeID")
    int TypeID;
    @SerializedName("Order")
    int Order;
    @SerializedName("Points")
    String Points = "";
    @SerializedName("LanguageID")
    String LanguageID = "";
    @SerializedName("Answers")
    ArrayList<Answer> Answers = new ArrayList();
    @SerializedName("ThumbnailUrl")
    String ThumbnailUrl;
    @SerializedName("FileUrl")
    String FileUrl = "";
    @SerializedName("FileType")
    String FileType = "";
    /**
     * newArray returns an array of the requested size with every slot null, as Parcelable expects.
     */
    public static final Parcelable.Creator<FeedbackItem> CREATOR = new Creator() {
        public FeedbackItem createFromParcel(Parcel in) {
            return new FeedbackItem(in);
        }

        public FeedbackItem[] newArray(int size) {
            return new FeedbackItem[size];
        }
    };
    /**
     * These fields have no SerializedName, so Gson maps them by their own names, and they are
     * still parcelled.
     */
    public String question = "";
    public String hint = "";
    public String subtitle = "";
    @SerializedName("IsOptional")
    String IsOptional = "";
    public String caption = "";
    public String notes = "";

    /**
     * Keeps the field defaults, so JSON keys that are absent leave those defaults in place when
     * Gson uses this constructor.
     */
    public FeedbackItem() {}

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.FeedbackID);
        out.writeString(this.ModuleID);
        out.writeString(this.BroadcastID);
        out.writeString(this.Title);
        out.writeInt(this.TypeID);
        out.writeInt(this.Order);
        out.writeString(this.Points);
        out.writeString(this.LanguageID);
        // FileUrl is written before ThumbnailUrl, which differs from the declaration order. The
        // constructor reads in this same order, so any change here must be mirrored there, or
        // values shift into the wrong fields.
        out.writeString(this.FileUrl);
        out.writeString(this.ThumbnailUrl);
        out.writeString(this.FileType);
        out.writeTypedList(this.Answers);
        out.writeString(this.question);
        out.writeString(this.hint);
        out.writeString(this.subtitle);
        out.writeString(this.IsOptional);
        out.writeString(this.caption);
        out.writeString(this.notes);
    }

    public FeedbackItem(Parcel in) {
        this.FeedbackID = in.readString();
        this.ModuleID = in.readString();
        this.BroadcastID = in.readString();
        this.Title = in.readString();
        this.TypeID = in.readInt();
        this.Order = in.readInt();
        this.Points = in.readString();
        this.LanguageID = in.readString();
        this.FileUrl = in.readString();
        this.ThumbnailUrl = in.readString();
        this.FileType = in.readString();
        // Pairs with writeTypedList and rebuilds each element through Answer.CREATOR.
        this.Answers = in.createTypedArrayList(Answer.CREATOR);
        this.question = in.readString();
        this.hint = in.readString();
        this.subtitle = in.readString();
        this.IsOptional = in.readString();
        this.caption = in.readString();
        this.notes = in.readString();
    }
}
