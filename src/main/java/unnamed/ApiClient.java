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

public abstract class ApiClient {
    public static String sendJsonRequest(int i, String str, JSONArray jsonArrayWrapper, String str2, String str3, String str4) {
        return sendJsonRequestWithTag(i, str, jsonArrayWrapper, str2, str3, str4, "");
    }

    public static String sendJsonRequestWithTag(int i, String str, JSONArray jsonArrayWrapper, String str2, String str3, String str4, String str5) {
        return sendRequestWithBody(i, str, jsonArrayWrapper.toString(), str2, str3, str4, str5, false);
    }

    public static String sendRequest(int i, String str, JSONObject jsonObjectWrapper, String str2, String str3, String str4) {
        return sendRequestWithTag(i, str, jsonObjectWrapper, str2, str3, str4, "");
    }

    public static String execute(int i, String str, JSONObject jsonObjectWrapper, String str2, String str3, String str4) {
        return sendRequest(i, str, jsonObjectWrapper, str2, str3, str4);
    }

    public static String sendRequestWithTag(int i, String str, JSONObject jsonObjectWrapper, String str2, String str3, String str4, String str5) {
        return sendRequestWithBody(i, str, jsonObjectWrapper.toString(), str2, str3, str4, str5, false);
    }

    public static String sendRequestWithBody(int i, String str, String str2, String str3, String str4, String str5, String str6, boolean z) {
        return sendRequestWithCache(i, str, str2, str3, str4, str5, str6, z, false);
    }

    public static String sendRequestWithCache(int i, String str, String str2, String str3, String str4, String str5, String str6, boolean z, boolean z2) {
        return performRequest(i, str, str2, str3, str4, str5, str6, z, z2, "", "", "");
    }

