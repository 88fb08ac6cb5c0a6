/*
 * Exposes one employee's title, formatted points, rank and picture URL as LiveData for the
 * employee rank row layout.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import android.content.Context
import android.text.Html
import com.application.ui.kotlin.activity.leaderboard.database.entity.content_leaderboard.EmployeeData

class EmployeeRankItem(private val context: Context, entity: EmployeeData?): BindableItem() {

    val title = MutableLiveData(entity?.title)
    val totalPoints = MutableLiveData(Html.fromHtml(String.format(context.getString(R.string.client_text_points),entity?.totalPoints)))
    /**
     * parseInt throws when ranking is null or not a number.
     */
    val ranking = MutableLiveData(AppUtils.formatRank(Integer.parseInt(entity?.ranking)))
    val profilePictureUrl = MutableLiveData(entity?.employeeProfilePictureURL)
    override fun initLayout() {
        setLayoutId(R.layout.listitem_employee_rank)
    }
}
