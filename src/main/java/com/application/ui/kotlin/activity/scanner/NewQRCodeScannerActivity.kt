package com.application.ui.kotlin.activity.scanner

import android.os.Bundle
import android.text.TextUtils
import com.application.beans.Actions
import `in`.dortevex.core.databinding.ActivityNewQrcodeScannerBinding
import unnamed.ActivityContext
import unnamed.ActivityNavigator
import unnamed.ApiClient
import unnamed.ApiRequestBuilder
import unnamed.AppUtils
import unnamed.FirestoreLogger

/**
 * Event attendance check-in by QR code, started by EventAttendanceViewModel.startScanner with the
 * event's "id", "title" and "moduleId". Each scanned code is an attendee's employee id; it is
 * posted to statistics as the event's attendance (AttendanceEmployeeID).
 *
 * The camera is a device this host does not have: this screen stands in for the camera preview and
 * takes the scanned text from the "scanned_text" extra (or from a call to onCodeScanned), as the
 * camera's decoder would hand it over.
 */
class NewQRCodeScannerActivity : ActivityContext() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityNewQrcodeScannerBinding.inflate(layoutInflater)
    }
    private var broadcastId: String? = null
    private var moduleId: String? = null

    /** The last scanned code and the server's answer to it, for the screen and its host. */
    var lastScanned: String? = null
        private set
    var lastMessage: String? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        broadcastId = intent.extras?.get("id")?.toString()
        moduleId = intent.extras?.get("moduleId")?.toString()
        binding.toolbarTitleTv.text = intent.getStringExtra("title")
        binding.toolbarBackIv.setOnClickListener {
            finish()
            ActivityNavigator.animateClose(this)
        }
        if (savedInstanceState == null) intent.getStringExtra("scanned_text")?.let { onCodeScanned(it) }
    }

    /** Hands one decoded QR text to the check-in; an empty code is ignored. */
    fun onCodeScanned(text: String) {
        val employeeId = text.trim()
        if (TextUtils.isEmpty(employeeId)) return
        lastScanned = employeeId
        val request = ApiRequestBuilder.buildBroadcastActionFull(
            broadcastId, moduleId, "0", employeeId, Actions.getInstance().getAccept(), "1"
        )
        Thread {
            val response = ApiClient.sendRequest(1, "https://api.example/api/statistics", request, TAG, null, null)
            runOnUiThread { onCheckedIn(response) }
        }.start()
    }

    private fun onCheckedIn(response: String?) {
        try {
            lastMessage = AppUtils.extractMessage(response)
            ActivityNavigator.showToast(this, lastMessage)
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    companion object {
        private const val TAG = "NewQRCodeScannerActivity"
    }
}