    public static String performRequest(int i, String str, String str2, String str3, String str4, String str5, String str6, boolean z, boolean z2,
			String latestTimestamp, String oldestTimesatmp, String broadcastID) {
		Request request;
		String str7 = TextUtils.isEmpty(str2) ? "{}" : str2;
		if ("https://demo.service.example/api/statistics/bulk".equalsIgnoreCase(str) && str7.equalsIgnoreCase("{}")) {
			return null;
		}
		long startTimeMillis = System.currentTimeMillis();
		try {
			OkHttpClient createHttpClient = createHttpClient();
			Request.Builder url = new Request.Builder().url(str);

			if (!TextUtils.isEmpty(latestTimestamp)) {
				url.addHeader("LatestTimestamp", latestTimestamp);
			}

			if (!TextUtils.isEmpty(oldestTimesatmp)) {
				url.addHeader("OldestTimestamp", oldestTimesatmp);
			}

			if (!TextUtils.isEmpty(broadcastID)) {
				url.addHeader("BroadcastIDs", broadcastID);
			}

			if (!TextUtils.isEmpty(str4)) {
				url.addHeader("GroupID", str4);
			}
			if (!TextUtils.isEmpty(str5)) {
				url.addHeader("TagID", str5);
			}
			if (!TextUtils.isEmpty(str6)) {
				url.addHeader("Accept", str6);
			}
			url.addHeader("Authorization", "Bearer " + ApplicationLoader.getInstance().getPreferences().getAccessToken()).addHeader("ApplicationID", "YOUR_APPLICATION_ID").addHeader("ApplicationVersion", "3.5.0").addHeader("ReadFromCache", String.valueOf(z2)).addHeader("Platform", "Android");
			String str8 = "";
			if (i == 0) {
				request = url.get().build();
			} else if (i == 1) {
				str8 = "" + str7;
				request = url.post(RequestBody.create(ApiMediaType.JSON, str8)).build();
			} else if (i == 2) {
				str8 = "" + str7;
				request = url.put(RequestBody.create(ApiMediaType.JSON, str8)).build();
			} else {
				if (i == 3) {
					str8 = "" + str7;
					request = url.delete(RequestBody.create(ApiMediaType.JSON, str8)).build();
				} else {
					request = null;
				}
			}
			Response execute = createHttpClient.newCall(request).execute();
			if (AppUtils.isServerError(execute.code())) {
				execute.close();
				return ApiRequestBuilder.buildErrorResponse("Something went wrong, please try again later").toString();
			}
			InputStream byteStream2 = execute.body().byteStream();
			if (byteStream2 == null) {
				return null;
			}
			BufferedReader bufferedReader2 = new BufferedReader(new InputStreamReader(byteStream2));
			StringBuilder sb2 = new StringBuilder();
			try {
				while (true) {
					String readLine = bufferedReader2.readLine();
					if (readLine == null) {
						break;
					}
					sb2.append(readLine + "\n");
				}
			} finally {
				try {
					byteStream2.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (!execute.isSuccessful()) {
				if (execute.code() == 401 || z) {
					ApplicationLoader.getInstance().getPreferences().setTokenExpired(true);
					AppUtils.checkTokenValidity(sb2.toString());

					// Retry the call with the override token headers
					return overrideRequest(str, str7, i, str3);
				}
			} else {
				String header = execute.header("X-MOODLEHOSTAUTHTOKEN", "");
				if (!TextUtils.isEmpty(header)) {
					ApplicationLoader.getInstance().getPreferences().setMoodleHostAuthToken(header);
				}
			}
			FirestoreLogger.logBroadcast("Api Request " + i + " : " + str, str8, sb2.toString(), false);
			FirestoreLogger.validateJson(str, i, str7, sb2.toString());
			return sb2.toString();
		} catch (SSLPeerUnverifiedException e7) {
			FirestoreLogger.logDebug(str3, e7.getMessage());
			return ApiRequestBuilder.buildErrorResponse(ApplicationLoader.getAppContext().getResources().getString(2132017395)).toString();
		} catch (IOException e8) {
			FirestoreLogger.logException(str3, e8);
			long currentTimeMillis = System.currentTimeMillis() - startTimeMillis;
			FirestoreLogger.logDebug(str3, e8.toString() + " : " + currentTimeMillis + " millisec");
			return ApiRequestBuilder.buildErrorResponse(LanguagesKeySet.getInstance().getApp_please_try_again_in_few_minutes(ApplicationLoader.getAppContext().getResources().getString(2132017392))).toString();
		} catch (Exception e2) {
			FirestoreLogger.logException(str3, e2);
			return ApiRequestBuilder.buildErrorResponse(LanguagesKeySet.getInstance().getApp_please_try_again_in_few_minutes(ApplicationLoader.getAppContext().getResources().getString(2132017396))).toString();
		}
	}


    public static String[] sendRequestForAuthToken(OkHttpClient okHttpClient, int i, String str, JSONObject jsonObjectWrapper, String str2) {
        String str3;
        Request build;
        System.currentTimeMillis();
        try {
            OkHttpClient createHttpClient = createHttpClient();
            if (i == 0) {
                build = new Request.Builder().url(str).addHeader("Authorization", "Bearer " + ApplicationLoader.getInstance().getPreferences().getAccessToken()).addHeader("ApplicationID", "YOUR_APPLICATION_ID").addHeader("ApplicationVersion", "3.5.0").addHeader("Platform", "Android").get().build();
            } else if (i == 1) {
                str3 = jsonObjectWrapper.toString();
                build = new Request.Builder().url(str).addHeader("Authorization", "Bearer " + ApplicationLoader.getInstance().getPreferences().getAccessToken()).addHeader("ApplicationID", "YOUR_APPLICATION_ID").addHeader("ApplicationVersion", "3.5.0").addHeader("Platform", "Android").post(RequestBody.create(ApiMediaType.JSON, str3)).build();
            } else if (i != 2) {
                if (i == 3) {
                    str3 = jsonObjectWrapper.toString();
                    build = new Request.Builder().url(str).addHeader("Authorization", "Bearer " + ApplicationLoader.getInstance().getPreferences().getAccessToken()).addHeader("ApplicationID", "YOUR_APPLICATION_ID").addHeader("ApplicationVersion", "3.5.0").addHeader("Platform", "Android").delete(RequestBody.create(ApiMediaType.JSON, str3)).build();
                } else {
                    build = null;
                }
            } else {
                str3 = jsonObjectWrapper.toString();
                build = new Request.Builder().url(str).addHeader("Authorization", "Bearer " + ApplicationLoader.getInstance().getPreferences().getAccessToken()).addHeader("ApplicationID", "YOUR_APPLICATION_ID").addHeader("ApplicationVersion", "3.5.0").addHeader("Platform", "Android").put(RequestBody.create(ApiMediaType.JSON, str3)).build();
            }
            InputStream byteStream;
            StringBuilder sb;
            String readLine;
            Response execute = createHttpClient.newCall(build).execute();
            if (AppUtils.isServerError(execute.code())) {
                execute.close();
                return new String[]{ApiRequestBuilder.buildErrorResponse("Something went wrong, please try again later").toString(), execute.header("authorization-token")};
            }
            byteStream = execute.body().byteStream();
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
                return new String[]{sb.toString(), execute.header("authorization-token")};
            }
            return null;
        } catch (IOException e2) {
            FirestoreLogger.logException(str2, e2);
            return new String[]{ApiRequestBuilder.buildErrorResponse(LanguagesKeySet.getInstance().getApp_please_try_again_in_few_minutes(ApplicationLoader.getAppContext().getResources().getString(2132017392))).toString()};
        } catch (Exception e3) {
            FirestoreLogger.logException(str2, e3);
            return new String[]{ApiRequestBuilder.buildErrorResponse(LanguagesKeySet.getInstance().getApp_please_try_again_in_few_minutes(ApplicationLoader.getAppContext().getResources().getString(2132017396))).toString()};
        }
    }


    public static OkHttpClient createHttpClient() {
        OkHttpClient.Builder newBuilder = new OkHttpClient().newBuilder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        return newBuilder.readTimeout(180, timeUnit).
				certificatePinner(certificatePinner).addInterceptor(new standin.ApiHost())
				.connectTimeout(180, timeUnit).build();
    }

    // Public key pins accepted for the API hosts
    public static CertificatePinner certificatePinner = new CertificatePinner.Builder().add("*.service.example", "sha256/5n+omYIag7SL8s74TkkmIbFPiyOPnTlmu01FCg0nu3E").add("*.service.example", "sha256/klO23nT2ehFDXCfx3eHTDRESMz3asj1muO+4aIdjiuY").add("*.service.example", "sha256/grX4Ta9HpZx6tSHkmCrvpApTQGo67CYDnvprLg5yRME").add("*.service.example", "sha256/47DEQpj8HBSa+/TImW+5JCeuQeRkm5NMpJWZG3hSuFU=").add("*.service.example", "sha256/nDNi/td+UaTph53wAMoGLrr1aq/Gtgee7o9vn4oQ+qk=").add("*.service.example", "sha256/3G0vT5Lk+DA0FewFEfep/xG9tmF4OcX0gzOzrni1NIU=").add("*.service.example", "sha256/HHfSNFckjWrjpS6v9/XETH3FDJS1sc0R9aAeRn6Zfos=").add("*.service.example", "sha256/dlZVJ8ngHryUR+2FvrCvxLf1SwIXX+462pzlSQGqLuI=").build();

	public static boolean downloadFile(OkHttpClient okHttpClient, String str, String str2, boolean z, boolean z2, String str3) {
		InputStream byteStream;
		System.currentTimeMillis();
		try {
			Request build = new Request.Builder().url(str).build();
			Response execute = okHttpClient.newCall(build).execute();
			if (!execute.isSuccessful()) {
				AppUtils.isServerError(okHttpClient.newCall(build).execute().code());
				return false;
			}
			byteStream = execute.body().byteStream();
			if (byteStream == null) {
				return false;
			}
		} catch (IOException e32) {
			FirestoreLogger.logException(str3, e32);
			return false;
		} catch (Exception e32) {
			FirestoreLogger.logException(str3, e32);
			return false;
		}
		FileOutputStream fileOutputStream = null;
		try {
			try {
				fileOutputStream = new FileOutputStream(str2);
				byte[] bArr = new byte[1024];
				while (true) {
					int read = byteStream.read(bArr);
					if (read <= 0) {
						break;
					}
					fileOutputStream.write(bArr, 0, read);
				}
			} catch (IOException e5) {
				e5.printStackTrace();
				return false;
			} finally {
				try {
					if (fileOutputStream != null) {
						fileOutputStream.flush();
						fileOutputStream.close();
					}
					byteStream.close();
				} catch (IOException e3) {
					e3.printStackTrace();
				}
			}
			return true;
		} catch (Exception e2374) {
			FirestoreLogger.logException(str3, e2374);
			return false;
		}
	}


	public static String overrideRequest(String str, String str2, int i, String str3) {
		Request build;
		System.currentTimeMillis();
		try {
			OkHttpClient createHttpClient = createHttpClient();
			RequestBody create = RequestBody.create(ApiMediaType.JSON, str2);
			Request.Builder url = new Request.Builder().url(str);
			url.addHeader("ApplicationID", "YOUR_APPLICATION_ID").
					addHeader("Platform", "Android").addHeader("ApplicationVersion", "3.5.0").
					addHeader("Authorization", "Bearer " + ApplicationLoader.getInstance().getPreferences().getAccessToken()).
					addHeader("X-OverrideToken-EmployeeID", ApplicationLoader.getInstance().getPreferences().getEmployeeId()).
					addHeader("X-OverrideToken-Username", "android").
					addHeader("X-OverrideToken-Password", "YOUR_OVERRIDE_PASSWORD");
			if (i == 1) {
				build = url.post(create).build();
			} else if (i == 0) {
				build = url.get().build();
			} else if (i == 2) {
				build = url.put(create).build();
			} else if (i == 3) {
				build = url.delete(create).build();
			} else {
				build = null;
			}
			if (build == null) {
				return ApiRequestBuilder.buildErrorResponse(LanguagesKeySet.getInstance().getApp_please_try_again_in_few_minutes(ApplicationLoader.getAppContext().getResources().getString(2132017392))).toString();
			}
			Response execute = createHttpClient.newCall(build).execute();
			if (AppUtils.isServerError(execute.code())) {
				execute.close();
				return ApiRequestBuilder.buildErrorResponse("Something went wrong, please try again later").toString();
			}
			InputStream byteStream2 = execute.body().byteStream();
			if (byteStream2 == null) {
				return null;
			}
			BufferedReader bufferedReader2 = new BufferedReader(new InputStreamReader(byteStream2));
			StringBuilder sb2 = new StringBuilder();
			try {
				while (true) {
					String readLine = bufferedReader2.readLine();
					if (readLine == null) {
						break;
					}
					sb2.append(readLine + "\n");
				}
			} finally {
				try {
					byteStream2.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (!execute.isSuccessful() && execute.code() == 401) {
				ApplicationLoader.getInstance().getPreferences().setTokenExpired(true);
			}

			FirestoreLogger.logBroadcast("Api Override Request " + i + " : " + str, str2, sb2.toString(), false);
			FirestoreLogger.validateJson(str, i, str2, sb2.toString());
			return sb2.toString();
		} catch (SSLPeerUnverifiedException e8) {
			FirestoreLogger.logDebug(str3, e8.getMessage());
			return ApiRequestBuilder.buildErrorResponse(ApplicationLoader.getAppContext().getResources().getString(2132017395)).toString();
		} catch (AssertionError e6) {
			FirestoreLogger.logDebug(str3, e6.getMessage());
			return ApiRequestBuilder.buildErrorResponse(LanguagesKeySet.getInstance().getApp_please_try_again_in_few_minutes(ApplicationLoader.getAppContext().getResources().getString(2132017392))).toString();
		} catch (IOException e5) {
			FirestoreLogger.logException(str3, e5);
			return ApiRequestBuilder.buildErrorResponse(LanguagesKeySet.getInstance().getApp_please_try_again_in_few_minutes(ApplicationLoader.getAppContext().getResources().getString(2132017392))).toString();
		} catch (Exception e) {
			FirestoreLogger.logException(str3, e);
			return ApiRequestBuilder.buildErrorResponse(LanguagesKeySet.getInstance().getApp_please_try_again_in_few_minutes(ApplicationLoader.getAppContext().getResources().getString(2132017396))).toString();
		}
	}

}
