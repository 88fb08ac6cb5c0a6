/*
 * Shows one image from a list of file records on a full screen. newInstance stores the list and an
 * index. onCreateView inflates the layout, and when the record passes canAccess it reports a view
 * and marks the record read, both in the content provider and in memory. Each onResume then draws
 * the image. It decodes the local copy when there is one and otherwise loads the remote link with
 * Picasso. Exceptions are logged and swallowed, so a failure leaves the placeholder or an empty
 * view.
 */
package com.application.ui.kotlin.fragment

import android.content.ContentValues
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.application.R
import com.application.beans.Actions
import com.application.beans.FileInfo
import com.application.ui.fragment.BaseFragment
import com.pnikosis.materialishprogress.ProgressWheel
import com.application.ui.view.TouchImageView
import com.application.utils.ApplicationLoader
import java.io.File
import unnamed.ActionLogger
import unnamed.ActivityHelper
import unnamed.FileContract
import androidx.core.content.FileProvider
import com.squareup.picasso.Picasso
import unnamed.Logger

class ImageViewFullScreenFragmentKT : BaseFragment() {
    private var imageView: TouchImageView? = null
    private var progressWheel: ProgressWheel? = null
    /**
     * Index into files. An index not below the list size (for example 3 with 3 files) makes both
     * onCreateView and showFileImage do nothing.
     */
    private var position = 0
    private var files: List<FileInfo>? = null

    private fun loadRemoteImage(contentFileLink: String) {
        try {
            // The placeholder is set first, so an empty link or a Picasso failure still shows
            // holder_page.
            imageView?.setImageResource(R.drawable.holder_page)
            // With an empty link Picasso is never called and only the placeholder stays.
            if (!TextUtils.isEmpty(contentFileLink)) {
                Picasso.get().load(contentFileLink)
                    .placeholder(R.drawable.holder_page)
                    .error(R.drawable.holder_page)
                    .into(imageView)
            }
        } catch (e: Exception) {
            Logger.error(TAG, e)
        }
    }

    public override fun onCreateView(
        layoutInflater: LayoutInflater, viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View? {
        val inflate = layoutInflater.inflate(
            R.layout.fragment_image_slider_item,
            viewGroup,
            false
        )

        imageView = inflate.findViewById<View>(R.id.imageView) as TouchImageView
        progressWheel = inflate.findViewById<View>(R.id.pw_spinner) as ProgressWheel
        try {
            if (files != null && files!!.size > position) {
                val fileInfo = files!![position]
                if (fileInfo != null) {
                    // The view is reported and the record marked read only when canAccess accepts
                    // the record's isRead value.
                    if (canAccess(fileInfo.isRead)) {
                        // Report the view and mark the file as read locally
                        ActionLogger.sendFileStatistics(
                            fileInfo.fileID,
                            Actions.getInstance().view,
                            "1"
                        )
                        val contentValues = ContentValues()
                        contentValues.put("_fileid", fileInfo.fileID)
                        contentValues.put("_isread", true)
                        // Updates every row whose _fileid equals this file's id, setting _isread
                        // to true.
                        ApplicationLoader.getInstance().getContentResolver().update(
                            FileContract.CONTENT_URI,
                            contentValues,
                            "_fileid =?",
                            arrayOf(fileInfo.fileID)
                        )
                        // Keeps the in-memory record in step with the row just updated.
                        fileInfo.setIsRead("true")
                    }
                }
            }
        } catch (e: Exception) {
            Logger.error(TAG, e)
        }
        return inflate
    }

    public override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to the fragment decodes or downloads the image
        // again.
        prepareContent()
        showFileImage()
    }

    private fun prepareContent() {
    }

    private fun showFileImage() {
        try {
            if (files != null && files!!.size > position) {
                val fileInfo = files!![position]
                if (fileInfo != null) {
                    var cached = false
                    // remoteURLPath is treated as a local file path; when that file is missing,
                    // the remote link is used.
                    val file = File(fileInfo.remoteURLPath)
                    // Prefer the locally cached copy of the file
                    if (file.exists()) {
                        val bitmapOptions = BitmapFactory.Options()
                        // Decodes one pixel in four along each side; a 4000x3000 image becomes
                        // 1000x750, using about a sixteenth of the memory.
                        bitmapOptions.inSampleSize = 4
                        var fileURI: Uri? = null
                        // Picks a FileProvider content URI or a plain file URI; either way the
                        // bytes are read through the ContentResolver.
                        fileURI = if (ActivityHelper.useContentUri()) {
                            FileProvider.getUriForFile(requireActivity(), "in.dortevex.core", file)!!
                        } else {
                            Uri.fromFile(file)!!
                        }
                        // use closes the stream after decoding. A null stream or an undecodable
                        // file gives a null bitmap and leads to the remote fallback.
                        val bitmap = requireActivity().getContentResolver().openInputStream(fileURI)?.use {
                            BitmapFactory.decodeStream(it, null, bitmapOptions)
                        }
                        if (bitmap != null) {
                            imageView?.setImageBitmap(bitmap)
                            cached = true
                        }
                    }

                    if (!cached) {
                        loadRemoteImage(fileInfo.remoteURL)
                    }
                }
            }
        } catch (e: Exception) {
            Logger.error(TAG, e)
        }
    }

    companion object {
        val TAG = ImageViewFullScreenFragmentKT::class.java.simpleName
        /**
         * Sets files and position directly on the new instance; the view code reads them later in
         * onCreateView and onResume.
         */
        fun newInstance(position: Int, files: List<FileInfo>?): ImageViewFullScreenFragmentKT {
            val imageViewFragment = ImageViewFullScreenFragmentKT()
            imageViewFragment.files = files
            imageViewFragment.position = position
            return imageViewFragment
        }
    }
}
