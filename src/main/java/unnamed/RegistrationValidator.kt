/*
 * Validates a four-field registration form and marks each field's TextInputLayout with red helper
 * text, or clears it. validateForm trims the fields and checks them in the order name, mobile,
 * state, city. Only the first failing field in that order receives focus. The result is true only
 * when all four pass.
 */
package unnamed

import androidx.core.content.ContextCompat
import android.content.res.ColorStateList
import android.widget.AutoCompleteTextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

object RegistrationValidator {
    fun isNameValid(name: String): Boolean {
        // Blank input is rejected first. After that, only ASCII letters and whitespace match, so
        // "Anne-Marie" fails on the hyphen.
        return name.isNotBlank() && """^[A-Za-z\s]+$""".toRegex().matches(name)
    }

    fun isMobileValid(mobile: String): Boolean {
        // Exactly ten digits are required, with no separators. For example, "98765 43210" has
        // length 11 and fails.
        return mobile.length == 10 && mobile.matches(Regex("^\\d{10}$"))
    }

    fun isStateValid(state: String): Boolean {
        // Only emptiness is checked here, not whether the value appears in any list.
        return state.isNotBlank()
    }

    fun isCityValid(city: String): Boolean {
        return city.isNotBlank()
    }

    fun validateForm(
        context: ActivityContext,
        nameField: TextInputEditText,
        nameInputLayout: TextInputLayout,
        mobileField: TextInputEditText,
        mobileInputLayout: TextInputLayout,
        stateField: AutoCompleteTextView,
        stateInputLayout: TextInputLayout,
        cityField: AutoCompleteTextView,
        cityInputLayout: TextInputLayout
    ): Boolean {
        // Records whether an earlier field failed. Later fields use it to decide whether they may
        // take focus.
        var hasError = false

        // Values are trimmed before validation. For example, " 9876543210 " passes the mobile
        // check as ten digits.
        val name = nameField.text.toString().trim()
        val mobile = mobileField.text.toString().trim()
        val state = stateField.text.toString().trim()
        val city = cityField.text.toString().trim()

        if (!isNameValid(name)) {
            nameInputLayout.setHelperTextColor(
               ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.red
                    )
                )
            )
            nameInputLayout.isHelperTextEnabled = true
            nameInputLayout.helperText = "Invalid Name"
            nameField.requestFocus()
            // Name is checked first, so a failure here always owns the focus.
            hasError = true
        } else {
            nameInputLayout.isHelperTextEnabled = false
            nameInputLayout.helperText = null
        }

        if (!isMobileValid(mobile)) {
            mobileInputLayout.setHelperTextColor(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.red
                    )
                )
            )
            mobileInputLayout.isHelperTextEnabled = true
            mobileInputLayout.helperText = "Enter valid 10-digit mobile number"
            // If an earlier field already failed, focus stays on that field and hasError is
            // already true.
            if (!hasError) {
                mobileField.requestFocus()
                hasError = true
            }
        } else {
            mobileInputLayout.isHelperTextEnabled = false
            mobileInputLayout.helperText = null
        }

        if (!isStateValid(state)) {
            stateInputLayout.setHelperTextColor(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.red
                    )
                )
            )
            stateInputLayout.isHelperTextEnabled = true
            stateInputLayout.helperText = "State cannot be empty"
            if (!hasError) {
                // The focus request is posted to the view's queue, so it runs after the current UI
                // pass on the dropdown field.
                stateField.post { stateField.requestFocus() }
                hasError = true
            }
        } else {
            // Once state passes and the name is valid, focus is taken off the name field.
            if (isNameValid(name)) nameField.clearFocus()
            stateInputLayout.isHelperTextEnabled = false
            stateInputLayout.helperText = null
        }

        if (!isCityValid(city)) {
            cityInputLayout.setHelperTextColor(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.red
                    )
                )
            )
            cityInputLayout.isHelperTextEnabled = true
            cityInputLayout.helperText = "City cannot be empty"
            if (!hasError) {
                cityField.post { cityField.requestFocus() }
                hasError = true
            }
        } else {
            if (isNameValid(name)) nameField.clearFocus()
            cityInputLayout.isHelperTextEnabled = false
            cityInputLayout.helperText = null
        }

        // Returns true only when none of the four checks set hasError.
        return !hasError
    }
}
