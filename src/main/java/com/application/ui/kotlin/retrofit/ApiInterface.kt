/*
 * Describes the REST endpoints as Retrofit methods whose relative paths resolve against the base
 * URL given in RetrofitAPIClient. Methods returning Call must be run by the caller with execute or
 * enqueue. Suspend methods run inside a coroutine and either return the parsed body, throwing
 * HttpException on a non-2xx status, or return a Response that leaves the status check to the
 * caller. String bodies and results pass through the scalars converter untouched, so callers build
 * and parse that JSON themselves, while typed bodies and results go through Gson.
 */
package com.application.ui.kotlin.retrofit

import com.application.ui.mvvm.salesperformance.SalesPerformance
import com.google.gson.JsonObject

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

import unnamed.AnnouncementInfo
import unnamed.BroadcastResponse
import unnamed.CourseSummary
import unnamed.ApiResponse2
import unnamed.DataResponse
import unnamed.OnboardingCertificate
import unnamed.OnboardingIntroduction
import unnamed.OnboardingJourney
import unnamed.OnboardingPackageList
import unnamed.OnboardingTodoApprovalInfo
import unnamed.OtpRequest
import unnamed.OtpResponse
import unnamed.RegisterRequest
import unnamed.RegistrationResponse
import unnamed.TodoApprovalDataSource
import unnamed.TodoApproveRequest
import unnamed.TodoRecordRequest
import unnamed.TodoActionResponse
import unnamed.VerifyRegisterRequest
import unnamed.VerifyRegisterResponse

interface ApiInterface {
    /**
     * Retrofit URL-encodes the path value, so an appVersion of 1.2 requests
     * version/check/android/1.2.
     */
    @GET("version/check/android/{AppVersion}")
    fun versionCheck(@Path("AppVersion") appVersion: String): Call<String>

    @PUT("login/prejoining")
    @Headers("Content-Type: application/json")
    fun verifyUserCredentialsRejoin(@Body verifyData: String): Call<String>

    /**
     * A Retrofit call can run only once, and each read of this property builds a new Call, so read
     * it again for every request rather than keeping the Call.
     */
    @get:GET("setup/configurations")
    val loginFormat: Call<String>

    @PUT("logout")
    @Headers("Content-Type: application/json")
    fun logout(@Body userData: String): Call<String>

    @GET("modules/{EmployeeID}")
    fun getModule(@Path("EmployeeID") employeeId: String): Call<String>

    @PUT("employee/profile")
    @Headers("Content-Type: application/json")
    fun updateUserProfile(@Body requestPayload: String): Call<String>

    /**
     * Each element of multipartParams becomes one part of the body, and Retrofit sets the
     * multipart Content-Type with its boundary; headers adds per-request headers on top of those
     * added by the client.
     */
    @Multipart
    @PUT("employee/profile-picture")
    fun updateUserProfilePicture(
        @HeaderMap headers: Map<String, String>,
        @Part multipartParams: List<MultipartBody.Part>
    ): Call<String>

    @PUT("login/employee/{UserID}")
    fun verifyUserAvailability(@Path("UserID") userId: String): Call<String>

    @Headers("Content-Type: application/json")
    @PUT("login/existing")
    fun verifyUserCredentials(@Body verifyData: String): Call<String>

    @GET("celebrations/birthdays/{userId}")
    fun getCelebrations(@Path("userId") userId: String): Call<String>

    @GET("broadcast/posts/{moduleId}/{userId}")
    fun getApiResponse(
        @Path("moduleId") moduleId: String,
        @Path("userId") userId: String
    ): Call<DataResponse>

    @POST("save/selected/language")
    @Headers("Content-Type: application/json")
    fun updateSelectedLanguageToServer(@Body requestPayload: String): Call<String>

    /**
     * The next three methods share this path; only the declared result type differs, and it picks
     * either Gson parsing into a model class or, for String, the raw body.
     */
    @GET("broadcast/{moduleID}/{broadcastID}/{employeeID}")
    fun getAnnouncementInfo(
        @Path("moduleID") moduleID: String, @Path("broadcastID") broadcastID: String,
        @Path("employeeID") employeeid: String
    ): Call<AnnouncementInfo>

    @GET("broadcast/{moduleID}/{broadcastID}/{employeeID}")
    fun getToDInfo(
        @Path("moduleID") moduleID: String, @Path("broadcastID") broadcastID: String,
        @Path("employeeID") employeeid: String
    ): Call<TodoApprovalDataSource>

    @GET("broadcast/{moduleID}/{broadcastID}/{employeeID}")
    fun getAnnouncementInfoTesting(
        @Path("moduleID") moduleID: String, @Path("broadcastID") broadcastID: String,
        @Path("employeeID") employeeid: String
    ): Call<String>

    @GET("broadcast/{moduleID}/{broadcastID}/{employeeID}")
    fun getAssessmentInfo(
        @Path("moduleID") moduleID: String, @Path("broadcastID") broadcastID: String,
        @Path("employeeID") employeeid: String
    ): Call<String>

