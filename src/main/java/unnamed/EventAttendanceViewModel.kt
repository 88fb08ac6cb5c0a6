/*
 * Backs one attendance row, exposing the event title and invited and present counts as LiveData
 * seeded from the given AttendanceData. startScanner launches the QR scanner for this event only
 * once camera permission is granted.
 */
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
) : BindableItem() {

    val title = MutableLiveData(attendanceData.title)
    val totalInvited = MutableLiveData(attendanceData.totalInvited)
    val totalPresent = MutableLiveData(attendanceData.totalPresent)

    override fun initLayout() {
        setLayoutId(R.layout.row_attendance_item)
    }

    fun startScanner() {
        try {
            // When permission is missing this call only asks for it and returns without opening
            // the scanner, so startScanner has to run again after the user grants it. Both
            // branches cast context to Activity; a non-Activity context throws ClassCastException,
            // which the catch below logs.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // 13 is the request code for the camera permission
                ActivityCompat.requestPermissions(
                    context as Activity,
                    arrayOf(Manifest.permission.CAMERA),
                    13
                )
            } else {
                // The scanner receives the broadcast id, title and module id under the keys "id",
                // "title" and "moduleId".
                val intent = Intent(context, NewQRCodeScannerActivity::class.java)
                intent.putExtra("id", attendanceData.broadcastId)
                intent.putExtra("title", attendanceData.title)
                intent.putExtra("moduleId", attendanceData.moduleId)
                context.startActivity(intent)
                ActivityNavigator.applyTransition(context as Activity)
            }
        } catch (e: Exception) {
            // Failures are logged and swallowed, so the row stays usable and nothing is rethrown
            // to the caller.
            FirestoreLogger.logException("EventAttendanceRecyclerActivity", e)
        }
    }
}
