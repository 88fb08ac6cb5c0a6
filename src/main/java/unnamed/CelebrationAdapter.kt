/*
 * Binds CelebrationData items to item_celebration rows in a RecyclerView. Each row shows a profile
 * picture and name, wish and message buttons styled by whether that item was already wished or
 * messaged, an action label for the signed-in employee's own entry, and an optional date header.
 * Taps go to listeners set through setClickListener and setActionListener; while a listener is
 * null, its taps do nothing. The birthday and anniversary counters are raised inside bindItem, so
 * they count bind calls, and a position bound twice is counted twice.
 */
package unnamed

import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.application.beans.CelebrationData
import com.application.beans.LanguagesKeySet
import com.application.utils.ApplicationLoader
import com.google.android.material.imageview.ShapeableImageView

class CelebrationAdapter(
    private val context: Context,
    private val celebrations: ArrayList<CelebrationData>,
    private val showWishes: Boolean,
    private val showMessages: Boolean,
    private val layoutMode: Int
) : RecyclerView.Adapter<CelebrationAdapter.CelebrationViewHolder>() {

    /**
     * Receives taps on both the wish and the message container; the view passed in tells which one
     * was tapped.
     */
    private var clickListener: OnCelebrationClickListener? = null
    private var actionListener: OnCelebrationActionListener? = null
    /**
     * Raised only by bindItem and read-only outside, so it does not match the list size until rows
     * have been bound, and it grows on rebinds.
     */
    var birthdayCount = 0
        private set
    var anniversaryCount = 0
        private set

    /**
     * A fun interface, so callers can pass a lambda to setClickListener.
     */
    fun interface OnCelebrationClickListener {
        fun onClick(view: View, celebration: CelebrationData, position: Int)
    }

    fun interface OnCelebrationActionListener {
        fun onAction(celebration: CelebrationData, position: Int)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CelebrationViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_celebration, parent, false)
        return CelebrationViewHolder(view)
    }

    override fun onBindViewHolder(holder: CelebrationViewHolder, position: Int) {
        bindItem(holder, position)
    }

    override fun getItemCount(): Int {
        return celebrations.size
    }

    fun bindItem(holder: CelebrationViewHolder, position: Int) {
        // Any exception here is logged and binding stops, so the remaining views keep what a
        // previous item set on this recycled holder.
        try {
            val celebration = celebrations[position]

            // Load profile image. Picasso refuses an empty path, so a row without a picture shows
            // the placeholder, as a failed load does, and the rest of the row is still bound.
            Picasso.get().cancelRequest(holder.image)
            // The cancelRequest just above stops a load started for an earlier item on this
            // recycled view from landing in this row; resize(81, 81) is in pixels.
            if (TextUtils.isEmpty(celebration.employeeProfilePictureURL)) holder.image.setImageResource(R.drawable.profile_placeholder)
            else Picasso.get()
                .load(celebration.employeeProfilePictureURL)
                .resize(81, 81)
                .into(holder.image, object : Callback {
                    override fun onError(e: Exception) {
                        holder.image.setImageResource(R.drawable.profile_placeholder)
                    }

                    override fun onSuccess() {}
                })

            holder.nameView.text = celebration.employeeName

            // Wish status
            val isWished = celebration.isWished.toInt() > 0
            // Any value above zero counts as wished. Both branches set background, text colour,
            // icon tint and text, so a recycled row never keeps the previous item's look.
            if (isWished) {
                holder.wishContainer.background =
                    ContextCompat.getDrawable(context, R.drawable.selected_green_background)
                holder.wishText.setTextColor(ContextCompat.getColor(context, R.color.green_30))
                holder.wishIcon.setColorFilter(ContextCompat.getColor(context, R.color.green_30))
                holder.wishText.text = context.getString(R.string.app_wished)
            } else {
                holder.wishContainer.background =
                    ContextCompat.getDrawable(context, R.drawable.selected_background)
                holder.wishText.setTextColor(ContextCompat.getColor(context, R.color.grey_3))
                holder.wishIcon.setColorFilter(ContextCompat.getColor(context, R.color.grey_3))
                holder.wishText.text = context.getString(R.string.app_wish_now)
            }

            // Message status
            val isMessaged = celebration.isMessaged.toInt() > 0
            // Same rule as the wish state: a value above zero means already messaged, and both
            // branches restyle every view.
            if (isMessaged) {
                holder.messageContainer.background =
                    ContextCompat.getDrawable(context, R.drawable.selected_green_background)
                holder.messageText.setTextColor(ContextCompat.getColor(context, R.color.green_30))
                holder.messageIcon.setColorFilter(ContextCompat.getColor(context, R.color.green_30))
                holder.messageText.text = context.getString(R.string.app_messaged)
            } else {
                holder.messageContainer.setBackgroundDrawable(
                    ContextCompat.getDrawable(context, R.drawable.selected_background)
                )
                holder.messageText.setTextColor(ContextCompat.getColor(context, R.color.grey_3))
                holder.messageIcon.setColorFilter(ContextCompat.getColor(context, R.color.grey_3))
                holder.messageText.text = context.getString(R.string.app_message_now)
            }

            // True only when this entry's employee ID equals the ID stored in the app preferences;
            // it decides the action label below.
            val isOwnEmployee = celebration.employeeID.equals(
                ApplicationLoader.getInstance().preferences.employeeId
            )


            // Handle wish click
            if (showWishes) {
                // There is no else branch, so when showWishes is false the container keeps the
                // visibility from the layout or from an earlier bind.
                holder.wishContainer.visibility = View.VISIBLE
                // The lambda captures isWished and position from this bind, so an already wished
                // item ignores taps until it is rebound with new data.
                holder.wishContainer.setOnClickListener { view ->
                    if (!isWished) {
                        clickListener?.onClick(view, celebration, position)
                    }
                }
            }

            // Handle message click
            if (showMessages) {
                // Mirrors the wish handling: it is only made visible when showMessages is true,
                // and taps pass through only while the item is not yet messaged.
                holder.messageContainer.visibility = View.VISIBLE
                holder.messageContainer.setOnClickListener { view ->
                    if (!isMessaged) {
                        clickListener?.onClick(view, celebration, position)
                    }
                }
            }

            // Action button, shown only on the current user's own entry
            if (isOwnEmployee) {
                // Visibility is set in both branches because holders are recycled between own and
                // other entries.
                holder.actionText.visibility = View.VISIBLE
                holder.actionText.setOnClickListener {
                    actionListener?.onAction(celebration, position)
                }
            } else {
                holder.actionText.visibility = View.GONE
            }

            // Handle date header
            val formattedDate = AppUtils.formatToMonthDay(celebration.date)
            // The header is reset to hidden with a 2dp card margin first, so a recycled row loses
            // an old header. It is then shown with a 22dp margin.
            holder.dateText.visibility = View.GONE
            holder.setCardTopMargin(holder.card, 2f)

            // The header appears for position 0 when the formatted date is non-empty. For example,
            // position 3 still shows it if its isTomDate is "1".
            if (!TextUtils.isEmpty(formattedDate) && position == 0) {
                holder.dateText.visibility = View.VISIBLE
                holder.dateText.text = formattedDate
                holder.setCardTopMargin(holder.card, 22f)
            }

            val isTomorrow = celebration.isTomDate
            // This branch does not check formattedDate, so a row marked "1" with an unparseable
            // date shows a visible but empty header.
            if (!TextUtils.isEmpty(isTomorrow) && isTomorrow == "1") {
                holder.dateText.visibility = View.VISIBLE
                holder.dateText.text = formattedDate
                holder.setCardTopMargin(holder.card, 22f)
            }
            // Type 1 counts as a birthday; every other value, including 0 or 2, counts as an
            // anniversary.
            if (celebration.celebration_type.toInt() != 1) {
                anniversaryCount++
            } else {
                birthdayCount++
            }
        } catch (e: Exception) {
            FSUtils.logException(TAG, e)
        }
    }

    inner class CelebrationViewHolder(root: View) : RecyclerView.ViewHolder(root) {
        val image: ShapeableImageView =
            root.findViewById(R.id.hello_image)
        val nameView: AppCompatTextView = root.findViewById(R.id.tv_name)
        val wishContainer: ConstraintLayout = root.findViewById(R.id.container_wish)
        val wishIcon: AppCompatImageView = root.findViewById(R.id.iv_wish)
        val wishText: AppCompatTextView = root.findViewById(R.id.tv_wish)
        val messageContainer: ConstraintLayout = root.findViewById(R.id.container_message)
        val messageIcon: AppCompatImageView = root.findViewById(R.id.iv_message)
        val messageText: AppCompatTextView = root.findViewById(R.id.tv_message)
        val actionText: AppCompatTextView = root.findViewById(R.id.tv_action)
        val dateText: AppCompatTextView = root.findViewById(R.id.tv_date)
        val card: CardView = root.findViewById(R.id.crd_all)

        /**
         * Runs once per holder: it replaces the layout's default action text with the localized
         * label when one exists, and any failure is logged and leaves the default text.
         */
        init {
            try {
                val view_wishes = LanguagesKeySet.getInstance().getApp_view_wishes()
                if (!TextUtils.isEmpty(view_wishes)) {
                    actionText.text = view_wishes
                }
            } catch (e: Exception) {
                FSUtils.logException(TAG, e)
            }
        }

        /**
         * Converts dp to pixels with the display density and truncates the result, for example
         * 22dp at density 2.0 gives 44px. Reassigning layoutParams makes the new margin take
         * effect.
         */
        fun setCardTopMargin(cardView: CardView, marginDp: Float) {
            val params = cardView.layoutParams
            if (params is ViewGroup.MarginLayoutParams) {
                val marginPx =
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        marginDp,
                        cardView.resources.displayMetrics
                    )
                        .toInt()
                params.topMargin = marginPx
                cardView.layoutParams = params
            } else {
                // Called from bindItem, where this exception is caught and logged.
                throw IllegalArgumentException("CardView must have MarginLayoutParams")
            }
        }
    }

    /**
     * Passing null clears the listener, so later wish and message taps are ignored.
     */
    fun setClickListener(listener: OnCelebrationClickListener?) {
        clickListener = listener
    }

    fun setActionListener(listener: OnCelebrationActionListener?) {
        actionListener = listener
    }

    /**
     * TAG is used for every exception logged by the adapter and its holders.
     */
    companion object {
        private val TAG: String = CelebrationAdapter::class.java.simpleName
    }
}
