/*
 * Shows a list of certificates loaded through a repository built on a Retrofit API client and
 * passed into a CertificateViewModel, whose certificates LiveData drives which views are visible.
 * newInstance copies its arguments into companion fields that are read later when the view model
 * is built and the header is set up, so it must run before the view model is first used. Once the
 * view exists, the header is filled, the certificates stream is observed and click listeners are
 * attached. Picking a month in the filter popup sends that label back to the view model through
 * setDate.
 */
package com.application.ui.kotlin.activity.certificate.ui.certificate_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import com.application.ui.kotlin.retrofit.RetrofitAPIClient
import com.bumptech.glide.Glide
import `in`.dortevex.core.R
import `in`.dortevex.core.databinding.FragmentCertificatesListBinding
import androidx.fragment.app.Fragment
import unnamed.CertificateApi
import unnamed.CertificateRepositoryImpl
import unnamed.CertificateViewModel
import unnamed.ContentSection
import unnamed.DateUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import unnamed.PopupItem
import unnamed.RecyclerPopupWindow
import unnamed.TextRequestUseCase
import unnamed.bindAdapterItems
import unnamed.formatTitle
import unnamed.ViewModelFactories.fragmentActivityViewModelFactory
import unnamed.viewBinding
import java.util.ArrayList

class CertificatesListFragment : Fragment(), View.OnClickListener {
    private val binding by viewBinding(FragmentCertificatesListBinding::inflate)
    /**
     * Built on first use; requireActivity and requireContext throw if the fragment is not attached
     * yet.
     */
    private val repository by lazy {
        CertificateRepositoryImpl(
            requireActivity(),
            RetrofitAPIClient.getRetrofitClient(requireContext().applicationContext)
                .create(CertificateApi::class.java)
        )
    }
    /**
     * isFromOnboarding is read from the companion when the view model is first created, so it
     * reflects the most recent newInstance call rather than this instance's own arguments.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, fragmentActivityViewModelFactory {
            CertificateViewModel(
                requireActivity().application,
                TextRequestUseCase(requireActivity().application, repository),
                isFromOnboarding
            )
        })[CertificateViewModel::class.java]
    }
    /**
     * Entry 0 is the initial header label, and each entry becomes one popup item whose index is
     * its position in this list.
     */
    private val monthYears by lazy {
        DateUtils.getPreviousMonths(6, "MMM, yy")
    }
    /**
     * Assigned only in showFilterPopup, so onFilterApplied assumes a popup has already been shown.
     */
    private lateinit var filterPopupWindow: RecyclerPopupWindow

    companion object {
        val TAG: String = CertificatesListFragment::class.java.simpleName
        /**
         * Companion values are shared by every instance and overwritten by each newInstance call
         * with a non-null bundle. A null bundle leaves the previous values in place.
         */
        var moduleId: String? = ""
        var isFromOnboarding = false

        fun newInstance(bundle: Bundle?): CertificatesListFragment {
            val fragment = CertificatesListFragment()
            if (bundle != null) {
                fragment.arguments = bundle
                // getString returns null when the key is absent, which is why moduleId is
                // nullable.
                moduleId = bundle.getString("moduleId")
                isFromOnboarding = bundle.getBoolean("is_from_onboarding", false)
            }
            return fragment
        }
    }

    private fun setupHeader() {
        binding.spinnerTxt.text = monthYears[0]
        binding.tvCertificateTitle.text = formatTitle(moduleId)
        // Hiding the spinner in onboarding mode also removes the only way to open the filter
        // popup.
        if (isFromOnboarding) binding.filterSpinner.visibility = View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view model and lifecycle owner are set before the root is returned, so data-binding
        // expressions can resolve vm and follow LiveData for the view's lifetime.
        binding.vm = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupHeader()
        observeCertificates()
        registerClickListeners()
    }

    private fun observeCertificates() {
        viewModel.certificates.observe(viewLifecycleOwner) {
            when (it) {
                is ContentSection.ListSection -> {
                    // Null entries are dropped before binding. A null items list leaves the
                    // adapter unchanged, but the list is still shown.
                    it.items?.let { items -> binding.rvCertificatesList.bindAdapterItems(items.filterNotNull()) }
                    viewModel.progressVisibility.value = View.GONE
                    binding.rvCertificatesList.visibility = View.VISIBLE
                    viewModel.refresher.update()
                    activity?.findViewById<AppCompatImageView>(R.id.courseIcon)
                        ?.let { imageView ->
                            Glide.with(requireContext()).load(R.raw.ic_course_placeholder)
                                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                                .into(imageView)
                        }
                }

                is ContentSection.EmptySection -> {
                    // An empty section is treated as still loading, so the progress indicator
                    // shows and the list stays hidden.
                    viewModel.progressVisibility.value = View.VISIBLE
                    binding.rvCertificatesList.visibility = View.GONE
                }

                is ContentSection.TextSection -> {
                    viewModel.progressVisibility.value = View.GONE
                    binding.rvCertificatesList.visibility = View.GONE
                    viewModel.refresher.update(title = it.title, visibility = View.VISIBLE)
                    activity?.findViewById<AppCompatImageView>(R.id.courseIcon)
                        ?.let { imageView ->
                            Glide.with(requireContext()).load(R.raw.ic_course_placeholder)
                                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                                .into(imageView)
                        }
                    viewModel.refresher.setStyle(R.raw.ic_course_placeholder)
                    // Exact string match: this title gets a fixed message with the button hidden.
                    // Any other title is used as both heading and message, with the filter button
                    // shown.
                    if (it.title == "No data found") {
                        viewModel.refresher.setTitle(
                            it.title,
                            "No data found, please try again later",
                            0
                        )
                        viewModel.refresher.setButtonText(requireActivity().getString(R.string.refreesh))
                        viewModel.refresher.setButtonVisibility(View.GONE)
                    } else {
                        viewModel.refresher.setTitle(it.title, it.title, View.VISIBLE)
                        viewModel.refresher.setButtonText(requireActivity().getString(R.string.filter_coursr))
                        viewModel.refresher.setButtonVisibility(View.VISIBLE)
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Closes the whole hosting activity, not just this fragment.
            binding.icBtn.id -> requireActivity().finish()
            binding.filterSpinner.id -> {
                showFilterPopup()
            }
        }
    }

    /**
     * Passed to every popup item, which calls it with its own month label. The label updates the
     * header and the view model before the popup closes.
     */
    private fun onFilterApplied(date: String) {
        binding.spinnerTxt.text = date
        viewModel.setDate(date)
        filterPopupWindow.dismiss()
    }

    private fun showFilterPopup() {
        val list = ArrayList<PopupItem>()
        monthYears.forEachIndexed { index, s ->
            list.add(
                PopupItem(
                    s,
                    ::onFilterApplied,
                    index
                )
            )
        }
        // A new popup is built on each click. Its dismiss callback rotates the arrow back, undoing
        // the rotation applied just after.
        filterPopupWindow = RecyclerPopupWindow(
            requireContext(),
            list,
            binding.filterSpinner,
            R.layout.recycler_popup_window_layout,
            { viewModel.rotateArrow(binding.icon, false) }
        )
        viewModel.rotateArrow(binding.icon, true)
    }

    private fun registerClickListeners() {
        binding.icBtn.setOnClickListener(this@CertificatesListFragment)
        binding.filterSpinner.setOnClickListener(this@CertificatesListFragment)
    }
}
