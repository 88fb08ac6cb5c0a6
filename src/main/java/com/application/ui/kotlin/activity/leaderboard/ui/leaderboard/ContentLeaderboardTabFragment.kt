/*
 * Shows one tab of the content leaderboard: a podium for the first three rankers, a list for the
 * rest and a card for the current user, or else an error or blank state. The host builds each tab
 * through createInstance with its PostData and a UiMessage. onViewCreated then runs renderState,
 * which branches on the message and fills the views through the bind and show methods. The
 * branches also set mutableScore and mutableRank on the view model shared with the activity. A
 * Pager over the list reports page changes back to that view model as DataState.PageChange, and it
 * is paused and resumed with the fragment.
 */
package com.application.ui.kotlin.activity.leaderboard.ui.leaderboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView

import com.application.beans.LanguagesKeySet
import com.application.ui.kotlin.activity.leaderboard.database.entity.content_leaderboard.EmployeeData
import com.application.ui.kotlin.activity.leaderboard.database.entity.content_leaderboard.PostData
import com.application.utils.ApplicationLoader

import `in`.dortevex.core.R
import `in`.dortevex.core.databinding.FragmentLeaderboardContentBinding
import `in`.dortevex.core.databinding.FragmentLeaderboardTabBinding

import unnamed.DataState
import unnamed.UiMessage
import unnamed.LeaderBoardViewModel
import unnamed.EmployeeRankItem
import androidx.fragment.app.Fragment
import unnamed.Pager
import unnamed.loadImage
import unnamed.setItems
import unnamed.viewBinding

class ContentLeaderboardTabFragment : Fragment(), View.OnClickListener {

    val binding by viewBinding(FragmentLeaderboardTabBinding::inflate)

    /**
     * Scoped to the activity, so the host and every tab in it read and write the same
     * mutableScore, mutableRank and retryHandler.
     */
    private val viewModel: LeaderBoardViewModel by activityViewModels()

    companion object {

        // Passed as defaultPage to each Pager. Being in the companion, it is one value for all
        // instances.
        private var defaultPageCount = 1

        fun createInstance(
            bindParent: FragmentLeaderboardContentBinding,
            viewModel: LeaderBoardViewModel,
            postDataObj: PostData,
            postdatalist: UiMessage
        ): ContentLeaderboardTabFragment {

            // renderState reads postData and postDataList, so instances must come from here. One
            // built otherwise throws on the first lateinit access; one Android makes again gets
            // postData back from the arguments in onCreate.
            return ContentLeaderboardTabFragment().apply {

                this.contentBinding = bindParent
                this.postData = postDataObj
                this.postDataList = postdatalist
                this.arguments = Bundle().apply { putSerializable("postData", postDataObj) }

            }

        }
    }

    private var contentBinding: FragmentLeaderboardContentBinding? = null
    private lateinit var postData: PostData
    private lateinit var postDataList: UiMessage
    /**
     * Null until initPager runs in onViewCreated, so the safe calls in onPause and onResume do
     * nothing before then.
     */
    private var pager: Pager? = null