    /**
     * Same endpoint and payload as getSelectedLanguagesLabels; because it is an operator, it can
     * also be called with index syntax, apiService[payload].
     */
    @Headers("Content-Type: application/json")
    @POST("get-language-strings")
    operator fun get(@Body requestPayload: String): Call<String>

    @POST("get-language-strings")
    @Headers("Content-Type: application/json")
    fun getSelectedLanguagesLabels(@Body requestPayload: String): Call<String>

    /**
     * The request object is serialized by Gson, which is built with pretty printing, so only
     * whitespace in the JSON differs from compact output.
     */
    @Headers("Content-Type: application/json")
    @POST("todo/approve")
    fun sendTodoApprovalInfo(
        @Body requestPayload: TodoApproveRequest,
    ): Call<TodoActionResponse>

    @Headers("Content-Type: application/json")
    @POST("todo/record")
    fun sendTodoSubmitInfo(
        @Body requestPayload: TodoRecordRequest,
    ): Call<TodoActionResponse>

    @get:GET("onboarding/introduction")
    val onboardingIntroduction: Call<OnboardingIntroduction>

    @get:GET("onboarding/packages/journey")
    val onboardingJourney: Call<OnboardingJourney>

    @get:GET("onboarding/packages/list")
    val onboardingPackageList: Call<OnboardingPackageList>

    @get:GET("onboarding/todo/approval")
    val onboardingTodoApprovalInfo: Call<OnboardingTodoApprovalInfo>

    @GET("onboarding/certificates/{employeeId}")
    fun getOnboardingCertificate(@Path("employeeId") employeeId: String): Call<OnboardingCertificate>

    @GET("broadcast/posts/{moduleID}/{employeeID}")
    fun getNewToDoApprovalListAPI(
        @Path("moduleID") moduleID: String,
        @Path("employeeID") employeeid: String
    ): Call<TodoApprovalDataSource>

    @GET("v2/broadcast/posts/{param1}/{param2}/{param3}")
    fun fetchCourseList(
        @Path("param1") moduleId: String,
        @Path("param2") employeeId: String,
        @Path("param3") languageId: String
    ): Call<String>

    /**
     * A full URL in the annotation replaces the base URL for this call only. broadcastIDs is sent
     * as raw text by the scalars converter, and the reply is parsed into a generic JsonObject
     * tree.
     */
    @Headers("Content-Type: application/json")
    @POST("https://client-test.app.example/api/broadcast/customcourselazyloading/posts/{param1}/{param2}/{param3}")
    suspend fun fetchCourseListStatsData(
        @Path("param1") moduleId: String,
        @Path("param2") employeeId: String,
        @Path("param3") languageId: String,
        @Body broadcastIDs: String
    ): Response<JsonObject>

    /**
     * Int path values are written with toString, and page becomes a query parameter, so moduleId
     * 3, tagId 7 and page 2 give v2/broadcast/posts/3/7?page=2.
     */
    @GET("v2/broadcast/posts/{moduleId}/{tagID}")
    @Headers("Content-Type: application/json")
    suspend fun getBroadcast(
        @Path("moduleId") moduleId: Int,
        @Path("tagID") tagId: Int,
        @Query("page") page:Int
    ):BroadcastResponse

    /**
     * Returning Response means a non-2xx status does not throw; body is then null and the error
     * text is in errorBody.
     */
    @GET("broadcast/posts/{moduleId}/{userId}")
    suspend fun getSalesPerformance(
        @Path("moduleId") moduleId: String,
        @Path("userId") userId: String
    ): Response<SalesPerformance>

    @GET("v2/summary/{moduleId}/{tagID}")
    @Headers("Content-Type: application/json")
    suspend fun getCourseSummary(
        @Path("moduleId") moduleId: Int,
        @Path("tagID") tagId: Int
    ):CourseSummary

    @GET("v2/broadcast/{moduleId}/{broadcastID}")
    @Headers("Content-Type: application/json")
    suspend fun getCourseDetailData(
        @Path("moduleId") moduleId: String,
        @Path("broadcastID") broadcastId:String
    ):ApiResponse2

    @GET("certificates/{param1}/{param2}/{param3}")
    suspend fun getCertificateData(
        @Path("param1") param1:String,
        @Path("param2") param2:String,
        @Path("param3") param3:String
    ):Response<String>

    /**
     * Registration/Onboarding APIs
     */
    @POST("registration/requestOTP")
    suspend fun requestOtp(@Body request: OtpRequest): Response<OtpResponse>

    /**
     * Like the other registration calls, this returns Response, so callers must check isSuccessful
     * before using body.
     */
    @POST("registration/process")
    suspend fun registerEmployee(@Body request: RegisterRequest): Response<RegistrationResponse>

    @POST("registration/verifyOTP")
    suspend fun verifyAndRegister(@Body request: VerifyRegisterRequest): Response<VerifyRegisterResponse>

}
