/*
 * Runs a two-step mobile sign-up: the user enters a mobile number, one button asks the view model
 * for an OTP, and the same button later submits the six typed digits for verification. The
 * button's text, "GET OTP" or "VERIFY OTP", is the only mode flag, and resetToInitialState or an
 * OTP error puts it back to "GET OTP". OtpStateHandler collects viewModel.state and, on success,
 * stores sessionToken and requestId on the view model. Every verify request needs those two
 * values, so it must come after that success. ErrorStateHandler collects viewModel.result and
 * navigates onward. An SMS retriever receiver can also fill the boxes and submit without a button
 * press.
 */
package com.application.ui.kotlin.activity.hdfcsignup

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController

import com.application.ui.activity.login.ConfiguredLoginActivityNew
import com.application.ui.kotlin.retrofit.ApiInterface
import com.application.ui.kotlin.retrofit.RetrofitAPIClient
import com.google.gson.Gson

import `in`.dortevex.core.R
import `in`.dortevex.core.databinding.FragmentMobileVerificationBinding

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import androidx.fragment.app.Fragment
import androidx.core.content.ContextCompat
import unnamed.EmployeeRepository
import com.google.android.gms.tasks.OnFailureListener
import unnamed.FirestoreLogger
import androidx.lifecycle.lifecycleScope
import unnamed.OtpResponse
import unnamed.OtpViewModelFactory
import unnamed.RegistrationValidator
import unnamed.SmsReceiver
import com.google.android.gms.tasks.OnSuccessListener
import unnamed.UserDataOtp
import unnamed.VerifyRegisterRequest
import unnamed.VerifyRegisterResponse
import unnamed.setClickableText
import com.google.android.gms.auth.api.phone.SmsRetriever

