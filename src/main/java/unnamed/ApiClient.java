/*
 * Sends JSON requests to the backend through OkHttp and returns the response body as text, or an
 * error object from ApiRequestBuilder rendered as a string when a call fails. The chain of
 * overloads fills in defaults and funnels into performRequest: empty header values, forceOverride
 * false and readFromCache false. performRequest builds headers from the arguments and stored
 * preferences, reads the body line by line, and on a 401 (or forceOverride) marks the token
 * expired and retries once through overrideRequest. sendRequestForAuthToken also hands back the
 * "authorization-token" response header, and downloadFile streams a response into a file. Every
 * client from createHttpClient shares the static certificatePinner.
 */
package unnamed;

import org.json.JSONObject;
import org.json.JSONArray;

import android.text.TextUtils;

import com.application.beans.LanguagesKeySet;
import com.application.utils.ApplicationLoader;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLPeerUnverifiedException;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Being abstract with only static members, it is used through its static methods and is never
 * instantiated.
 */
public abstract class ApiClient {
    /**
     * Passes "" as Accept, which performRequest treats as absent, so no Accept header is sent.
     */
    public static String sendJsonRequest(int method, String url, JSONArray jsonArrayWrapper, String tag, String groupId, String tagId) {
        return sendJsonRequestWithTag(method, url, jsonArrayWrapper, tag, groupId, tagId, "");
    }

    /**
     * The array is serialized with toString, and forceOverride is false, so only an actual 401
     * leads to the override retry.
     */
    public static String sendJsonRequestWithTag(int method, String url, JSONArray jsonArrayWrapper, String tag, String groupId, String tagId, String accept) {
        return sendRequestWithBody(method, url, jsonArrayWrapper.toString(), tag, groupId, tagId, accept, false);
    }

    /**
     * JSON-object counterpart of sendJsonRequest, with the same defaults.
     */
    public static String sendRequest(int method, String url, JSONObject jsonObjectWrapper, String tag, String groupId, String tagId) {
        return sendRequestWithTag(method, url, jsonObjectWrapper, tag, groupId, tagId, "");
    }

    /**
     * Same arguments and result as sendRequest.
     */
    public static String execute(int method, String url, JSONObject jsonObjectWrapper, String tag, String groupId, String tagId) {
        return sendRequest(method, url, jsonObjectWrapper, tag, groupId, tagId);
    }

    public static String sendRequestWithTag(int method, String url, JSONObject jsonObjectWrapper, String tag, String groupId, String tagId, String accept) {
        return sendRequestWithBody(method, url, jsonObjectWrapper.toString(), tag, groupId, tagId, accept, false);
    }

    /**
     * Adds readFromCache false, which is still sent as the header "ReadFromCache: false".
     */
    public static String sendRequestWithBody(int method, String url, String body, String tag, String groupId, String tagId, String accept, boolean forceOverride) {
        return sendRequestWithCache(method, url, body, tag, groupId, tagId, accept, forceOverride, false);
    }

    /**
     * Supplies empty timestamps and broadcast ID, so those three headers are left out.
     */
    public static String sendRequestWithCache(int method, String url, String body, String tag, String groupId, String tagId, String accept, boolean forceOverride, boolean readFromCache) {
        return performRequest(method, url, body, tag, groupId, tagId, accept, forceOverride, readFromCache, "", "", "");
    }

