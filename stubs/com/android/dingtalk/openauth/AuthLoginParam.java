// Stand-in for the DingTalk OpenAuth SDK's AuthLoginParam (the SDK is not served here): the
// authorisation request the app builds in app/capture/DingTalkLoginStarter.kt. Only the members the
// app calls, plus getters for DDAuthApiFactory.
package com.android.dingtalk.openauth;

public final class AuthLoginParam {
    private final String appId;
    private final String redirectUri;
    private final String responseType;
    private final String scope;
    private final String state;
    private final String prompt;

    private AuthLoginParam(AuthLoginParamBuilder b) {
        appId = b.appId;
        redirectUri = b.redirectUri;
        responseType = b.responseType;
        scope = b.scope;
        state = b.state;
        prompt = b.prompt;
    }

    public String getAppId() { return appId; }

    public String getRedirectUri() { return redirectUri; }

    public String getResponseType() { return responseType; }

    public String getScope() { return scope; }

    public String getState() { return state; }

    public String getPrompt() { return prompt; }

    public static final class AuthLoginParamBuilder {
        private String appId;
        private String redirectUri;
        private String responseType;
        private String scope;
        private String state;
        private String prompt;

        private AuthLoginParamBuilder() {
        }

        public static AuthLoginParamBuilder newBuilder() {
            return new AuthLoginParamBuilder();
        }

        public AuthLoginParamBuilder appId(String value) { appId = value; return this; }

        public AuthLoginParamBuilder redirectUri(String value) { redirectUri = value; return this; }

        public AuthLoginParamBuilder responseType(String value) { responseType = value; return this; }

        public AuthLoginParamBuilder scope(String value) { scope = value; return this; }

        public AuthLoginParamBuilder state(String value) { state = value; return this; }

        public AuthLoginParamBuilder prompt(String value) { prompt = value; return this; }

        public AuthLoginParam build() {
            return new AuthLoginParam(this);
        }
    }
}
