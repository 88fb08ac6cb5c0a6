/*
 * Collects a sign-up user's name, state, city and college for a mobile number passed in through
 * navigation, submits them through a view model, and reacts to the resulting UI states.
 * onViewCreated wires everything together: it builds the API service, repository and view model,
 * fills the locked mobile field, loads state and city data from a bundled JSON asset, and attaches
 * pickers that open a searchable selection dialog. The sign-up button validates the form and
 * submits a RegisterRequest. A lifecycle-bound collector of viewModel.state drives the loading
 * animation, the button's enabled state, alerts and a delayed success dialog, whose button opens
 * the login screen and finishes the activity.
 */
package com.application.ui.kotlin.activity.hdfcsignup

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.ui.activity.login.ConfiguredLoginActivityNew
import com.application.ui.kotlin.retrofit.ApiInterface
import com.application.ui.kotlin.retrofit.RetrofitAPIClient
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import `in`.dortevex.core.R
import `in`.dortevex.core.databinding.FragmentUserDetailsBinding
import kotlinx.coroutines.launch
import unnamed.ActivityContext
import unnamed.ActivityNavigator
import unnamed.EmployeeRepository
import unnamed.FirestoreLogger
import unnamed.RegistrationResponse
import unnamed.HdfcSignupViewModelFactory
import unnamed.RegisterRequest
import unnamed.RegistrationValidator
import unnamed.SelectionAdapter
import unnamed.UserDetailsFragmentArgs
import java.io.IOException

class UserDetailsFragment : Fragment() {

