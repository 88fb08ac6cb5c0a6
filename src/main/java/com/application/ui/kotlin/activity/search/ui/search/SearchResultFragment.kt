/*
 * Shows search results in a fragment whose arguments come from the companion factories. A view
 * model, built lazily from those arguments, gets results through a repository that wraps a
 * Retrofit search API. onCreateView binds the view model to the layout, and onViewCreated then
 * observes its results. A success goes either to a paged module list, whose scroll callback waits
 * and then asks for the next page, or to a flat list. An error hides the content and shows the
 * retry state.
 */
package com.application.ui.kotlin.activity.search.ui.search

import com.application.ui.activity.BaseActivity2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.application.ui.kotlin.retrofit.RetrofitAPIClient
import `in`.dortevex.core.databinding.FragmentSearchResultBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AppUtils
import unnamed.BaseClickable
import unnamed.BroadcastSearchApi
import unnamed.LeaderboardSearchRepository
import unnamed.Resource
import unnamed.SearchDataParse
import unnamed.SearchModuleView
import unnamed.SearchRepository
import unnamed.SearchResultViewModel
import unnamed.ViewUtils
import unnamed.createFragmentViewModelFactory
import unnamed.viewBinding

class SearchResultFragment : Fragment() {
    private val binding by viewBinding(FragmentSearchResultBinding::inflate)

    /**
     * Built on first use, not at construction, because requireActivity only works once the
     * fragment is attached. The cast needs the host activity to be a BaseActivity2.
     */
    private val repository by lazy {
        val context = requireActivity() as BaseActivity2
        val apiService = RetrofitAPIClient.getRetrofitClient(requireActivity().applicationContext)
        val searchApi = apiService.create(BroadcastSearchApi::class.java)
        SearchRepository(
            context,
            searchApi
        )
    }

    private val content: SearchDataParse? by lazy { arguments?.getParcelable("content") }
    private val searchQuery: String? by lazy { arguments?.getString("searchQuery") }
    /**
     * This is null only when arguments is null, and the view model factory then fails at its !!.
     * Both factories always set arguments.
     */
    private val moduleSearch: Boolean? by lazy { arguments?.getBoolean("moduleSearch", false) }
    /**
     * It defaults to 0 when the key is missing. newInstance never puts "tagID", so fragments made
     * by it search with tag 0.
     */
    private val tagId: Int? by lazy { arguments?.getInt("tagID", 0) }
    /**
     * Kept only in memory, not in the arguments bundle, so a fragment recreated from saved state
     * holds null here.
     */
    private var resultCallback: ((pageNumber: Int) -> Unit)? = null

    /**
     * Holds the pending delayed page request, so each new scroll event can cancel the one before
     * it.
     */
    private var pagingJob: Job? = null


    /**
     * The view model starts on page 1 and is created on first access, which is in onCreateView.
     */
    private val viewModel by viewModels<SearchResultViewModel> {
        createFragmentViewModelFactory(
        ) {
            SearchResultViewModel(
                requireActivity() as BaseActivity2,
                LeaderboardSearchRepository(repository),
                content,
                searchQuery,
                content?.moduleClientName,
                1,
                moduleSearch!!,
                tagId ?: 0,
                resultCallback
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.apply {
        AppUtils.getDetailIntent(requireActivity() as BaseActivity2, 0)
        // Lets LiveData bound in the layout follow the view lifecycle rather than the fragment's.
        lifecycleOwner = viewLifecycleOwner
        vm = viewModel
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    companion object {
        /**
         * Factory method for search result fragment
         */
        fun newInstance(
            content: SearchDataParse?, searchQuery: String?,
            moduleSearch: Boolean,
            resultCallback: ((pageNumber: Int) -> Unit)?
        ): SearchResultFragment {
            val searchResultFragment = SearchResultFragment()
            val args = Bundle()
            args.putParcelable("content", content)
            args.putString("searchQuery", searchQuery)
            args.putBoolean("moduleSearch", moduleSearch)
            searchResultFragment.arguments = args
            searchResultFragment.resultCallback = resultCallback
            return searchResultFragment
        }

        /**
         * Factory method for search result fragment
         * with tag
         */
        fun newInstanceWithTag(
            data: List<BaseClickable>?, content: SearchDataParse?,
            searchQuery: String?,
            moduleSearch: Boolean,
            tagId: Int,
            resultCallback: ((pageNumber: Int) -> Unit)?
        ): SearchResultFragment {
            // The data parameter is not stored; only tagId is added beyond what newInstance
            // stores.
            val searchResultFragment = SearchResultFragment()
            val args = Bundle()
            args.putParcelable("content", content)
            args.putString("searchQuery", searchQuery)
            args.putBoolean("moduleSearch", moduleSearch)
            args.putInt("tagID", tagId)
            searchResultFragment.arguments = args
            searchResultFragment.resultCallback = resultCallback
            return searchResultFragment
        }

    }

    fun observeViewModel() {
        viewModel.results.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.SuccessResponse -> {
                    val resultList = resource.data
                    // Picks the layout: when the progress indicator is visible, results go to the
                    // paged module list, otherwise to the flat list.
                    if (viewModel.progressVisibility.value == VISIBLE) {
                        ViewUtils.setPagedItems(binding.rvSearchModuleResult, resultList, onScrolled = {
                            pagingJob?.cancel()
                            pagingJob = lifecycleScope.launch {
                                delay(1000)
                                // Only a scroll reported by a SearchModuleView advances the page.
                                if (it is SearchModuleView) {
                                    // incrementPage returns a nullable page, and the !! below
                                    // needs it to be non-null.
                                    val page = viewModel.incrementPage()
                                    viewModel.fetchResults(
                                        searchQuery, content?.moduleClientName, page!!, tagId ?: 0
                                    )
                                }
                            }
                        })
                    } else {
                        ViewUtils.setItems(binding.rvSearchResult, resultList)
                    }

                    viewModel.retry.setData()
                }
                is Resource.LoadingState -> {
                    viewModel.errorVisibility.value = VISIBLE
                }
                is Resource.Error -> {
                    // Both result containers are hidden, so stale results do not stay next to the
                    // retry message.
                    binding.apply {
                        cvModuleContentData.visibility = View.GONE
                        rvSearchResult.visibility = View.GONE
                    }
                    viewModel.retry.setData(resource.message, visibility = VISIBLE)
                }
            }
            viewModel.errorVisibility.value = if (resource is Resource.LoadingState) VISIBLE else GONE
        }
    }


}
