package com.application.beans;

/**
 * Outcome of an API call: the response text on success, or the failure text.
 */
public interface ResponseListener {
    void onSuccessResponse(String response);

    void onFailureResponse(String response);
}
