/*
 * Feeds a RecyclerView with comments, binding each one to a row that shows the author, time, text,
 * avatar and a report-abuse button, and can turn the last position into a loading footer. Callers
 * fill the shared comments list through setComments, appendComments or addComment, and each of
 * these notifies the adapter so rows rebind. enableFooter and disableFooter toggle showFooter,
 * which getItemViewType reads to choose between the two holder types built in onCreateViewHolder.
 * Tapping the report button opens a confirm dialog through showReportDialog. Choosing Yes sends
 * the report from a background thread in confirmReport, and the reply's message is shown as a
 * toast on the UI thread.
 */
package unnamed;

import com.squareup.picasso.Picasso;
import org.json.JSONObject;
import org.json.JSONException;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.application.beans.LanguagesKeySet;
import com.application.beans.DortevexComment;
import com.application.ui.activity.BaseActivity2;
import com.application.ui.activity.YouTubeLiveStreamActivity;
import de.hdodenhof.circleimageview.CircleImageView;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.application.utils.ApplicationLoader;

import java.util.ArrayList;

public class CommentAdapter extends RecyclerView.Adapter {
    /**
     * Tag for every log call here, also passed to ApiClient.sendRequest.
     */
    public static final String TAG = "o80";

    /**
     * Host used for dialogs and toasts while useBaseActivity is true; the constructor also takes
     * its inflater from it.
     */
    public BaseActivity2 activity;
    public LayoutInflater inflater;
    /**
     * When true, the row at the last comment index renders as the footer; a change shows only
     * after the adapter is notified.
     */
    public boolean showFooter = false;
    /**
     * Chooses activity over liveStreamActivity as the context for the report dialog and the reply
     * toast; the constructor sets it to true.
     */
    public boolean useBaseActivity = false;
    public YouTubeLiveStreamActivity liveStreamActivity;
    /**
     * Backing list read by getItemCount and onBindViewHolder; addComment puts new entries at index
     * 0 and the other add methods add to the end.
     */
    public ArrayList<DortevexComment> comments = new ArrayList<>();
    /**
     * Set to true by disableFooter together with hiding the footer.
     */
    public boolean allLoaded = false;

    public static class FooterViewHolder extends RecyclerView.ViewHolder {
		public ProgressWheel progressWheel;
        public AppCompatTextView footerText;

        public FooterViewHolder(View itemView) {
            super(itemView);

            footerText = (AppCompatTextView) itemView.findViewById(R.id.category_item_subtext);
            progressWheel = (ProgressWheel) itemView.findViewById(R.id.progressWheel);

            AppUtils.setFont(footerText);
        }
    }

    public static class CommentViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout avatarLayout;
        public CircleImageView avatarImage;
        public LinearLayout likeLayout;
        public AppCompatTextView nameText;
        public AppCompatTextView timeText;
        public AppCompatTextView commentText;
        public AppCompatTextView abuseButton;

