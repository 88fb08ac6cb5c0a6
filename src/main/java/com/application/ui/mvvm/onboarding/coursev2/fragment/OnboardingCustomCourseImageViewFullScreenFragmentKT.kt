/*
 * Shows one FileInfo image full screen, picked from fileList by position. onCreateView first
 * rebuilds fileList from the arguments when the fields are empty, then reports a view statistic
 * for that file and marks it read. Each onResume redraws the image. A readable local copy at
 * remoteURLPath is decoded downsampled, and otherwise Picasso loads remoteURL over a placeholder.
 * newInstance must fill the fields and arguments before the fragment is attached, because the
 * lifecycle methods read only those.
 */
package com.application.ui.mvvm.onboarding.coursev2.fragment

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.application.beans.Actions
import com.application.beans.FileInfo
import com.application.ui.fragment.BaseFragment
import com.application.ui.kotlin.activity.leaderboard.database.local.database.AppDatabase
import `in`.dortevex.core.R
import `in`.dortevex.core.databinding.FragmentImageviewFullscreenBinding
import java.io.File
import java.util.Date
import unnamed.ActivityNavigator
import unnamed.AppDatabaseHolder
import unnamed.BroadcastReporter
import androidx.core.content.FileProvider
import unnamed.FirestoreLogger
import com.squareup.picasso.Picasso

/**
 * Shows one file from fileList full screen. Its state comes from newInstance (a fragment the system
 * rebuilds has its one file from the arguments), and mContext must be set before the database is
 * first read.
 */
class OnboardingCustomCourseImageViewFullScreenFragmentKT : BaseFragment() {
    private lateinit var mContext: Context
    private lateinit var binding: FragmentImageviewFullscreenBinding
    private var position = 0
    private var fileList: List<FileInfo>? = null
    private val database: AppDatabase by lazy {
        AppDatabaseHolder.getInstance(mContext).database
    }

    private fun setupEmptyState() {

    }

    private fun loadImageFromLink(fileLink: String?) {
        try {
            // The placeholder is set before any load, so a blank link or a failed load still
            // leaves the placeholder showing instead of an earlier image.
            binding.fragmentImageViewFullScreen.setImageResource(R.drawable.thumbnail_placeholder)
            if (!TextUtils.isEmpty(fileLink)) {
                // Picasso loads asynchronously. The same placeholder drawable is used while
                // loading and on error.
                Picasso.get().load(fileLink)
                    .placeholder(R.drawable.thumbnail_placeholder)
                    .error(R.drawable.thumbnail_placeholder)
                    .into(binding.fragmentImageViewFullScreen)
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    // Shows the local copy when it can be decoded, otherwise loads the remote URL.
    private fun showFileContent() {
        try {
            // takeIf guards the index: position 3 in a list of 3 yields null, and nothing is
            // drawn.
            val fileInfo = fileList?.takeIf { position < it.size }?.get(position)
            fileInfo?.let { file ->
                val imagefile = File(file.remoteURLPath)
                if (imagefile.exists()) {
                    val options = BitmapFactory.Options()
                    // inSampleSize 4 decodes at a quarter of the width and height, so a 4000x3000
                    // file becomes 1000x750, a sixteenth of the pixels.
                    options.inSampleSize = 4
                    // ActivityNavigator.usesFileProvider decides between a content URI built by
                    // FileProvider under the given authority and a plain file URI.
                    val uri = if (ActivityNavigator.usesFileProvider()) {
                        FileProvider.getUriForFile(requireContext(), "in.dortevex.core", imagefile)
                    } else {
                        Uri.fromFile(imagefile)
                    }
                    // use closes the stream. A null stream or undecodable data leaves bmp null,
                    // which falls back to the remote link.
                    val bmp = requireContext().contentResolver.openInputStream(
                        uri
                    )?.use { BitmapFactory.decodeStream(it, null, options) }
                    if (bmp != null) {
                        binding.fragmentImageViewFullScreen.setImageBitmap(bmp)
                    } else {
                        loadImageFromLink(file.remoteURL)
                    }
                } else {
                    loadImageFromLink(file.remoteURL)
                }
            }
        } catch (e: Exception) {
            // Errors are logged rather than rethrown, for example FileProvider rejecting a path
            // outside its configured roots. The view then keeps whatever it last showed.
            FirestoreLogger.logException(TAG, e)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentImageviewFullscreenBinding.inflate(inflater, container, false)
        if (fileList == null && arguments != null) {
            // listOfNotNull turns a missing "fileInfo" argument into an empty list, so the bound
            // checks below find nothing to show or report.
            fileList = listOfNotNull(requireArguments().getParcelable<FileInfo>("fileInfo"))
        }
        try {
            fileList?.takeIf { position < it.size }?.get(position)?.let { fileInfo ->
                if (canAccess(fileInfo.isRead) && "0" != fileInfo.fileID) {
                    val timestamp = Date().time / 1000
                    BroadcastReporter.sendStatistics(
                        fileInfo.fileID,
                        Actions.getInstance().view,
                        "1",
                        fileInfo.broadcastID,
                        fileInfo.moduleID
                    )
                    // After reporting, this FileInfo's read flag is set to "true".
                    fileInfo.setIsRead("true")
                }
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        setupEmptyState()
        showFileContent()
    }

    companion object {
        private val TAG = OnboardingCustomCourseImageViewFullScreenFragmentKT::class.java.simpleName
        /**
         * Values are stored in fields, and the one file shown also in the arguments. A fragment the
         * system recreates gets position 0, that file as a list of one and no mContext.
         */
        fun newInstance(
            position: Int, fileList: List<FileInfo>?, context: Context
        ): OnboardingCustomCourseImageViewFullScreenFragmentKT {
            val f = OnboardingCustomCourseImageViewFullScreenFragmentKT()
            f.mContext = context
            f.fileList = fileList
            f.position = position
            // getOrNull stores null for an out-of-range position, and onCreateView's listOfNotNull
            // then drops it.
            f.arguments = Bundle().apply { putParcelable("fileInfo", fileList?.getOrNull(position)) }
            return f
        }
    }

}
