/*
 * Shows a leaderboard screen with one tab and one pager page for each PostData item that the
 * activity-scoped LeaderBoardViewModel publishes through its leaderBoard LiveData. The view model
 * is built lazily from a chain: a Room DAO from AppDatabaseHolder and a Retrofit LeaderboardApi
 * feed LeaderboardRepositoryImpl, which feeds ReportDataLoader. onCreateView binds the layout to
 * the view model. onViewCreated then looks up the tab strip and pager, observes the data, and
 * links tab selection to pages, because swiping is turned off. Blank and text messages build no
 * tabs and set score and rank values instead; a text message also hides the tab strip and pager
 * and passes its title to the retry handler.
 */
package com.application.ui.kotlin.activity.leaderboard.ui.leaderboard

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.application.ui.kotlin.activity.leaderboard.database.entity.content_leaderboard.PostData
import com.application.ui.kotlin.activity.leaderboard.ui.points_system.PointsSystemActivity
import com.application.ui.kotlin.retrofit.RetrofitAPIClient
import com.google.android.material.tabs.TabLayout
import `in`.dortevex.core.R
import `in`.dortevex.core.databinding.FragmentLeaderboardContentBinding
import unnamed.AppDatabaseHolder
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.Fragment
import unnamed.ContentLeaderboardFragmentArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import unnamed.LeaderBoardViewModel
import unnamed.LeaderboardApi
import unnamed.LeaderboardDao
import unnamed.LeaderboardRepositoryImpl
import unnamed.ReportDataLoader
import unnamed.UiMessage
import unnamed.createFragmentViewModelFactory
import unnamed.ensureNotNull
import unnamed.viewBinding

class ContentLeaderboardFragment : Fragment(), View.OnClickListener {

    var tabLayout: TabLayout? = null

    var viewPager: ViewPager2? = null
    /**
     * Lazy, so requireActivity is only called when the value is first used, which is when the view
     * model factory runs on an attached fragment.
     */
    private val repository: LeaderboardDao
            by lazy {
                AppDatabaseHolder.getInstance(
                    requireActivity().application
                ).database.getContentDao()
            }


    private val binding by viewBinding(FragmentLeaderboardContentBinding::inflate)


    private val remoteDataSource
            by lazy {
                LeaderboardRepositoryImpl(requireContext(),
                    RetrofitAPIClient.getRetrofitClient(requireContext().applicationContext)
                        .create(LeaderboardApi::class.java),
                    repository
                )
            }