        public CommentViewHolder(View itemView) {
            super(itemView);

            avatarLayout = (LinearLayout) itemView.findViewById(R.id.commentRaw_btnOwnComment);
            likeLayout = (LinearLayout) itemView.findViewById(R.id.commentRaw_Layout);
            nameText = (AppCompatTextView) itemView.findViewById(R.id.commentRaw_txtViewName);
            commentText = (AppCompatTextView) itemView.findViewById(R.id.commentRaw_txtViewComment);
            timeText = (AppCompatTextView) itemView.findViewById(R.id.commentRaw_txtViewTime);
            avatarImage = (CircleImageView) itemView.findViewById(R.id.commentRaw_imageProfile);
            abuseButton = (AppCompatTextView) itemView.findViewById(R.id.commentRaw_Menu);
            // Report label from LanguagesKeySet with an English default, plus a trailing space.
            abuseButton.setText(LanguagesKeySet.getInstance().getApp_report_abuse("Report Abuse") + " ");
        }
    }

    public CommentAdapter(BaseActivity2 activity) {
        useBaseActivity = true;
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    public void addComment(DortevexComment entry) {
        try {
            FirestoreLogger.logDebug(TAG, " addComment b4 " + comments);
            // Inserting at index 0 puts the newest comment at the top; the whole list is then
            // refreshed, and any exception is logged rather than thrown.
            comments.add(0, entry);
            FirestoreLogger.logDebug(TAG, " addComment aftr " + comments);
            notifyDataSetChanged();
        } catch (Exception e1) {
            FirestoreLogger.logException(TAG, e1);
        }
    }

    public void enableFooter(){
        // No notify here, so the footer appears only at the next bind or refresh.
        showFooter = true;
    }

    public void disableFooter(){
        showFooter = false;
        // Marks the list as fully loaded and refreshes so the footer row goes back to showing its
        // comment.
        allLoaded = true;
        notifyDataSetChanged();
    }

    // View type 0 is the loading footer shown on the last row, 1 is a comment.
    @Override
    public int getItemViewType(int position) {
        // The footer takes the last comment's position rather than an extra row, because
        // getItemCount counts only comments. With 5 comments, position 4 shows the footer. On an
        // empty list, size - 1 is -1, so no position matches.
        if(position == comments.size() - 1 && showFooter == true){
            return 0;
        }else{
            return 1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == 0){
            View footerView = inflater.inflate(R.layout.fragment_smallload, parent, false);
            FooterViewHolder footerViewHolder = new FooterViewHolder(footerView);
            return footerViewHolder;
        }else{
            View commentView = inflater.inflate(R.layout.comment_layout_raw, parent, false);
            CommentViewHolder commentViewHolder = new CommentViewHolder(commentView);
            return commentViewHolder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            // The comment is read even for the footer row; an out-of-range position throws here
            // and is caught and logged by the outer catch.
            DortevexComment commentItem = comments.get(position);

            int type = getItemViewType(position);

            if (type == 1) {
                final CommentViewHolder vh = (CommentViewHolder) holder;
                vh.nameText.setText(commentItem.getEmployeeName());
                vh.nameText.setTypeface(Typeface.DEFAULT_BOLD);
                vh.commentText.setText(commentItem.getComment());

                // A timestamp containing a space is formatted from its pieces, unless createdAt is
                // the literal "a moment ago", which is shown as it stands.
                if (commentItem.getCustomTimezoneTimestamp().contains(" ") && !commentItem.getCreatedAt().equalsIgnoreCase("a moment ago")) {
                    String split[] = commentItem.getCustomTimezoneTimestamp().split(" ");
                    // Only the first two space-separated pieces are used: "D T" becomes
                    // formatDateTime("D", "T").
                    vh.timeText.setText(AppUtils.formatDateTime(split[0], split[1]));
                } else {
                    vh.timeText.setText(commentItem.getCreatedAt());
                }

                // Both layouts are made visible on every bind, since recycled holders may carry an
                // earlier state.
                vh.avatarLayout.setVisibility(View.VISIBLE);
                vh.likeLayout.setVisibility(View.VISIBLE);

                String profilePic = commentItem.getEmployeeProfilePictureURL();

                // A literal "null" string counts as no picture; Picasso shows the default avatar
                // while loading and on error.
                if (!TextUtils.isEmpty(profilePic) && !profilePic.equals("null")) {
                    Picasso.get().load(profilePic)
                            .placeholder(R.drawable.default_avatar_male)
                            .error(R.drawable.default_avatar_male)
                            .into(vh.avatarImage);
                } else {
                    vh.avatarImage.setImageResource(R.drawable.default_avatar_male);
                }

                // Users cannot report their own comments.
                if (commentItem.getEmployeeID().equalsIgnoreCase(ApplicationLoader.getInstance().getPreferences().getEmployeeId())) {
                    // Both branches set visibility so that a recycled holder never keeps the
                    // previous comment's setting.
                    vh.abuseButton.setVisibility(View.GONE);
                } else {
                    vh.abuseButton.setVisibility(View.VISIBLE);
                }

                // A new listener is set on every bind so that a recycled row reports the comment
                // it now shows.
                vh.abuseButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            showReportDialog(vh.abuseButton, commentItem);
                        } catch (Exception e) {
                            FirestoreLogger.logException(TAG, e);
                        }
                    }
                });
            } else {
                FooterViewHolder vh = (FooterViewHolder) holder;
                vh.progressWheel.setVisibility(View.VISIBLE);
                // Footer text is underlined through Html.fromHtml, with "..." appended to the
                // localized label.
                vh.footerText.setText(Html.fromHtml("<u>" + LanguagesKeySet.getInstance().getApp_fetching_older_posts("Fetching older comments") + "...</u>"));
            }
        } catch (Exception e1) {
            FirestoreLogger.logException(TAG, e1);
        }
    }

    public final void showReportDialog(final AppCompatTextView relativeLayout, final DortevexComment dortevexBroadcastEntry) {
        try {
            AlertDialog.Builder alertDialog;

            if (useBaseActivity) {
                // Context choice follows useBaseActivity.
                alertDialog = new AlertDialog.Builder(activity);
            } else {
                alertDialog = new AlertDialog.Builder(liveStreamActivity);
            }

            // The "Confirm" title appears only when the stored setting equals "1" (ignoring case);
            // otherwise the title is empty.
            if (ApplicationLoader.getInstance().getPreferences().getConfirmTitleSetting().equalsIgnoreCase("1")) {
                alertDialog.setTitle("Confirm");
            } else {
                alertDialog.setTitle("");
            }

            alertDialog.setMessage(LanguagesKeySet.getInstance().getApp_you_sure_to_report_this_comment_as_abuse("Are you sure you want to report this comment to the admin?"));
            alertDialog.setCancelable(true);
            alertDialog.setPositiveButton(LanguagesKeySet.getInstance().getApp_yes("Yes"), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogInterface, int i) {
                    try {
                        confirmReport(relativeLayout, dortevexBroadcastEntry);
                    } catch (Exception e2) {
                        FirestoreLogger.logException(TAG, e2);
                    }
                }
            });
            // No only closes the dialog; the dialog can also be cancelled.
            alertDialog.setNegativeButton(LanguagesKeySet.getInstance().getApp_no("No"), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogInterface, int i) {
                }
            });
            alertDialog.show();

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }

    }

    public final void confirmReport(final AppCompatTextView relativeLayout, final DortevexComment dortevexBroadcastEntry) {
        // The request runs on its own thread so the blocking call stays off the UI thread. The
        // request body holds the comment's entry ID and the current user's employee ID.
        final Thread thread = new Thread() {
            public void run() {
                super.run();
                try {
                    JSONObject json = new JSONObject();
                    json.put("CommentID", dortevexBroadcastEntry.getEntryID());
                    json.put("EmployeeID", ApplicationLoader.getInstance().getPreferences().getEmployeeId());
                    String response = ApiClient.sendRequest(1, "https://api.example/api/broadcast/abuse-comment", json,
                            TAG, "", "");

                    try {
                        // An empty reply or one without a "message" key is ignored without notice;
                        // "" + message turns any JSON value into text.
                        if (!TextUtils.isEmpty(response)) {
                            JSONObject object = new JSONObject(response);

                            if (object.has("message")) {
                                final Object message = object.get("message");

                                if (message != null) {
                                    if (useBaseActivity) {
                                        // Toasts must be shown on the UI thread, so the message is
                                        // posted back through the chosen activity.
                                        activity.runOnUiThread(new Runnable() {
                                            public void run() {
                                                Toast.makeText(activity, "" + message, Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                    } else {
                                        liveStreamActivity.runOnUiThread(new Runnable() {
                                            public void run() {
                                                Toast.makeText(liveStreamActivity, "" + message, Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                    }
                                }
                            }
                        }
                    } catch (JSONException e) {
                        // Reply parse errors are logged; other failures, including in the request
                        // itself, only print a stack trace.
                        FirestoreLogger.logException(TAG, e);
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        };

        thread.start();
    }

    @Override
    public int getItemCount() {
        // Null-guarded count; each comment is one row, and the footer adds none.
        return comments == null ? 0 : comments.size();
    }

    public void setComments(ArrayList<DortevexComment> comments, boolean clear) {
        // With clear false, the incoming items are merged after the existing ones.
        if (clear) {
            this.comments.clear();
        }

        for (int i = 0; i < comments.size(); i++) {
            DortevexComment item = comments.get(i);

            // contains relies on DortevexComment's equals to skip duplicates, and each check scans
            // the whole list.
            if (!this.comments.contains(item)) {
                this.comments.add(item);
            }
        }

        notifyDataSetChanged();
    }

    public void appendComments(ArrayList<DortevexComment> newDataArray) {
        comments.addAll(newDataArray);
        // Start index is the old size: 10 existing plus 5 new gives size 15, so 5 rows are
        // inserted at 10. No duplicate check is made here.
        notifyItemRangeInserted(comments.size() - newDataArray.size(), newDataArray.size());
    }
}