    /**
     * Method codes are 0 GET, 1 POST, 2 PUT and 3 DELETE. The result is the body text, null when
     * the body stream is null or for the empty statistics upload, or an error string built by
     * ApiRequestBuilder.
     */
    public static String performRequest(int method, String url, String body, String tag, String groupId, String tagId, String accept, boolean forceOverride, boolean readFromCache,
			String latestTimestamp, String oldestTimesatmp, String broadcastID) {
		Request request;
		// TextUtils.isEmpty covers null too, so a missing body becomes "{}" for POST, PUT and
		// DELETE, and the next check can recognise an empty bulk payload.
		String jsonBody = TextUtils.isEmpty(body) ? "{}" : body;
		// A bulk statistics upload with nothing in it is not sent at all; callers get null. The
		// URL match ignores case.
		if ("https://demo.service.example/api/statistics/bulk".equalsIgnoreCase(url) && jsonBody.equalsIgnoreCase("{}")) {
			return null;
		}
		// Used only in the IOException branch, to log how long the failed call took.
		long startTimeMillis = System.currentTimeMillis();
		try {
			// Each call builds a new client with the 180-second timeouts and the pinner.
			OkHttpClient httpClient = createHttpClient();
			Request.Builder requestBuilder = new Request.Builder().url(url);

			// Optional headers are added only when non-empty, so passing "" omits them.
			if (!TextUtils.isEmpty(latestTimestamp)) {
				requestBuilder.addHeader("LatestTimestamp", latestTimestamp);
			}

			if (!TextUtils.isEmpty(oldestTimesatmp)) {
				requestBuilder.addHeader("OldestTimestamp", oldestTimesatmp);
			}

			if (!TextUtils.isEmpty(broadcastID)) {
				requestBuilder.addHeader("BroadcastIDs", broadcastID);
			}

			if (!TextUtils.isEmpty(groupId)) {
				requestBuilder.addHeader("GroupID", groupId);
			}
			if (!TextUtils.isEmpty(tagId)) {
				requestBuilder.addHeader("TagID", tagId);
			}
			if (!TextUtils.isEmpty(accept)) {
				requestBuilder.addHeader("Accept", accept);
			}
			// The access token is read from preferences on every call, so a token stored elsewhere
			// is used by the next request.
			requestBuilder.addHeader("Authorization", "Bearer " + ApplicationLoader.getInstance().getPreferences().getAccessToken()).addHeader("ApplicationID", "YOUR_APPLICATION_ID").addHeader("ApplicationVersion", "3.5.0").addHeader("ReadFromCache", String.valueOf(readFromCache)).addHeader("Platform", "Android");
			// Stays "" for GET, so the log entry shows no request body.
			String sentBody = "";
			if (method == 0) {
				request = requestBuilder.get().build();
			} else if (method == 1) {
				sentBody = "" + jsonBody;
				request = requestBuilder.post(RequestBody.create(ApiMediaType.JSON, sentBody)).build();
			} else if (method == 2) {
				sentBody = "" + jsonBody;
				request = requestBuilder.put(RequestBody.create(ApiMediaType.JSON, sentBody)).build();
			} else {
				if (method == 3) {
					sentBody = "" + jsonBody;
					request = requestBuilder.delete(RequestBody.create(ApiMediaType.JSON, sentBody)).build();
				} else {
					request = null;
				}
			}
			Response response = httpClient.newCall(request).execute();
			// Status codes that AppUtils.isServerError flags end the call with a generic message;
			// the response is closed because its body is never read.
			if (AppUtils.isServerError(response.code())) {
				response.close();
				return ApiRequestBuilder.buildErrorResponse("Something went wrong, please try again later").toString();
			}
			// The body is read whatever the status, so a 401 body can go to checkTokenValidity and
			// other failures still return the server's text.
			InputStream byteStream = response.body().byteStream();
			if (byteStream == null) {
				return null;
			}
			BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(byteStream));
			StringBuilder sb = new StringBuilder();
			try {
				while (true) {
					String readLine = bufferedReader.readLine();
					if (readLine == null) {
						break;
					}
					// readLine drops line terminators, so "\n" is put back after every line,
					// including the last; a one-line body {"a":1} comes back as {"a":1} followed
					// by a newline.
					sb.append(readLine + "\n");
				}
			} finally {
				// Closing in finally releases the stream even when a read throws.
				try {
					byteStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			// A failed response that is a 401, or any failed response when forceOverride is set,
			// marks the token expired and lets AppUtils inspect the body. It then retries once
			// with the normalized jsonBody. overrideRequest never calls back here, so the retry
			// cannot loop.
			if (!response.isSuccessful()) {
				if (response.code() == 401 || forceOverride) {
					ApplicationLoader.getInstance().getPreferences().setTokenExpired(true);
					AppUtils.checkTokenValidity(sb.toString());

					// Retry the call with the override token headers
					return overrideRequest(url, jsonBody, method, tag);
				}
			} else {
				// The default "" means a missing header leaves the stored host auth token as it
				// was.
				String header = response.header("X-MOODLEHOSTAUTHTOKEN", "");
				if (!TextUtils.isEmpty(header)) {
					ApplicationLoader.getInstance().getPreferences().setMoodleHostAuthToken(header);
				}
			}
			// Reached by successes and by failures other than the override case; both are logged,
			// checked and returned unchanged.
			FirestoreLogger.logBroadcast("Api Request " + method + " : " + url, sentBody, sb.toString(), false);
			FirestoreLogger.validateJson(url, method, jsonBody, sb.toString());
			return sb.toString();
		} catch (SSLPeerUnverifiedException e) {
			FirestoreLogger.logDebug(tag, e.getMessage());
			return ApiRequestBuilder.buildErrorResponse(ApplicationLoader.getAppContext().getResources().getString(2132017395)).toString();
		} catch (IOException e) {
			FirestoreLogger.logException(tag, e);
			// Elapsed time in milliseconds: a start at 1000 and a failure at 4500 logs "3500
			// millisec".
			long currentTimeMillis = System.currentTimeMillis() - startTimeMillis;
			FirestoreLogger.logDebug(tag, e.toString() + " : " + currentTimeMillis + " millisec");
			return ApiRequestBuilder.buildErrorResponse(LanguagesKeySet.getInstance().getApp_please_try_again_in_few_minutes(ApplicationLoader.getAppContext().getResources().getString(2132017392))).toString();
		} catch (Exception e) {
			FirestoreLogger.logException(tag, e);
			return ApiRequestBuilder.buildErrorResponse(LanguagesKeySet.getInstance().getApp_please_try_again_in_few_minutes(ApplicationLoader.getAppContext().getResources().getString(2132017396))).toString();
		}
	}


    /**
     * Returns two elements, the body and the "authorization-token" header, on success or server
     * error. On exceptions it returns one element, so callers must check the length before reading
     * index 1. It returns null if the body stream is null.
     */
    public static String[] sendRequestForAuthToken(OkHttpClient okHttpClient, int method, String url, JSONObject jsonObjectWrapper, String tag) {
        String body;
        Request request;
        System.currentTimeMillis();
        try {
            OkHttpClient httpClient = createHttpClient();
            if (method == 0) {
                // Only the four fixed headers are sent here; no GroupID, TagID, Accept or
                // ReadFromCache.
                request = new Request.Builder().url(url).addHeader("Authorization", "Bearer " + ApplicationLoader.getInstance().getPreferences().getAccessToken()).addHeader("ApplicationID", "YOUR_APPLICATION_ID").addHeader("ApplicationVersion", "3.5.0").addHeader("Platform", "Android").get().build();
            } else if (method == 1) {
                body = jsonObjectWrapper.toString();
                request = new Request.Builder().url(url).addHeader("Authorization", "Bearer " + ApplicationLoader.getInstance().getPreferences().getAccessToken()).addHeader("ApplicationID", "YOUR_APPLICATION_ID").addHeader("ApplicationVersion", "3.5.0").addHeader("Platform", "Android").post(RequestBody.create(ApiMediaType.JSON, body)).build();
            } else if (method != 2) {
                if (method == 3) {
                    body = jsonObjectWrapper.toString();
                    request = new Request.Builder().url(url).addHeader("Authorization", "Bearer " + ApplicationLoader.getInstance().getPreferences().getAccessToken()).addHeader("ApplicationID", "YOUR_APPLICATION_ID").addHeader("ApplicationVersion", "3.5.0").addHeader("Platform", "Android").delete(RequestBody.create(ApiMediaType.JSON, body)).build();
                } else {
                    request = null;
                }
            } else {
                body = jsonObjectWrapper.toString();
                request = new Request.Builder().url(url).addHeader("Authorization", "Bearer " + ApplicationLoader.getInstance().getPreferences().getAccessToken()).addHeader("ApplicationID", "YOUR_APPLICATION_ID").addHeader("ApplicationVersion", "3.5.0").addHeader("Platform", "Android").put(RequestBody.create(ApiMediaType.JSON, body)).build();
            }
            InputStream byteStream;
            StringBuilder sb;
            String readLine;
            Response response = httpClient.newCall(request).execute();
            if (AppUtils.isServerError(response.code())) {
                response.close();
                // The header is read from the response object, so it is still returned after
                // close.
                return new String[]{ApiRequestBuilder.buildErrorResponse("Something went wrong, please try again later").toString(), response.header("authorization-token")};
            }
            byteStream = response.body().byteStream();
            if (byteStream != null) {
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(byteStream));
                sb = new StringBuilder();
                try {
                    while (true) {
                        readLine = bufferedReader.readLine();
                        if (readLine == null) {
                            break;
                        }
                        sb.append(readLine + "\n");
                    }
                } finally {
                    try {
                        byteStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // Non-success statuses other than server errors are returned like successes; no
                // token-expiry handling happens here.
                return new String[]{sb.toString(), response.header("authorization-token")};
            }
            return null;
        } catch (IOException e) {
            FirestoreLogger.logException(tag, e);
            return new String[]{ApiRequestBuilder.buildErrorResponse(LanguagesKeySet.getInstance().getApp_please_try_again_in_few_minutes(ApplicationLoader.getAppContext().getResources().getString(2132017392))).toString()};
        } catch (Exception e) {
            FirestoreLogger.logException(tag, e);
            return new String[]{ApiRequestBuilder.buildErrorResponse(LanguagesKeySet.getInstance().getApp_please_try_again_in_few_minutes(ApplicationLoader.getAppContext().getResources().getString(2132017396))).toString()};
        }
    }


    /**
     * Sets read and connect timeouts of 180 seconds each, applies the shared pins and adds the
     * ApiHost interceptor to every request.
     */
    public static OkHttpClient createHttpClient() {
        OkHttpClient.Builder newBuilder = new OkHttpClient().newBuilder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        return newBuilder.readTimeout(180, timeUnit).
				certificatePinner(certificatePinner).addInterceptor(new standin.ApiHost())
				.connectTimeout(180, timeUnit).build();
    }

    // Public key pins accepted for the API hosts
    public static CertificatePinner certificatePinner = new CertificatePinner.Builder().add("*.service.example", "sha256/5n+omYIag7SL8s74TkkmIbFPiyOPnTlmu01FCg0nu3E").add("*.service.example", "sha256/klO23nT2ehFDXCfx3eHTDRESMz3asj1muO+4aIdjiuY").add("*.service.example", "sha256/grX4Ta9HpZx6tSHkmCrvpApTQGo67CYDnvprLg5yRME").add("*.service.example", "sha256/47DEQpj8HBSa+/TImW+5JCeuQeRkm5NMpJWZG3hSuFU=").add("*.service.example", "sha256/nDNi/td+UaTph53wAMoGLrr1aq/Gtgee7o9vn4oQ+qk=").add("*.service.example", "sha256/3G0vT5Lk+DA0FewFEfep/xG9tmF4OcX0gzOzrni1NIU=").add("*.service.example", "sha256/HHfSNFckjWrjpS6v9/XETH3FDJS1sc0R9aAeRn6Zfos=").add("*.service.example", "sha256/dlZVJ8ngHryUR+2FvrCvxLf1SwIXX+462pzlSQGqLuI=").build();

	/**
	 * Uses the caller's client rather than createHttpClient, so that client's timeouts and pins
	 * apply. Returns true only when the whole stream has been copied.
	 */
	public static boolean downloadFile(OkHttpClient okHttpClient, String url, String filePath, boolean isThumbnail, boolean downloadSilently, String tag) {
		InputStream byteStream;
		System.currentTimeMillis();
		try {
			Request request = new Request.Builder().url(url).build();
			Response response = okHttpClient.newCall(request).execute();
			// A non-success status returns false before any file is created.
			if (!response.isSuccessful()) {
				AppUtils.isServerError(okHttpClient.newCall(request).execute().code());
				return false;
			}
			byteStream = response.body().byteStream();
			if (byteStream == null) {
				return false;
			}
		} catch (IOException e) {
			FirestoreLogger.logException(tag, e);
			return false;
		} catch (Exception e) {
			FirestoreLogger.logException(tag, e);
			return false;
		}
		// The file is opened only after a successful response. An IOException while copying
		// returns false and can leave a partly written file at filePath.
		FileOutputStream fileOutputStream = null;
		try {
			try {
				fileOutputStream = new FileOutputStream(filePath);
				// read returns -1 at end of stream, which the "<= 0" test treats as the end.
				byte[] buffer = new byte[1024];
				while (true) {
					int read = byteStream.read(buffer);
					if (read <= 0) {
						break;
					}
					fileOutputStream.write(buffer, 0, read);
				}
			} catch (IOException e) {
				e.printStackTrace();
				return false;
			} finally {
				// Runs on success and failure alike: the file is flushed and closed first, then
				// the network stream.
				try {
					if (fileOutputStream != null) {
						fileOutputStream.flush();
						fileOutputStream.close();
					}
					byteStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			return true;
		} catch (Exception e) {
			FirestoreLogger.logException(tag, e);
			return false;
		}
	}


	/**
	 * Repeats a request with override headers carrying the stored employee ID and a fixed username
	 * and password. body arrives already normalized by performRequest.
	 */
	public static String overrideRequest(String url, String body, int method, String tag) {
		Request request;
		System.currentTimeMillis();
		try {
			OkHttpClient httpClient = createHttpClient();
			// Built before the method is known; GET ignores it.
			RequestBody requestBody = RequestBody.create(ApiMediaType.JSON, body);
			Request.Builder requestBuilder = new Request.Builder().url(url);
			requestBuilder.addHeader("ApplicationID", "YOUR_APPLICATION_ID").
					addHeader("Platform", "Android").addHeader("ApplicationVersion", "3.5.0").
					addHeader("Authorization", "Bearer " + ApplicationLoader.getInstance().getPreferences().getAccessToken()).
					addHeader("X-OverrideToken-EmployeeID", ApplicationLoader.getInstance().getPreferences().getEmployeeId()).
					addHeader("X-OverrideToken-Username", "android").
					addHeader("X-OverrideToken-Password", "YOUR_OVERRIDE_PASSWORD");
			if (method == 1) {
				request = requestBuilder.post(requestBody).build();
			} else if (method == 0) {
				request = requestBuilder.get().build();
			} else if (method == 2) {
				request = requestBuilder.put(requestBody).build();
			} else if (method == 3) {
				request = requestBuilder.delete(requestBody).build();
			} else {
				request = null;
			}
			// Unlike performRequest, an unknown method code returns an error string before any
			// call is made.
			if (request == null) {
				return ApiRequestBuilder.buildErrorResponse(LanguagesKeySet.getInstance().getApp_please_try_again_in_few_minutes(ApplicationLoader.getAppContext().getResources().getString(2132017392))).toString();
			}
			Response response = httpClient.newCall(request).execute();
			if (AppUtils.isServerError(response.code())) {
				response.close();
				return ApiRequestBuilder.buildErrorResponse("Something went wrong, please try again later").toString();
			}
			InputStream byteStream = response.body().byteStream();
			if (byteStream == null) {
				return null;
			}
			BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(byteStream));
			StringBuilder sb = new StringBuilder();
			try {
				while (true) {
					String readLine = bufferedReader.readLine();
					if (readLine == null) {
						break;
					}
					sb.append(readLine + "\n");
				}
			} finally {
				try {
					byteStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			// Only records the expiry; there is no further retry, so the override path ends after
			// one attempt.
			if (!response.isSuccessful() && response.code() == 401) {
				ApplicationLoader.getInstance().getPreferences().setTokenExpired(true);
			}

			FirestoreLogger.logBroadcast("Api Override Request " + method + " : " + url, body, sb.toString(), false);
			FirestoreLogger.validateJson(url, method, body, sb.toString());
			return sb.toString();
		} catch (SSLPeerUnverifiedException e) {
			FirestoreLogger.logDebug(tag, e.getMessage());
			return ApiRequestBuilder.buildErrorResponse(ApplicationLoader.getAppContext().getResources().getString(2132017395)).toString();
		} catch (AssertionError e) {
			FirestoreLogger.logDebug(tag, e.getMessage());
			return ApiRequestBuilder.buildErrorResponse(LanguagesKeySet.getInstance().getApp_please_try_again_in_few_minutes(ApplicationLoader.getAppContext().getResources().getString(2132017392))).toString();
		} catch (IOException e) {
			FirestoreLogger.logException(tag, e);
			return ApiRequestBuilder.buildErrorResponse(LanguagesKeySet.getInstance().getApp_please_try_again_in_few_minutes(ApplicationLoader.getAppContext().getResources().getString(2132017392))).toString();
		} catch (Exception e) {
			FirestoreLogger.logException(tag, e);
			return ApiRequestBuilder.buildErrorResponse(LanguagesKeySet.getInstance().getApp_please_try_again_in_few_minutes(ApplicationLoader.getAppContext().getResources().getString(2132017396))).toString();
		}
	}

}
