/*
 * Builds the shared Retrofit service from an OkHttp client with long timeouts, certificate pinning
 * and interceptors that add authorization and app-identification headers. Retrofit wraps that
 * client with scalars and Gson converters. apiService is created once, when the object is first
 * accessed, so ApplicationLoader's application must be available by then.
 */
package com.application.ui.kotlin.retrofit

import android.content.Context

import com.application.utils.ApplicationLoader
import com.google.gson.GsonBuilder

import java.util.concurrent.TimeUnit

import kotlin.jvm.JvmStatic

import okhttp3.CertificatePinner
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object RetrofitAPIClient {
    var apiService: ApiInterface = getRetrofitClient(ApplicationLoader.getApplication()).create(
        ApiInterface::class.java
    )

    @JvmStatic
    fun getRetrofitClient(context: Context): Retrofit {
        val gson = GsonBuilder()
            .setPrettyPrinting()
            .create()

        // Converters are tried in the order added: the scalars one claims String and primitive
        // types, so those travel as raw text, and everything else falls through to Gson.
        return Retrofit.Builder()
            .client(initOkHttpClient(context))
            .baseUrl("https://demo.app.example/api/")
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    private fun proceedWithSpacedBearer(chain: Interceptor.Chain): Response {
        return chain.proceed(
            chain.request().newBuilder()
                .addHeader(
                    "Authorization",
                    " Bearer " + ApplicationLoader.getInstance().preferences.getMasterKeyAlias()
                )
                .addHeader("Accept", "application/json")
                .addHeader("ReadFromCache", "false")
                .addHeader("ApplicationID", "com.example.core")
                .addHeader("ApplicationVersion", "3.5.0")
                .addHeader("Platform", "Android")
                .build()
        )
    }

    private fun initOkHttpClient(context: Context?): OkHttpClient {
        // Requests to hosts matching the wildcard succeed only if the server's certificate chain
        // holds a public key whose hash is one of these pins; otherwise OkHttp fails the call with
        // an SSLPeerUnverifiedException.
        val certificatePinner = CertificatePinner.Builder()
            .add("*.app.example", "sha256/5n+omYIag7SL8s74TkkmIbFPiyOPnTlmu01FCg0nu3E")
            .add("*.app.example", "sha256/klO23nT2ehFDXCfx3eHTDRESMz3asj1muO+4aIdjiuY")
            .add("*.app.example", "sha256/grX4Ta9HpZx6tSHkmCrvpApTQGo67CYDnvprLg5yRME")
            .add("*.app.example", "sha256/47DEQpj8HBSa+/TImW+5JCeuQeRkm5NMpJWZG3hSuFU=")
            .add("*.app.example", "sha256/nDNi/td+UaTph53wAMoGLrr1aq/Gtgee7o9vn4oQ+qk=")
            .add("*.app.example", "sha256/3G0vT5Lk+DA0FewFEfep/xG9tmF4OcX0gzOzrni1NIU=")
            .add("*.app.example", "sha256/HHfSNFckjWrjpS6v9/XETH3FDJS1sc0R9aAeRn6Zfos=")
            .add("*.app.example", "sha256/dlZVJ8ngHryUR+2FvrCvxLf1SwIXX+462pzlSQGqLuI=")
            .build()

        // Interceptors run in the order they are added, so the header interceptor below acts on
        // the request as the one before it left it. The access token is read on every request, so
        // a token saved later is used without rebuilding the client.
        val client = OkHttpClient().newBuilder()
            .readTimeout(180, TimeUnit.SECONDS)
            .certificatePinner(certificatePinner)
            .addInterceptor(standin.ApiHost())
            .addInterceptor { chain ->
                chain.proceed(
                    chain.request().newBuilder()
                        .addHeader(
                            "Authorization",
                            "Bearer " + ApplicationLoader.getInstance().preferences.getAccessToken()
                        )
                        .addHeader("Accept", "application/json")
                        .addHeader("ReadFromCache", "false")
                        .addHeader("ApplicationID", "com.example.core")
                        .addHeader("ApplicationVersion", "3.5.0")
                        .addHeader("Platform", "Android").build()
                )
            }
        // Both connecting and reading wait up to 180 seconds before failing with a timeout.
        return client.connectTimeout(180, TimeUnit.SECONDS).build()
    }
}
