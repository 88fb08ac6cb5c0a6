/*
 * Gson request body carrying a mobile number, an OTP and an encrypted OTP under the keys
 * EmployeeMobileNumber, OTP and EncryptedOTP. Equality, hashing and toString are value-based over
 * all three fields.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class VerifyRegisterRequest(
    @SerializedName("EmployeeMobileNumber") private val employeeMobileNumber: String,
    @SerializedName("OTP") private val otp: String,
    @SerializedName("EncryptedOTP") private val encryptedOTP: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is VerifyRegisterRequest) {
            return false
        }
        val request: VerifyRegisterRequest = other
        if (employeeMobileNumber != request.employeeMobileNumber) {
            return false
        }
        if (otp != request.otp) {
            return false
        }
        if (encryptedOTP != request.encryptedOTP) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val hashCode = employeeMobileNumber.hashCode()
        val hashCode2 = otp.hashCode()
        // Hashes 1, 2 and 3 combine to (1*31+2)*31+3 = 1026, so the field order changes the
        // result.
        return (((hashCode * 31) + hashCode2) * 31) + encryptedOTP.hashCode()
    }

    override fun toString(): String {
        // The output includes the OTP and encrypted OTP values as given.
        return ("VerifyRegisterRequest(employeeMobileNumber=" + employeeMobileNumber
            + ", otp=" + otp + ", encryptedOTP=" + encryptedOTP + ")")
    }
}
