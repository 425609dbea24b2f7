// Stand-in for the DingTalk OpenAuth SDK's IDDAuthApi (the SDK is not served here): the handle the
// app gets from DDAuthApiFactory. Only the member the app calls.
package com.android.dingtalk.openauth;

public interface IDDAuthApi {
    /** Starts the authorisation; true when it could be started. The result arrives as an intent. */
    boolean authLogin();
}
