/*
 * Wraps three employee network calls, each returning a Kotlin Result instead of throwing. Each
 * call first checks AppUtils.isOnline(), then calls the matching ApiInterface method and maps the
 * HTTP response to success or failure. Any exception from the call is caught and returned as a
 * failure, so callers read the error text from the exception message.
 */
package unnamed

import android.net.ConnectivityManager
import com.application.ui.kotlin.retrofit.ApiInterface
import com.google.gson.Gson

class EmployeeRepository(private val api: ApiInterface, private val connectivityManager: ConnectivityManager) {
    suspend fun registerEmployee(req: RegisterRequest): Result<Any> {
        return try {
            if (AppUtils.isOnline()) {
                val statusCode = api.registerEmployee(req)
                val body = statusCode.body()
                // A successful status with an empty body still fails, reported with the HTTP code
                // and message, e.g. "Error: 500 Internal Server Error".
                if (statusCode.isSuccessful && body != null) {
                    Result.success(body)
                } else {
                    Result.failure(Exception("Error: ${statusCode.code()} ${statusCode.message()}"))
                }
            } else {
                 Result.failure(Exception("No Internet Connection"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun requestOtp(mobile: String): Result<OtpResponse> {
        return try {
            if (AppUtils.isOnline()) {
                val statusCode = api.requestOtp(OtpRequest(mobile))
                val body = statusCode.body()
                if (statusCode.isSuccessful && body != null) {
                    // The body carries its own code as well. Only 200 succeeds, and 490 becomes
                    // "Employee already exists". Any other code fails with the body's message, or
                    // with a fallback text when that message is null.
                    when (body.code) {
                        200 -> Result.success(body)
                        490 -> Result.failure(Exception("Employee already exists"))

                        else -> {
                            Result.failure(Exception(body.message ?: "Unexpected server response"))
                        }
                    }


                } else {
                    Result.failure(Exception("Error: ${statusCode.code()} ${statusCode.message()}"))
                }
            } else {
                Result.failure(Exception("No Internet Connection"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun verifyAndRegister(req: VerifyRegisterRequest): Result<Any> {
        return try {
            if (AppUtils.isOnline()) {
                val statusCode = api.verifyAndRegister(req)
                val body = statusCode.body()
                if (statusCode.isSuccessful && body != null) {
                    Result.success(body)
                }else{
                    // On a failed status the error body is parsed as a VerifyRegisterResponse so
                    // its message can be used. If reading or parsing throws, the text falls back
                    // to the status code, e.g. "Verification failed: 422".
                    val error =  try {
                        Gson().fromJson(statusCode.errorBody()?.string(), VerifyRegisterResponse::class.java).getMessage()
                    } catch (e: Exception) {
                        "Verification failed: ${statusCode.code()}"
                    }
                    Result.failure(Exception(error))
                }
            } else Result.failure(Exception("No Internet Connection"))
        } catch (e: Exception) { Result.failure(e) }
    }


}