    private fun renderState() {


        // Branches on the message kind. Only the DataMessage branch reads postData.
        when (postDataList) {

            is UiMessage.DataMessage -> {

                // mutableScore ends GONE either way, since bindSelfRankCard also sets it to GONE.
                // Only the card's visibility differs.
                val self = postData.selfData
                if (self != null)
                    bindSelfRankCard(self)
                else {
                    viewModel.mutableScore.value = View.GONE
                    binding.selfUserCardLayout.root.visibility = View.GONE
                }


                val others = postData.others

                if (others != null) {

                    // take(3) copes with short lists. For example, with two entries the podium's
                    // third slot shows "--" and "0".
                    bindTopThreeRankers(others.take(3))

                    // Example: with five entries the podium gets indices 0 to 2 and the list gets
                    // subList(3, 5), which is two items. With exactly three entries the list is
                    // hidden and mutableRank is set to GONE.
                    if (others.size > 3) {
                        showRemainingRankers(others.subList(3, others.size))
                    } else {
                        viewModel.mutableRank.value = View.GONE
                        binding.rvEmployeeList.visibility = View.GONE
                    }
                } else {
                    viewModel.mutableScore.value = View.GONE
                    binding.selfUserCardLayout.root.visibility = View.GONE
                }
            }

            is UiMessage.BlankMessage -> {

                // A blank message changes only the two shared flags, making both VISIBLE. The
                // tab's own views keep whatever state they already have.
                viewModel.mutableScore.value = View.VISIBLE
                viewModel.mutableRank.value = View.VISIBLE
            }

            is UiMessage.TextMessage -> {

                // The message title goes to the shared retryHandler. Every section of this tab is
                // then hidden, and both flags are set to GONE.
                val rethandler = viewModel.retryHandler
                rethandler.setState(postDataList.title, 0)
                val ui = binding
                ui.scoreBoard.visibility = View.GONE
                ui.selfUserCardLayout.root.visibility = View.GONE
                ui.rvEmployeeList.visibility = View.GONE

                viewModel.mutableScore.value = View.GONE
                viewModel.mutableRank.value = View.GONE

            }

        }

    }

    fun createPager(rvEmployeeList: RecyclerView, defaultPage: Int): Pager {

        // The anonymous listener forwards each selected position to the shared view model as a
        // DataState.PageChange.
        return Pager(rvEmployeeList, defaultPage, object : Pager.PageListener {
            override fun onPageSelected(position: Int) {

                viewModel.handleDataState(DataState.PageChange(position))
            }
        })

    }


    fun initPager() {
        val ui = binding

        // Kept in the field so the lifecycle callbacks below can pause and resume it.
        pager = createPager(ui.rvEmployeeList, defaultPageCount)


    }

    fun ensureBinding(): FragmentLeaderboardTabBinding = binding


    fun bindTopThreeRankers(topThreeRankers: List<EmployeeData>) {

        val ui = binding

        // Each of the three slots is filled on its own. If an entry exists at that index, it sets
        // the name, points and picture. Otherwise the name shows "--" and the count "0", and the
        // picture is left as it was.
        if (topThreeRankers.isNotEmpty()) {

            ui.txtFirstRankerEmployeeName.text = topThreeRankers[0].title
            ui.txtFirstRankCount.text = topThreeRankers[0].totalPoints
            ui.icFirstRankProfilePic.loadImage(topThreeRankers[0].getEmployeeProfilePictureURL())


        } else {
            ui.txtFirstRankerEmployeeName.text = "--"
            ui.txtFirstRankCount.text = "0"
        }


        if ((topThreeRankers.size >= 2)) {

                ui.txtSecondRankEmployeeName.text = topThreeRankers[1].title
                ui.txtSecondRankCount.text = topThreeRankers[1].totalPoints
                ui.icSecondRankProfilePic.loadImage(topThreeRankers[1].getEmployeeProfilePictureURL())


        } else {

            ui.txtSecondRankEmployeeName.text = "--"
            ui.txtSecondRankCount.text = "0"
        }

        if ((topThreeRankers.size >= 3)) {

            ui.txtThirdRankerName.text = topThreeRankers[2].title
            ui.txtThirdRankCount.text = topThreeRankers[2].totalPoints
            ui.icThirdRankerProfilePic.loadImage(topThreeRankers[2].getEmployeeProfilePictureURL())

        } else {
            ui.txtThirdRankerName.text = "--"
            ui.txtThirdRankCount.text = "0"
        }


    }


