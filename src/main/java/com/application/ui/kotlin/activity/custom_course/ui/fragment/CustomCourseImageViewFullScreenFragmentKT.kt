/*
 * Shows one file of a course list as a full-screen image and records that the file was viewed. In
 * onCreateView, for an entry that passes canAccess on its read flag and whose ID is not "0", it
 * sends a view statistic, writes the viewed state and a timestamp to the local database in a
 * coroutine, and flags the object as read. Each onResume then draws the image, decoding the local
 * file first and falling back to loading the remote URL with Picasso. The fields fileInfos,
 * position and mContext come from newInstance, or are restored from the arguments when the
 * fragment is rebuilt.
 */
package com.application.ui.kotlin.activity.custom_course.ui.fragment

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.application.beans.Actions
import com.application.beans.FileInfo
import com.application.ui.fragment.BaseFragment
import com.application.ui.kotlin.activity.leaderboard.database.local.database.AppDatabase
import `in`.dortevex.core.R
import `in`.dortevex.core.databinding.FragmentImageviewFullscreenBinding
import java.io.File
import java.util.Date
import kotlinx.coroutines.launch
import unnamed.ActivityNavigator
import unnamed.AppDatabaseHolder
import unnamed.BroadcastReporter
import androidx.core.content.FileProvider
import unnamed.FirestoreLogger
import com.squareup.picasso.Picasso

/**
 * Shows one image of a custom course in full screen and marks it as read.
 */
class CustomCourseImageViewFullScreenFragmentKT : BaseFragment() {

    /**
     * Assigned either by newInstance or in the restore branch of onCreateView, and the lazy
     * database reads it, so it must be set before the database is first used.
     */
    private lateinit var mContext: Context
    /**
     * Both the list and its entries may be null; position indexes into this list.
     */
    private var fileInfos: List<FileInfo?>? = null
    private var position = 0
    private lateinit var binding: FragmentImageviewFullscreenBinding

    /**
     * Lazy, so it is first resolved inside the coroutine launched from onCreateView, after
     * mContext is assigned.
     */
    private val database: AppDatabase by lazy {
        AppDatabaseHolder.getInstance(mContext).database
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentImageviewFullscreenBinding.inflate(inflater, container, false)
        // Runs only when the fields from newInstance are missing; position stays 0, which indexes
        // the single restored entry, and a missing parcel yields a list holding one null entry,
        // which shows nothing.
        if (fileInfos == null && arguments != null) {
            fileInfos = listOf(requireArguments().getParcelable<FileInfo>("fileInfo"))
            mContext = requireContext()
        }
        try {
            if (fileInfos != null && fileInfos!!.size > position) {
                val fileInfo = fileInfos!![position]
                // Any entry that canAccess rejects is skipped, and so is an ID of "0": no
                // statistic is sent and nothing is written.
                if (fileInfo != null && canAccess(fileInfo.isRead) && fileInfo.fileID != "0") {
                    val date = Date()
                    val updateTime = date.time / 1000

                    BroadcastReporter.sendStatistics(
                        fileInfo.fileID,
                        Actions.getInstance().view,
                        "1",
                        fileInfo.broadcastID,
                        fileInfo.moduleID
                    )

                    // Persist the read state locally
                    lifecycleScope.launch {
                        // Both IDs are parsed as Int; the broadcast stamp is in milliseconds.
                        database.employeeDao.updateFileViewed(fileInfo.fileID.toInt(), true)
                        database.employeeDao.updateDetailsLastUpdated(fileInfo.broadcastID.toInt(), System.currentTimeMillis())
                    }

                    // Updates the in-memory object at once, so other holders of the same FileInfo
                    // see it as read without waiting for the database write.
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
        // Runs on every resume, after onCreateView has bound the views, so the image is reloaded
        // each time the fragment returns.
        setUpViews()
        showImage()
    }

    private fun setUpViews() {
    }

    private fun loadImage(contentFileLink: String) {
        try {
            // Resets the view first, so an empty link leaves the launcher drawable in place rather
            // than an older image.
            binding.fragmentImageViewFullScreen.setImageResource(R.drawable.ic_launcher_foreground)
            if (!TextUtils.isEmpty(contentFileLink)) {
                Picasso.get()
                    .load(contentFileLink)
                    .placeholder(R.drawable.ic_launcher_foreground)
                    .error(R.drawable.ic_launcher_foreground)
                    .into(binding.fragmentImageViewFullScreen)
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    // Prefers the locally stored file and falls back to the remote URL
    private fun showImage() {
        try {
            if (fileInfos != null && position < fileInfos!!.size) {
                val fileInfo = fileInfos!![position]
                if (fileInfo != null) {
                    // remoteURLPath is treated as a path on local storage.
                    val file = File(fileInfo.remoteURLPath)
                    if (file.exists()) {
                        // A sample size of 4 decodes a quarter of the width and height, e.g.
                        // 4000x3000 becomes 1000x750, or 1/16 of the pixels.
                        val options = BitmapFactory.Options().apply { inSampleSize = 4 }
                        // The FileProvider authority must match a provider declared for the app,
                        // or getUriForFile throws, which the catch logs.
                        val fileUri = if (ActivityNavigator.needsFileProvider()) {
                            FileProvider.getUriForFile(
                                requireContext(),
                                "in.dortevex.core",
                                file
                            )!!
                        } else {
                            Uri.fromFile(file)!!
                        }
                        // use closes the stream; a stream that fails to open and a failed decode
                        // both give null and fall back to the remote URL.
                        val bitmap = requireContext().contentResolver.openInputStream(fileUri)?.use {
                            BitmapFactory.decodeStream(it, null, options)
                        }
                        if (bitmap != null) {
                            binding.fragmentImageViewFullScreen.setImageBitmap(bitmap)
                        } else {
                            loadImage(fileInfo.remoteURL)
                        }
                    } else {
                        loadImage(fileInfo.remoteURL)
                    }
                }
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    companion object {
        private val TAG = CustomCourseImageViewFullScreenFragmentKT::class.java.simpleName

        fun newInstance(
            position: Int,
            fileInfos: List<FileInfo?>?,
            context: Context
        ): CustomCourseImageViewFullScreenFragmentKT {
            val currentFragment = CustomCourseImageViewFullScreenFragmentKT()
            // mContext, fileInfos and position are set here; a fragment the system rebuilds (its
            // activity made again, e.g. on rotation) has only its arguments, which keep its one
            // file: onCreateView reads it back as a list of one at position 0, with its context.
            currentFragment.mContext = context
            currentFragment.fileInfos = fileInfos
            currentFragment.position = position
            // getOrNull stores null when position is out of range, e.g. position 3 in a two-item
            // list.
            currentFragment.arguments = Bundle().apply { putParcelable("fileInfo", fileInfos?.getOrNull(position)) }
            return currentFragment
        }
    }
}