class MobileVerificationFragment : Fragment(), SmsReceiver.OtpListener {
    /**
     * Resolved lazily on first use, which is when onViewCreated builds the repository;
     * requireContext throws if the fragment is not attached at that point.
     */
    private val connectivityManager by lazy {
        requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }
    /**
     * Assigned in onCreateView; reading binding before that throws
     * UninitializedPropertyAccessException, and the field is not cleared in onDestroyView.
     */
    private lateinit var _binding: FragmentMobileVerificationBinding
    private val binding: FragmentMobileVerificationBinding
        get() = _binding
    /**
     * Six boxes in on-screen order; OtpBoxTextWatcher and moveToPreviousOtpBox move focus by
     * index, so the order must match the layout.
     */
    private lateinit var otpBoxes: Array<EditText>
    private lateinit var service: ApiInterface
    private lateinit var repository: EmployeeRepository
    private lateinit var viewModel: OtpViewModel
    private lateinit var smsReceiver: SmsReceiver
    /**
     * Holds at most one resend countdown; it is cancelled before a new one starts, on reset and in
     * onDestroyView.
     */
    private var countDownTimer: CountDownTimer? = null
    private var focusedIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMobileVerificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the countdown so onTick and onFinish do not touch views after the view is
        // destroyed.
        countDownTimer?.cancel()
        // The check avoids touching the lateinit receiver if registerSmsRetriever never assigned
        // it.
        if (::smsReceiver.isInitialized) {
            try {
                // unregisterReceiver throws IllegalArgumentException for a receiver that is not
                // registered, which is the case after onOtpReceived has run.
                requireContext().unregisterReceiver(smsReceiver)
            } catch (e: IllegalArgumentException) {
                // Already unregistered after an OTP arrived.
            }
        }
    }

    /**
     * Called from OtpStateHandler after a successful OTP request; it hides the Resend link until
     * the countdown ends.
     */
    private fun startResendTimer() {
        binding.tvResend.isEnabled = false
        binding.layoutOtpTimmer.visibility = View.VISIBLE
        binding.tvTimer.visibility = View.VISIBLE
        binding.tvResend.visibility = View.GONE
        // Sixty seconds with a one-second tick interval.
        val totalTime = 60000L
        // Cancelling first keeps a resend from leaving two timers writing to tvTimer.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(totalTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // For example, 59000 ms left gives 59000/1000/60 = 0 minutes and 59000/1000%60 =
                // 59 seconds, shown as "00:59"; 60000 ms shows "01:00".
                val minutes = millisUntilFinished / 1000 / 60
                val seconds = millisUntilFinished / 1000 % 60
                binding.tvTimer.text = String.format("%02d:%02d", minutes, seconds)
            }

            // Only tvTimer is hidden; layoutOtpTimmer stays visible so the Resend link inside it
            // can show.
            override fun onFinish() {
                binding.tvTimer.visibility = View.GONE
                binding.tvResend.isEnabled = true
                binding.tvResend.visibility = View.VISIBLE
            }
        }.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The array must exist before setupOtpBoxes and setupEditorActions, because both iterate
        // it.
        otpBoxes = arrayOf<EditText>(
            view.findViewById(R.id.ed_otp_box1),
            view.findViewById(R.id.ed_otp_box2),
            view.findViewById(R.id.ed_otp_box3),
            view.findViewById(R.id.ed_otp_box4),
            view.findViewById(R.id.ed_otp_box5),
            view.findViewById(R.id.ed_otp_box6)
        )
        setupOtpBoxes()
        val context = view.context
        setupEditorActions(context, otpBoxes)
        // A new Retrofit service and repository are built each time the view is created.
        val apiInterface = RetrofitAPIClient.getRetrofitClient(
            requireActivity()
        ).create(ApiInterface::class.java)
        service = apiInterface

        val employeeRepository = EmployeeRepository(service, connectivityManager)
        repository = employeeRepository

        val otpViewModelFactory = OtpViewModelFactory(repository)
        // The provider is scoped to this fragment, so the same OtpViewModel, and the token fields
        // stored on it, persist across view recreation for as long as the fragment lives.
        viewModel = ViewModelProvider(this, otpViewModelFactory)[OtpViewModel::class.java]
        // Get OTP / verify OTP button
        binding.btnGetOtp.setOnClickListener { v: View? ->
            if (RegistrationValidator.isMobileValid(binding.etLoginFieldValue.text.toString())) {
                // A valid number hides any helper text left from an earlier invalid attempt.
                binding.mobileInputLayout.isHelperTextEnabled = false
                binding.mobileInputLayout.helperText = null // Clear helper text
                // Exact string comparison against the current button text chooses between
                // requesting and verifying.
                if ((binding.btnGetOtp.text.toString() == "GET OTP")) {
                    // OTP generation flow
                    binding.dotanimation.visibility = View.VISIBLE
                    binding.dotanimation.startAnimation()
                    binding.btnGetOtp.isEnabled = false
                    binding.btnGetOtp.setBackgroundColor(resources.getColor(R.color.gray))
                    // The answer arrives later on viewModel.state and is handled by
                    // OtpStateHandler.
                    viewModel.requestOtp(binding.etLoginFieldValue.text.toString())
                    // The text switches right away, before any response; an error from the request
                    // is what turns it back to "GET OTP".
                    binding.btnGetOtp.text = "VERIFY OTP" // Change the button text
                } else if ((binding.btnGetOtp.text.toString() == "VERIFY OTP")) {
                    // Verification is sent only when every box holds exactly one character.
                    if (this.areAllOtpDigitsEntered()) {
                        binding.dotanimation.visibility = View.VISIBLE
                        binding.dotanimation.startAnimation()
                        binding.btnGetOtp.isEnabled = false
                        binding.btnGetOtp.setBackgroundColor(resources.getColor(R.color.gray))
                        // Joins the boxes in index order, so box 1 becomes the first digit.
                        val otpBuilder = StringBuilder()
                        for (otpBox in otpBoxes) {
                            otpBuilder.append(otpBox.text)
                        }
                        // Only the length is logged as asterisks, e.g. six digits give "******".
                        FirestoreLogger.logDebug("MobileVerificationFragm", "OTP receiver --> ${"*".repeat(otpBuilder.length)}")

                        // OTP verification flow
                        val verifyRegisterRequest = VerifyRegisterRequest(
                            viewModel.sessionToken.toString(),
                            otpBuilder.toString(),
                            viewModel.requestId.toString()
                        )
                        // Uses the sessionToken and requestId that OtpStateHandler stored; the
                        // outcome comes back on viewModel.result.
                        viewModel.submitRegistration(verifyRegisterRequest)

                    } else {
                        // Shake the OTP boxes and show a toast if the OTP is incomplete
                        shakeView(binding.otpBox1)
                        shakeView(binding.otpBox2)
                        shakeView(binding.otpBox3)
                        shakeView(binding.otpBox4)
                        shakeView(binding.otpBox5)
                        shakeView(binding.otpBox6)
                        // Each box shakes by itself, then the toast asks for the missing digits.
                        Toast.makeText(
                            this.requireContext(), "Please enter all 6 digits of the OTP", Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                // Runs after every click with a valid number, whatever branch ran, and turns the
                // button back on after five seconds regardless of whether a response has arrived;
                // the view lifecycle scope cancels it if the view is destroyed first.
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(5000)
                    binding.btnGetOtp.isEnabled = true
                    binding.btnGetOtp.setBackgroundColor(
                        resources.getColor(R.color.colorAccent)
                    )
                }
            } else {
                // An invalid number only shows helper text; no request is made and the button mode
                // is unchanged.
                binding.mobileInputLayout.setHelperTextColor(
                    ColorStateList.valueOf(ContextCompat.getColor(requireActivity(), R.color.colorAccent))
                )
                binding.mobileInputLayout.isHelperTextEnabled = true
                binding.mobileInputLayout.helperText = "Enter valid 10-digit mobile number"
            }
        }


        // Navigation Links
        binding.tvSignIn.setClickableText("Already have an account? Login", "Login") {
            // Finishing the activity after starting login means back does not return to sign-up.
            startActivity(Intent(this.context, ConfiguredLoginActivityNew::class.java))
            requireActivity().finish()
        }
        // Resend asks for a new OTP with the current number; five seconds later it locks the
        // number field and puts the button in verify mode.
        binding.tvResend.setClickableText("Did Receive OTP! Resend?", "Resend") {
            binding.dotanimation.visibility = View.VISIBLE
            binding.dotanimation.startAnimation()
            binding.btnGetOtp.isEnabled = false
            binding.btnGetOtp.setBackgroundColor(resources.getColor(R.color.gray))
            viewModel.requestOtp(binding.etLoginFieldValue.text.toString())
            viewLifecycleOwner.lifecycleScope.launch {
                delay(5000)
                binding.etLoginFieldValue.isEnabled = false
                binding.etLoginFieldValue.setBackgroundColor(resources.getColor(R.color.light_color))
                binding.btnGetOtp.isEnabled = true
                binding.btnGetOtp.setBackgroundColor(resources.getColor(R.color.colorAccent))
                binding.btnGetOtp.text = "VERIFY OTP" // Change the button text
            }
        }
        // loginEdit is shown only after a successful OTP request and takes the user back to number
        // entry.
        binding.loginEdit.setOnClickListener { v: View? ->
            this.resetToInitialState()
        }
        // Collection of viewModel.state stops when the view drops below STARTED and starts again
        // when it returns, so OtpStateHandler may receive the current state again.
        this.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect(OtpStateHandler(this@MobileVerificationFragment))
            }
        }
        // viewModel.result carries the outcome of submitRegistration and is collected the same
        // way.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.result.collect(ErrorStateHandler(this@MobileVerificationFragment))
            }
        }
        // Registered last, after the collectors, so an SMS that fills the boxes submits through an
        // already-observed view model.
        this.registerSmsRetriever()
    }


    /**
     * Moves focus forward once a box holds one character: typing in index 2 focuses index 3, while
     * index 5, the last box, keeps focus.
     */
    private class OtpBoxTextWatcher(private val index: Int, private val fragment: MobileVerificationFragment) :
        TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // size - 1 is 5, so the last box never asks for a next box.
            if (s != null && s.length == 1 && index < fragment.otpBoxes.size - 1) {
                fragment.otpBoxes[index + 1].requestFocus()
            }
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    private fun setupOtpBoxes() {
        for (i in otpBoxes.indices) {
            // currentIndex is captured by each listener so it refers to its own box.
            val currentIndex = i
            // Swaps the box background between the focused and normal drawables.
            otpBoxes[currentIndex].onFocusChangeListener = View.OnFocusChangeListener { view: View?, hasFocus: Boolean ->
                if (hasFocus) {
                    view?.setBackgroundResource(R.drawable.edit_bg_click)
                } else {
                    view?.setBackgroundResource(R.drawable.edit_bg)
                }
            }
            otpBoxes[currentIndex].setOnClickListener { view: View? ->
                focusedIndex = currentIndex
            }
            otpBoxes[currentIndex].addTextChangedListener(
                OtpBoxTextWatcher(
                    index = i, fragment = this@MobileVerificationFragment
                )
            )
            // Delete on key-down is consumed, so the default deletion does not run;
            // moveToPreviousOtpBox clears the box instead.
            otpBoxes[currentIndex].setOnKeyListener { view: View, keyCode: Int, event: KeyEvent ->
                if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                    moveToPreviousOtpBox(currentIndex)
                    true
                } else {
                    false
                }
            }
        }
    }

    /**
     * Sets up automatic OTP reading: a receiver for the SMS-retrieved broadcast plus a started
     * SmsRetriever client.
     */
    private fun registerSmsRetriever() {
        try {
            // Initialize SMS Receiver
            smsReceiver = SmsReceiver()
            smsReceiver.setOtpListener(this)

            val intentFilter = IntentFilter()
            // This is the broadcast action the SmsRetriever API sends when a matching message
            // arrives.
            intentFilter.addAction("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")

            // Register receiver
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                this.requireContext().registerReceiver(
                    smsReceiver,
                    intentFilter,
                    "com.google.android.gms.auth.api.phone.permission.SEND",
                    null,
                    Context.RECEIVER_EXPORTED
                )
            } else {
                ContextCompat.registerReceiver(this.requireContext(), smsReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
            }
            // Start SMS Retriever
            val retrieverTask = SmsRetriever.getClient(this.requireActivity()).startSmsRetriever()
            // The success listener only logs; onOtpReceived is what fills the boxes.
            retrieverTask.addOnSuccessListener(SmsRetrieveSuccessListener())
            retrieverTask.addOnFailureListener(SmsRetrieveFailureListener())

        } catch (e: Exception) {
            // Any failure here is only logged; manual entry of the OTP still works.
            FirestoreLogger.logException("MobileVerificationFragm", e)
        }
    }

    private class SmsRetrieveSuccessListener : OnSuccessListener<Void> {
        override fun onSuccess(result: Void?) {
            FirestoreLogger.logDebug("MobileVerificationFragm", " aVoid")
        }
    }

    private class SmsRetrieveFailureListener : OnFailureListener {
        override fun onFailure(e: Exception) {
            // Failures of the SMS retriever are ignored
        }
    }

    /**
     * From index 3, box 3 is cleared and focus moves to box 2; at index 0 the box is only cleared.
     */
    private fun moveToPreviousOtpBox(currentIndex: Int) {
        if (currentIndex > 0) {
            otpBoxes[currentIndex].setText("")
            otpBoxes[currentIndex - 1].requestFocus()
            focusedIndex = currentIndex - 1
        } else {
            otpBoxes[currentIndex].setText("")
        }
    }

    private fun areAllOtpDigitsEntered(): Boolean {
        for (editText in otpBoxes) {
            // The first test fails for a missing or empty text and the second for anything but one
            // character, so "12" in one box also returns false.
            if (editText?.text?.isEmpty() != false || editText.text?.length != 1) {
                return false // Return false if any OTP box is empty
            }
        }
        return true // Return true if all boxes have exactly one character
    }


    /**
     * Returns to number entry: clears digits and number, unlocks the field, restores "GET OTP",
     * hides the OTP section and stops the countdown.
     */
    fun resetToInitialState() {
        // Reset UI elements to their initial state
        for (i in otpBoxes.indices) {
            otpBoxes[i].text.clear()
        }
        binding.etLoginFieldValue.setText("")
        binding.etLoginFieldValue.isEnabled = true
        binding.btnGetOtp.text = "GET OTP"
        binding.btnGetOtp.isEnabled = true
        binding.btnGetOtp.setBackgroundColor(resources.getColor(R.color.colorAccent))
        binding.relativeOtp.visibility = View.GONE
        binding.loginEdit.visibility = View.GONE
        binding.layoutOtpTimmer.visibility = View.GONE
        countDownTimer?.cancel()

        // Clears the view model side as well, so a new request starts without the earlier result.
        viewModel.reset()
    }

    /**
     * Moves the view sideways in pixels with shrinking swings (25, 15, 6) over one second and ends
     * at offset 0.
     */
    fun shakeView(view: View) {
        val shake = ObjectAnimator.ofFloat(
            view, "translationX", 0f, 25f, -25f, 25f, -25f, 15f, -15f, 6f, -6f, 0f
        ).setDuration(1000)
        shake.start()
    }

    /**
     * The Done key closes the soft keyboard; returning true consumes the action, and other actions
     * fall through.
     */
    fun setupEditorActions(context: Context, otpBoxes: Array<EditText>) {
        otpBoxes.forEach { editText ->
            editText.setOnEditorActionListener { view: TextView, actionId: Int, keyEvent: KeyEvent? ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                    true
                } else {
                    false
                }
            }
        }
    }

    /**
     * Turns each viewModel.state value for the OTP request into UI changes; it runs in the
     * lifecycle scope on the main thread, so view access is allowed.
     */
    private class OtpStateHandler(private val fragment: MobileVerificationFragment) : FlowCollector<UiState> {
        override suspend fun emit(value: UiState): Unit = handleOtpState(value)

        private suspend fun handleOtpState(state: UiState) {
            when (state) {
                is UiState.Idle -> {
                }

                is UiState.Loading -> {
                    fragment.binding.dotanimation.visibility = View.VISIBLE // Show loading animation
                }

                is UiState.Success -> {
                    fragment.binding.dotanimation.visibility = View.GONE // Hide loading animation
                    // The cast assumes this flow's Success always carries an OtpResponse; any
                    // other type throws ClassCastException.
                    val responseData = state.data as OtpResponse
                    val data = responseData.data
                    // A missing or non-object data field is reported and leaves the view model
                    // fields unset.
                    if (data != null && data.isJsonObject) {
                        try {
                            // Parse OTP data into UserDataOtp
                            val userDataOtp = Gson().fromJson(data, UserDataOtp::class.java)
                            // These stored values are read by both the button verify path and
                            // fillOtpFromSms.
                            fragment.viewModel.sessionToken = userDataOtp.sessionToken
                            fragment.viewModel.requestId = userDataOtp.requestId
                            fragment.viewModel.userId = userDataOtp.userId
                            Toast.makeText(fragment.requireContext(), "OTP sent", Toast.LENGTH_SHORT)
                                .show()
                            // Locking the number field keeps the verified number equal to the one
                            // the OTP was sent to.
                            fragment.binding.etLoginFieldValue.isEnabled = false
                            fragment.binding.etLoginFieldValue.setBackgroundColor(
                                fragment.resources.getColor(R.color.light_color)
                            )
                            // Update UI
                            fragment.binding.dotanimation.stopAnimation()
                            fragment.binding.relativeOtp.visibility = View.VISIBLE
                            fragment.binding.loginEdit.visibility = View.VISIBLE
                            // Starts the 60-second countdown that gates the Resend link.
                            fragment.startResendTimer()
                        } catch (e: Exception) {
                            // A Gson parse failure only shows a toast and leaves the OTP section
                            // hidden.
                            Toast.makeText(fragment.requireContext(), "Failed to parse OTP data", Toast.LENGTH_SHORT)
                                .show()
                        }
                    } else {
                        Toast.makeText(fragment.requireContext(), "Invalid response: OTP data missing", Toast.LENGTH_SHORT)
                            .show()
                    }
                }

                is UiState.Error -> {
                    // The field is unlocked at once, and three seconds later the button returns to
                    // "GET OTP", so the next click asks for an OTP again.
                    fragment.binding.dotanimation.visibility = View.GONE // Hide loading animation
                    fragment.binding.etLoginFieldValue.isEnabled = true

                    // Reset the GET OTP button after a delay
                    fragment.viewLifecycleOwner.lifecycleScope.launch {
                        delay(3000)
                        fragment.binding.btnGetOtp.isEnabled = true
                        fragment.binding.btnGetOtp.setBackgroundColor(
                            fragment.resources.getColor(R.color.colorAccent)
                        )
                        fragment.binding.btnGetOtp.text = "GET OTP" // Reset the button text to "GET OTP"
                    }

                    // Display error message
                    Toast.makeText(fragment.requireContext(), state.message ?: "Unknown error", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }

    }

    /**
     * Handles viewModel.result, the verification outcome, including Success and navigation.
     */
    private class ErrorStateHandler(private val fragment: MobileVerificationFragment) : FlowCollector<UiState> {
        override suspend fun emit(value: UiState): Unit = handleErrorState(value)

        private suspend fun handleErrorState(state: UiState) {
            when (state) {
                is UiState.Idle -> {
                    fragment.binding.dotanimation.visibility = View.GONE // Hide loading animation
                }

                is UiState.Loading -> {
                    fragment.binding.dotanimation.visibility = View.VISIBLE // Show loading animation
                }

                is UiState.Success -> {
                    fragment.binding.dotanimation.visibility = View.GONE // Hide loading animation

                    // Assumes Success on this flow carries a VerifyRegisterResponse; any other
                    // type throws ClassCastException.
                    val responseData = state.data as VerifyRegisterResponse
                    val message = responseData.getMessage()
                    Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show()

                    // Success is decided from the message text: "invalid otp entered" stays on
                    // this screen, while any message without that phrase leads to navigation.
                    if (!message.contains("Invalid OTP", ignoreCase = true)) {
                        fragment.binding.etLoginFieldValue.isEnabled = true
                        fragment.binding.etLoginFieldValue.setBackgroundColor(
                            fragment.resources.getColor(R.color.white_color)
                        )

                        // Navigate to the next screen after a delay
                        fragment.viewLifecycleOwner.lifecycleScope.launch {
                            delay(3000)
                            // The delay leaves the toast time to be read before the screen
                            // changes.
                            navigateToOtpVerified(fragment)
                        }
                    }
                }

                is UiState.Error -> {
                    fragment.binding.dotanimation.visibility = View.GONE // Hide loading animation

                    Toast.makeText(fragment.requireContext(), state.message ?: "Unknown error", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }

        private fun navigateToOtpVerified(fragment: MobileVerificationFragment) {
            // The mobile number is read from the field at navigation time and passed as the
            // argument.
            val action = NavigationDirections.actionToUserDetails(
                fragment.binding.etLoginFieldValue.text.toString()
            )
            fragment.findNavController().navigate(action)
        }
    }

    companion object {}

    /**
     * Unregisters after the first OTP so only one message is handled; onDestroyView's catch then
     * absorbs the second unregister.
     */
    override fun onOtpReceived(otp: String?) {
        requireContext().unregisterReceiver(this.smsReceiver)
        // Only the OTP length is logged, masked as asterisks.
        logOtpMessage(otp?.let { "*".repeat(it.length) })
        fillOtpFromSms(otp)

    }

    /**
     * Only a six-character OTP is used; anything else leaves the boxes for manual entry. It
     * submits straight away, without the button state changes or the areAllOtpDigitsEntered check,
     * and each setText fires OtpBoxTextWatcher, so focus moves along the boxes.
     */
    private fun fillOtpFromSms(otp: String?) {
        if (otp != null && otp.length == 6) {
            for (i in 0..5) {
                otpBoxes[i].setText(otp[i].toString())
            }
            val otpBuilder = StringBuilder()
            for (otpBox in otpBoxes) {
                otpBuilder.append(otpBox.text)
            }
            FirestoreLogger.logDebug("MobileVerificationFragm", "OTP receiver --> ${"*".repeat(otpBuilder.length)}")

            // OTP verification flow
            val verifyRegisterRequest = VerifyRegisterRequest(
                viewModel.sessionToken.toString(),
                otpBuilder.toString(),
                viewModel.requestId.toString()
            )
            // Uses the same token fields as the button path, so it relies on OtpStateHandler
            // having stored them first.
            viewModel.submitRegistration(verifyRegisterRequest)

        }
    }

    override fun onError(error: String?) {
        // The error text is logged as given, without masking.
        logOtpMessage(error)
    }

    override fun onOtpTimeout() {
        // Timeout is only logged; the user can still type the OTP.
        logOtpMessage("OTP Time out")
    }

    private fun logOtpMessage(message: String?) {
        // All SMS listener callbacks end up here with one tag and prefix.
        FirestoreLogger.logDebug("MobileVerificationFragm", "OTP === : $message")
    }
}