    fun showRemainingRankers(afterTopThreeRankers: List<EmployeeData>) {

        val ui = binding

        // mutableRank goes GONE whenever this tab shows the list, and also when there is nothing
        // past the third entry.
        viewModel.mutableRank.value = View.GONE
        binding.rvEmployeeList.visibility = View.VISIBLE

        // Builds one EmployeeRankItem per entry, in input order, using the fragment's context.
        // This must therefore run while the fragment is attached, as it does from onViewCreated.
        val rankItemList = afterTopThreeRankers.map { employeeItem ->

            EmployeeRankItem(requireContext(), employeeItem)

        }

        ui.rvEmployeeList.setItems(rankItemList)

    }


    fun bindSelfRankCard(self: EmployeeData) {

        val ui = binding
        viewModel.mutableScore.value = View.GONE

        val cardLayout = ui.selfUserCardLayout


        cardLayout.icSelfUserProfile.loadImage(self.getEmployeeProfilePictureURL())
        // The label comes from LanguagesKeySet, which is given the app_leaderboard_you resource
        // string as its argument.
        cardLayout.labelYou.text =
            LanguagesKeySet.getInstance().getApp_leaderboard_you(ApplicationLoader.getAppContext().getString(R.string.app_leaderboard_you))
        cardLayout.txtUserPoint.text = String.format(getString(R.string.app_leaderboard_points),self.totalPoints)


                        val rank = self.ranking
                        if (rank != null) {

                            // Ranks below 4 take an ordinal template; rank 2, for instance, is
                            // formatted with app_leaderboard_position_2nd. A rank of 0 or below
                            // falls to the else and shows empty text. Rank 4 and up uses
                            // app_leaderboard_position_other, and a null ranking leaves the text
                            // unchanged.
                            if ( rank.toInt() < 4) {

                                val position = rank
                                val rankText = when  {

                                    position.toInt() == 1 -> {
                                        String.format(getString(R.string.app_leaderboard_position_1st), position)
                                    }
                                    position.toInt() == 2 -> {
                                        String.format(getString(R.string.app_leaderboard_position_2nd), position)
                                    }
                                    position.toInt() == 3 -> {
                                        String.format(getString(R.string.app_leaderboard_position_3rd), position)
                                    }
                                    else ->{ "" }
                                }
                                cardLayout.txtRankPosition.text = rankText
                            }else{
                                cardLayout.txtRankPosition.text =
                                        String.format(getString(R.string.app_leaderboard_position_other), rank)
                            }



                        }
                        // Both null and the literal text "null" count as missing. Either one hides
                        // the count view rather than formatting "null" into points_away.
                        if ((self.nextMilestonePoints != null) && (self.nextMilestonePoints != "null"))
                            cardLayout.txtNextMilestonePointCount.text =
                                String.format(getString(R.string.points_away),self.nextMilestonePoints)
                        else
                            cardLayout.txtNextMilestonePointCount.visibility = View.GONE
                        // nextMilestone is set whether or not the point count is shown.
                        cardLayout.txtNextMilestone.text = self.nextMilestone



        // The card is made visible only after all its fields are filled.
        cardLayout.root.visibility = View.VISIBLE
    }


    override fun onClick(v: View?) {
        v?.id?.let {

            when (it) {
            }


        }

    }

    override fun onPause() {
        super.onPause()
        // Pauses the pager along with the fragment; onResume resumes it.
        pager?.pause()
    }

    override fun onResume() {
        super.onResume()

        pager?.resume()

    }

    /**
     * A tab Android makes again after ending the app has only its arguments: its list comes back
     * from them. The host makes tabs only for a DataMessage, whose data renderState does not read.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!::postData.isInitialized) {
            postData = requireArguments().getSerializable("postData") as PostData
            postDataList = UiMessage.DataMessage(null)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {


        val ui = binding
        // With the view's lifecycle owner set, LiveData bound in the layout through vm follows the
        // view's lifecycle rather than the fragment's.
        ui.lifecycleOwner = viewLifecycleOwner
        ui.vm = viewModel

        return ui.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // renderState runs before initPager, so the list already holds any items it gets when the
        // Pager is built over it.
        renderState()
        ensureBinding()
        initPager()

    }

}
