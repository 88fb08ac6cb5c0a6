/*
 * Shows the attendance list for one module, whose id comes from the navigation arguments. The
 * ViewModel is built lazily from a use case that wraps a Retrofit-backed repository, and it is
 * asked to refresh on every resume. A LiveData observer picks one of three states from the payload
 * type: the list, the empty placeholder, or a message with a retry or log-in button. The binding
 * gets the ViewModel and the view lifecycle so layout expressions can read its data, and the close
 * button finishes the host activity.
 */
package com.application.ui.kotlin.activity.eventattendance.ui.attendance_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.application.ui.kotlin.retrofit.RetrofitAPIClient
import `in`.dortevex.core.R
import `in`.dortevex.core.databinding.FragmentAttendanceListBinding
import unnamed.AppUtils
import unnamed.AttendanceApi
import unnamed.AttendanceListFragmentArgs
import unnamed.AttendanceRepository
import unnamed.AttendanceViewModel
import unnamed.AttendanceUseCase
import androidx.fragment.app.Fragment
import unnamed.SearchPayload
import unnamed.createFragmentViewModelFactory
import unnamed.bindAdapterItems
import unnamed.viewBinding

class AttendanceListFragment : Fragment(), View.OnClickListener {

  private val binding by viewBinding(FragmentAttendanceListBinding::inflate)
  /**
   * Lazy because requireActivity and requireContext throw until the fragment is attached; the
   * repository is first built when the ViewModel factory runs.
   */
  private val repository by lazy {
    AttendanceRepository(
      requireActivity(),
      RetrofitAPIClient.getRetrofitClient(requireContext().applicationContext)
        .create(AttendanceApi::class.java)
    )
  }


  private val navArgs by navArgs<AttendanceListFragmentArgs>()

  /**
   * Lazy for the same attach reason. The factory lambda runs only when no AttendanceViewModel
   * exists for this fragment yet, so navArgs.moduleId is read once per ViewModel.
   */
  private val viewModel by lazy {
    ViewModelProvider(
      this,
      createFragmentViewModelFactory {
        AttendanceViewModel(
          AttendanceUseCase(
            requireActivity().application, repository
          ), navArgs.moduleId
        )
      }
    )[AttendanceViewModel::class.java]
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return binding.apply {
      vm = viewModel
      // Uses the view lifecycle, not the fragment's, so binding observers stop when the view is
      // destroyed and start again with a new view.
      lifecycleOwner = viewLifecycleOwner
    }.root
  }

  override fun onResume() {
    super.onResume()
    // Reloads on each resume, including a return from another screen, so the list is not left
    // stale.
    viewModel.refresh()
  }


  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    observeAttendance()
    bindClickListeners()
    binding.tvModuleName.text= AppUtils.findModuleName(navArgs.moduleId)
  }
  /**
   * Both values default to GONE, so callers pass only the part to show and everything else is
   * hidden. The placeholder is driven through the ViewModel's progress value, not set on a view
   * directly.
   */
  private fun updateVisibility(placeholderVisibility: Int = View.GONE, rvVisibility: Int = View.GONE) {
    viewModel.getProgress().setValue(placeholderVisibility)
    binding.rvAttendanceList.visibility = rvVisibility
  }
  private fun observeAttendance() {
    viewModel.getLiveData().observe(viewLifecycleOwner) { payload ->
      when (payload) {
        is SearchPayload.ListPayload -> {
          // Null items leave the adapter's current items in place, yet the list is still made
          // visible.
          payload.items?.let { items ->
            binding.rvAttendanceList.bindAdapterItems(items)
          }
          updateVisibility(rvVisibility = View.VISIBLE)
        }
        is SearchPayload.EmptyPayload -> {
          updateVisibility(placeholderVisibility = View.VISIBLE)
        }
        is SearchPayload.TextPayload -> {
          // Hides both the list and the placeholder before setting up the message view.
          updateVisibility()
          viewModel.getRefreshCommand().setIconResource(2131951620)
          // Only an exact title of "No data found" gives the try-again button. Any other title is
          // used as both heading and body, with a log-in button.
          when(payload.title){
            "No data found" ->{
              viewModel.getRefreshCommand().setContent(payload.title, "No data found, please try again later", 0)
              viewModel.getRefreshCommand().setButtonText(requireActivity().getString(R.string.try_again))
            }
            else->{
              viewModel.getRefreshCommand().setContent(payload.title!!, payload.title!!, 0)
              viewModel.getRefreshCommand().setButtonText(requireActivity().getString(R.string.log_in))
            }
          }
        }
        else -> {}
      }
    }
  }
  private fun bindClickListeners() {
    binding.icBtn.setOnClickListener(this)
  }
  override fun onClick(v: View?) {
    // A null view matches no branch, so nothing happens.
    when (v?.id) {
      binding.icBtn.id -> {
        requireActivity().finish()
      }
    }
  }
}