    /**
     * Scoped to the host activity, so other fragments of that activity get the same instance; the
     * factory runs only when the activity's store has no instance yet.
     */
    private val viewModel by activityViewModels<LeaderBoardViewModel> {
        createFragmentViewModelFactory {
            LeaderBoardViewModel(
                application = requireActivity().application,
                leaderBoardDataUseCase = ReportDataLoader(
                    application = requireActivity().application,
                    repository = remoteDataSource
                )
            )
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tabLayout = view.findViewById(R.id.tab_layout)
        viewPager = view.findViewById(R.id.view_pager)
        // Swiping is disabled, so the page changes only through the tab listener registered below.
        viewPager!!.isUserInputEnabled = false
        // Reads courseTitle from the navigation arguments passed to this fragment.
        val args by navArgs<ContentLeaderboardFragmentArgs>()
        val courseTitle = args.courseTitle
        binding.itemRecyclerCourseTitleTv.text = courseTitle

        // Bound to the view lifecycle, so updates stop when the view is destroyed and resume for a
        // recreated view.
        viewModel.leaderBoard.observe(viewLifecycleOwner) { uiMessage ->
            val leaderBoardResponse = uiMessage.data as ArrayList<PostData>?
            val fragmentsList = arrayListOf<Fragment>()

            when (uiMessage) {
                is UiMessage.DataMessage -> {

                    leaderBoardResponse?.let {

                        // Each item adds one tab with a custom title view and one page fragment at
                        // the same index, so tab i always matches page i.
                        it.forEachIndexed { _, postData ->
                            val tab = tabLayout!!.newTab()
                            val tabView =
                                layoutInflater.inflate(R.layout.tab_title, tabLayout, false)
                            val tabTextView = tabView.findViewById<TextView>(R.id.tab_title)
                            tabTextView.ensureNotNull()
                            tabTextView.text = postData.getTabTitle()
                            tab.customView = tabView


                            tabLayout!!.addTab(tab)


                            fragmentsList.add(
                                ContentLeaderboardTabFragment.createInstance(
                                    binding,
                                    viewModel, postData, uiMessage
                                )
                            )
                        }


                        // Modify margins for each tab
                        for (i in 0 until tabLayout!!.tabCount) {
                            val tab = tabLayout!!.getTabAt(i)
                            val args = tab!!.view.layoutParams as ViewGroup.MarginLayoutParams
                            // The first tab gets no left margin and every later tab gets 10
                            // pixels; with three tabs the left margins are 0, 10, 10.
                            val leftMargin = if (i != 0) 10 else 0 // Adjust the margin value as needed
                            args.setMargins(leftMargin, 0, 0, 0)
                            tab.view.requestLayout()
                        }
                        // With 5 items the strip scrolls; with 3 the tabs are fixed and stretched
                        // to fill the width; with 1 they are fixed and then hidden below.
                        if (leaderBoardResponse.size > 4) {
                            tabLayout!!.tabMode = TabLayout.MODE_SCROLLABLE
                        } else {
                            tabLayout!!.tabMode = TabLayout.MODE_FIXED
                            tabLayout!!.tabGravity = TabLayout.GRAVITY_FILL
                        }
                        // A single result needs no tab choice, so the strip is hidden while its
                        // page still shows.
                        if (leaderBoardResponse.size == 1) {
                            tabLayout!!.visibility = View.GONE
                        }
                        // The adapter is set only after the full list is built, because it serves
                        // those same fragment objects by position.
                        viewPager!!.adapter = TabPagerAdapter(
                            requireActivity(),
                            binding, viewModel, fragmentsList
                        )

                    } ?: run {
                        // A data message without a list builds no tabs or pages and only posts
                        // score and rank.
                        viewModel.mutableScore.postValue(8)
                        viewModel.mutableRank.postValue(8)
                    }
                }

                is UiMessage.BlankMessage -> {
                    viewModel.mutableScore.postValue(0)
                    viewModel.mutableRank.postValue(0)
                }

                is UiMessage.TextMessage -> {
                    with(viewModel) {
                        // Hands the message title and 0 to the retry handler, then hides the pager
                        // and tabs so only that state is shown.
                        retryHandler.setState(uiMessage.title, 0)
                        with(binding){
                            viewPager.visibility = View.GONE
                            tabLayout.visibility = View.GONE
                        }
                        mutableScore.postValue(8)
                        mutableRank.postValue(8)
                    }


                }
            }


        }

        // LiveData only delivers once the view lifecycle is started, after this method returns, so
        // with four or fewer items the fill gravity set in the observer replaces this one.
        tabLayout!!.tabGravity = TabLayout.GRAVITY_CENTER
        // The touched tab sets the page: tab i shows page i.
        tabLayout!!.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewPager!!.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // The back arrow hands off to the activity's own back handling.
        binding.toolbarBackIv.setOnClickListener {
            activity?.onBackPressed()
        }
        // The info icon opens PointsSystemActivity on top of this screen.
        binding.icInfo.setOnClickListener {
            startActivity(Intent(activity, PointsSystemActivity::class.java))
        }
    }


    // Views click handling
    override fun onClick(v: View) {

    }

    /**
     * Serves the fragments built in the observer in list order, so the page count always equals
     * the number of tabs added.
     */
    class TabPagerAdapter(
        activity: FragmentActivity,
        private val binding: FragmentLeaderboardContentBinding,
        private val viewModel: LeaderBoardViewModel,
        val fragmentList: ArrayList<Fragment>
    ) :
        FragmentStateAdapter(activity) {
        override fun createFragment(position: Int): Fragment {
            return fragmentList[position]
        }

        override fun getItemCount(): Int {
            return fragmentList.size
        }

    }


}
