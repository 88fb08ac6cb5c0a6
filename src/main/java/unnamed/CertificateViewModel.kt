/*
 * Holds a screen's certificate data as LiveData and reloads it through TextRequestUseCase when the
 * selected month and year change. The constructor flag picks the first load: fetchIfNotBlank for
 * the user with no date, or searchIfNotBlank for the current month and year. Both paths collect
 * the use case's flow in viewModelScope, post each ContentSection to certificates and pass in
 * shareCertificate. The month and year fields are the state that setDate, the first search and the
 * refresher share.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import android.app.Application
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.application.utils.ApplicationLoader
import kotlinx.coroutines.launch

class CertificateViewModel(
    application: Application,
    private val useCase: TextRequestUseCase,
    loadInitally: Boolean
) : AndroidViewModel(application) {
    private val _certificates = MutableLiveData<ContentSection>()
    val certificates: LiveData<ContentSection> = _certificates

    val progressVisibility = MutableLiveData(View.GONE)
    private val month = MutableLiveData<String>()
    private val year = MutableLiveData<String>()

    /**
     * A refresh reads month and year at that moment; after the flag-true load they stay unset
     * until setDate, so a refresh at that point passes null for both.
     */
    val refresher =
        RefreshHelper(
            onRefreshData = {
                fetchCertificates(month.getValue(), year.getValue())
            }
        )

    init {
        if (loadInitally) {
            loadCertificates()
        } else {
            month.setValue(DateUtils.formatDate(DateUtils.getCurrentDate(), "MM"))
            year.setValue(DateUtils.formatDate(DateUtils.getCurrentDate(), "yyyy"))
            fetchCertificates(month.getValue(), year.getValue())
        }
    }

    /**
     * inputDate must match "MMM, yy"; month and year are stored before the fetch, so a later
     * refresh repeats the same search.
     */
    fun setDate(inputDate: String) {
        month.setValue(DateUtils.convertDate(inputDate, "MMM, yy", "MM"))
        year.setValue(DateUtils.convertDate(inputDate, "MMM, yy", "yyyy"))
        fetchCertificates(month.getValue(), year.getValue())
    }

    /**
     * Each call launches a new collection, and this code does not cancel any earlier collection
     * that is still running.
     */
    private fun fetchCertificates(month: String?, year: String?) = viewModelScope.launch {
        useCase.searchIfNotBlank(
            ApplicationLoader.getInstance().preferences.userId,
            month,
            year,
            ::shareCertificate
        ).collect {
            _certificates.postValue(it)
        }
    }

    private fun loadCertificates() = viewModelScope.launch {
        useCase.fetchIfNotBlank(
            ApplicationLoader.getInstance().preferences.userId,
            ::shareCertificate
        ).collect {
            _certificates.postValue(it)
        }
    }

    fun rotateArrow(dropDownArrow: View, isExpand: Boolean) {
        val rotateAnimation = if (isExpand) {
            // Expanding turns the arrow from 0° to 180° about its own centre; collapsing animates
            // from 180° back to 0°.
            RotateAnimation(
                0f, 180f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
        } else {
            RotateAnimation(
                180f, 0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
        }
        rotateAnimation.duration = 500
        // fillAfter keeps the arrow at its final angle once the 500 ms animation ends.
        rotateAnimation.fillAfter = true
        dropDownArrow.startAnimation(rotateAnimation)
    }

    private fun shareCertificate(url: String, v: View) = viewModelScope.launch {
        ShareManager.share(getApplication(), url, v)
    }
}
