package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.core.content.ContextCompat
import androidx.core.app.ActivityCompat
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import com.application.ui.kotlin.activity.scanner.NewQRCodeScannerActivity

class EventAttendanceViewModel(
    private val context: Context,
    private val attendanceData: AttendanceData
) : BaseActivity() {

    /**
     * These values are read once at construction. They do not follow later changes to
     * attendanceData.
     */
    val title = MutableLiveData(attendanceData.getTitle())
    val totalInvited = MutableLiveData(attendanceData.getTotalInvited())
    val totalPresent = MutableLiveData(attendanceData.getTotalPresent())

    override fun setContentLayout() {
        setLayoutId(R.layout.activity_event_attendance_recycler)
    }

    fun startScanner() {
        try {
            // Without the permission, this only asks for it and returns. The scanner opens on a
            // later call, once the permission is granted.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // 13 is the request code for the camera permission
                ActivityCompat.requestPermissions(
                    context as Activity,
                    arrayOf(Manifest.permission.CAMERA),
                    13
                )
            } else {
                // The extra keys are plain strings and must match the names the scanner screen
                // reads.
                val intent = Intent(context, NewQRCodeScannerActivity::class.java)
                intent.putExtra("id", attendanceData.getBroadcastId())
                intent.putExtra("title", attendanceData.getTitle())
                intent.putExtra("moduleId", attendanceData.getModuleId())
                context.startActivity(intent)
                z5.g(context as Activity)
            }
        } catch (e: Exception) {
            // Also catches the ClassCastException thrown when context is not an Activity.
            FirestoreLogger.logException("EventAttendanceRecyclerActivity", e)
        }
    }
}
