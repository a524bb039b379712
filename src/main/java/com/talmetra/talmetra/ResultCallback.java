/*
 * Reports a response body with an error message, and signals completion separately.
 */
package com.talmetra.talmetra;

public interface ResultCallback {

    void onResult(String responseBody, String errorMessage);

    void onDone();
}