    /**
     * Lazy, so the context is only requested when the repository is built in onViewCreated, after
     * the fragment is attached.
     */
    private val connectivityManager by lazy {
        requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    private val navArgs by navArgs<UserDetailsFragmentArgs>()

    companion object {

    }

    /**
     * Assigned in onCreateView; any access through binding before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: FragmentUserDetailsBinding
    private val binding get() = _binding
    /**
     * Set by the state picker by matching the chosen name against the loaded list; stays null
     * until a state is picked, or if no name matches.
     */
    private var selectedState: State? = null
    private var selectedCity: City? = null
    lateinit var verifiedMobileNumber: String
    private var states = emptyList<State>()
    lateinit var service: ApiInterface
    lateinit var repository: EmployeeRepository
    private lateinit var viewModel: RegistrationViewModel
    /**
     * Keeps the success dialog from being scheduled more than once when Success is delivered
     * again, for example when collection restarts after the view returns to STARTED.
     */
    private var successDialogScheduled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = FragmentUserDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        service = RetrofitAPIClient.getRetrofitClient(requireActivity())
            .create(ApiInterface::class.java)
        repository = EmployeeRepository(service, connectivityManager)
        val factory = HdfcSignupViewModelFactory(repository)

        viewModel = ViewModelProvider(this, factory)[RegistrationViewModel::class.java]

        // The number comes from the navigation arguments, and the field is disabled so the
        // submitted mobileNo always equals it.
        verifiedMobileNumber = navArgs.mobileNumber
        binding.etMobile.setText(verifiedMobileNumber)
        binding.etMobile.isEnabled = false



        // City stays disabled until a state is picked, because its options come from the selected
        // state.
        binding.autoCompleteCity.isEnabled = false

        // Load state data from assets
        states = loadStateCityData()

        val statesArray = requireActivity().resources.getStringArray(R.array.states_of_india)
        val stateAdapter =
            ArrayAdapter(requireActivity(), android.R.layout.simple_list_item_1, statesArray)
        binding.autoCompleteState.setOnClickListener {
            // The dialog lists names from the asset data, and the chosen name is mapped back to a
            // State by exact match, with the first match winning.
            showSelectionDialog("Select State", states.map { it.state }) { selectedState ->
                binding.autoCompleteState.setText(selectedState) // Update UI
                this.selectedState = states.find { it.state == selectedState }

                // Update city options
                val cities = this.selectedState?.cities?.map { it.name } ?: emptyList()
                // Clearing the city keeps a city from the previously chosen state from staying in
                // the field.
                binding.autoCompleteCity.setText("") // Reset previous selection
                binding.autoCompleteCity.isEnabled = true

                // This replaces the city listener set below. After a state is picked, the city
                // dialog offers the city names captured here and only writes the chosen name into
                // the city field.
                binding.autoCompleteCity.setOnClickListener {
                    showSelectionDialog("Select City", cities) { selectedCityName ->
                        binding.autoCompleteCity.setText(selectedCityName) // Update UI
                    }
                }
            }
        }

        // ✅ City selection triggers dialog for city names
        binding.autoCompleteCity.setOnClickListener {
            // The double-bang throws NullPointerException if no state is selected or its cities
            // list is null.
            val cities = selectedState?.cities!!.map { it.name }
            showSelectionDialog("Select City", cities) { selectedCityName ->
                binding.autoCompleteState.setText(selectedCityName) // Update UI
                // Looked up by exact name within the selected state. It is null when nothing
                // matches, and then nothing is logged.
                this.selectedCity =
                    selectedState?.cities?.find { it.name == selectedCityName } // ✅ Save only City Object

                // Log selected state & city for debugging
                if (selectedState != null && selectedCity != null) {
                    FirestoreLogger.logDebug(
                        "Selection",
                        "State: ${selectedState?.state} (ID: ${selectedState?.id}), " +
                                "City: ${selectedCity?.name} (ID: ${selectedCity?.id})"
                    )
                }
            }
        }




        binding.btnSignUp.setOnClickListener {
            val isFormValid = RegistrationValidator.validateForm(
                requireActivity() as ActivityContext,
                binding.etName, binding.nameInputLayout,
                binding.etMobile, binding.mobileInputLayout,
                binding.autoCompleteState, binding.stateInputLayout,
                binding.autoCompleteCity, binding.cityInputLayout
            )

            if (isFormValid) {
                // The button stays disabled and gray until an Error or an already-exists response
                // re-enables it, so repeated taps cannot submit again while the request runs.
                binding.btnSignUp.isEnabled = false
                binding.btnSignUp.setBackgroundColor(resources.getColor(R.color.gray))
                // The request carries the visible field texts, not the ids of the State or City
                // objects.
                val request = RegisterRequest(
                    mobileNo = binding.etMobile.text.toString(),
                    empName = binding.etName.text.toString(),
                    state = binding.autoCompleteState.text.toString(),
                    city = binding.autoCompleteCity.text.toString(),
                    college = binding.etCollege.text.toString()
                )
                viewModel.submitRequest(request)
            }
        }

        // repeatOnLifecycle on viewLifecycleOwner cancels collection when the view drops below
        // STARTED and restarts it when the view returns, so binding is only touched while the view
        // is visible.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    when (state) {
                        is UiState.Idle -> {
                            binding.dotanimation.visibility = View.GONE
                        }
                        is UiState.Loading -> {
                            binding.dotanimation.visibility = View.VISIBLE
                        }
                        is UiState.Success -> {
                            // The cast throws ClassCastException if the success data is of any
                            // other type.
                            val response = state.data as RegistrationResponse
                            val message = response.getMessage()
                            // A substring match on the server message decides the
                            // already-registered case. In that case the button is re-enabled and
                            // the message is shown in an alert instead of the success dialog.
                            if (message.contains("Employee already exist.")) {
                                binding.dotanimation.visibility = View.GONE
                                binding.dotanimation.play()
                                binding.btnSignUp.isEnabled = true
                                binding.btnSignUp.setBackgroundColor(resources.getColor(R.color.color_btn))
                                ActivityNavigator.showAlert(requireActivity(), message) {}
                            } else if (!successDialogScheduled) {
                                successDialogScheduled = true
                                // Handler() binds to the current thread's Looper, which is the
                                // main thread here. After 3000 ms the animation plays and the
                                // success dialog opens, and the animation keeps the visibility
                                // Loading gave it.
                                Handler().postDelayed({
                                    binding.dotanimation.play()
                                    showSuccessDialog()
                                }, 3000)
                            }
                        }
                        is UiState.Error -> {
                            binding.dotanimation.visibility = View.GONE
                            binding.btnSignUp.isEnabled = true
                            binding.btnSignUp.setBackgroundColor(resources.getColor(R.color.color_btn))
                            // Falls back to "Unknown error" when the error carries no message.
                            Toast.makeText(this@UserDetailsFragment.requireContext(),state.message?:"Unknown error",Toast.LENGTH_LONG).show()
                        }
                    }
                }
            }
        }


    }

    // Load state-city data from assets
    private fun loadStateCityData(): List<State> {
        // Returns an empty list on IOException, which leaves the state picker with no entries.
        // Gson parse errors are not IOExceptions, so they propagate to the caller.
        val stateList: List<State>
        try {
            val inputStream = requireContext()
                .assets
                .open("jsons/india_states_with_cities.json")

            // use already closes the reader and, with it, the underlying stream.
            val json = inputStream.bufferedReader().use { it.readText() }
            inputStream.close()

            // Correctly deserialize a list of states
            val listType = object : TypeToken<List<State>>() {}.type
            stateList = Gson().fromJson(json, listType)
        } catch (e: IOException) {
            e.printStackTrace()
            return emptyList()
        }
        return stateList
    }

    // Show dialog with search functionality
    private fun showSelectionDialog(title: String,items:List<String>,onItemSelected: (String) -> Unit) {
        val dialogView = LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_selection, null)
        val dialog = AlertDialog.Builder(requireActivity())
            .setTitle(title)
            .setView(dialogView)
            .create()

        // The dialog is shown first, and its views are then looked up in the inflated layout.
        dialog.show()

        val etSearch = dialogView.findViewById<EditText>(R.id.etSearch)
        val rvItems = dialogView.findViewById<RecyclerView>(R.id.rvItems)
        lateinit var adapter : SelectionAdapter

        // The caller's callback runs before the dismissal, so the fields are updated while the
        // dialog is still open.
        adapter = SelectionAdapter(items) { selectedItem ->
            onItemSelected(selectedItem)

            dialog.dismiss()
        }

        rvItems.layoutManager = LinearLayoutManager(requireActivity())
        rvItems.adapter = adapter

        // Search Functionality
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each keystroke filters the full original list, not the previous result, so
                // deleting characters brings items back, and an empty query matches every item.
                // For example, "an" matches both "Banaras" and "ANAND".
                val filteredList = items.filter {
                    it.contains(s.toString(), ignoreCase = true)
                }
                adapter.updateItems(filteredList)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun showSuccessDialog() {
        try {
            val builder = androidx.appcompat.app.AlertDialog.Builder(requireActivity())
            val inflater = LayoutInflater.from(requireActivity())
            val dialogLayout = inflater.inflate(R.layout.dialog_registration_success, null)
            // The dialog is not cancelable, so its button is the only way out.
            builder.setCancelable(false)
            builder.setView(dialogLayout)
            val dialog = builder.create()
            // A transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val btnClickHere = dialogLayout.findViewById<AppCompatButton>(R.id.btnClickHere)
            btnClickHere.setOnClickListener {
                dialog.dismiss()
                // Starts the login activity and finishes the host, so pressing back does not
                // return to the sign-up flow.
                startActivity(Intent(context,ConfiguredLoginActivityNew::class.java))
                requireActivity().finish()
            }
            dialog.show()
        } catch (e: Exception) {
            // Any exception while building or showing the dialog is only logged. The user then
            // stays on this screen with the sign-up button still disabled.
            FirestoreLogger.logException("UserDetailsFragment",e)
        }
    }


}
