/*
 * Stand-in for the app's backend server: self sign-up. registration/requestOTP "sends" the
 * seed's signUpOtp to a mobile number that no user has yet (code 490 when one has), keeping the
 * request; registration/verifyOTP checks that OTP against the request (sessionToken is the mobile
 * number, requestId the request's id); registration/process keeps the new user's details in
 * "registrations".
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

public final class SignUpRoutes {
    private SignUpRoutes() {
    }

    public static void register(StandInServer s) {
        s.open("POST", "/api/registration/requestOTP", SignUpRoutes::requestOtp);
        s.open("POST", "/api/registration/verifyOTP", SignUpRoutes::verifyOtp);
        s.open("POST", "/api/registration/process", SignUpRoutes::process);
    }

    private static boolean known(Store store, String mobile) {
        for (JsonElement u : store.list("users")) {
            if (mobile.equals(Store.text(u.getAsJsonObject().getAsJsonObject("detail"), "EmployeeMobileNumber"))) return true;
        }
        return false;
    }

    static Reply requestOtp(Call c) {
        String mobile = Store.text(c.json(), "EmployeeMobileNumber");
        if (mobile == null || mobile.isEmpty()) return Reply.error(400, "EmployeeMobileNumber is required");
        if (known(c.store, mobile)) return Reply.envelope(200, "Employee already exists", null, null).with("code", new JsonPrimitive(490));
        JsonObject request = new JsonObject();
        request.addProperty("mobile", mobile);
        request.addProperty("requestId", "R" + c.store.nextId());
        request.addProperty("otp", c.store.root().get("signUpOtp").getAsString());
        c.store.add("signUpOtps", request);
        JsonObject data = new JsonObject();
        data.addProperty("sessionToken", mobile);
        data.addProperty("requestId", Store.text(request, "requestId"));
        data.addProperty("userId", "");
        return Reply.envelope(200, "OTP sent", data, null).with("code", new JsonPrimitive(200));
    }

    static Reply verifyOtp(Call c) {
        JsonObject body = c.json();
        JsonObject request = c.store.find("signUpOtps", "requestId", Store.text(body, "EncryptedOTP"));
        if (request == null || !Store.text(request, "mobile").equals(Store.text(body, "EmployeeMobileNumber"))) {
            return Reply.error(404, "OTP request not found");
        }
        if (!Store.text(request, "otp").equals(Store.text(body, "OTP"))) return Reply.error(400, "Invalid OTP");
        request.addProperty("verified", "true");
        return Reply.envelope(200, "OTP verified successfully", new com.google.gson.JsonArray(), null);
    }

    static Reply process(Call c) {
        JsonObject body = c.json();
        String mobile = Store.text(body, "EmployeeMobileNumber");
        if (mobile == null || known(c.store, mobile) || c.store.find("registrations", "EmployeeMobileNumber", mobile) != null) {
            return Reply.envelope(200, "Employee already exist.", null, null);
        }
        boolean verified = false;
        for (JsonElement e : c.store.filter("signUpOtps", "mobile", mobile)) verified |= "true".equals(Store.text(e.getAsJsonObject(), "verified"));
        if (!verified) return Reply.error(403, "Mobile number not verified");
        c.store.add("registrations", body);
        return Reply.envelope(200, "Registration submitted successfully", null, null);
    }
}
