// Part of the stand-in for the app's server (see CockpitServer): the sign-in endpoints, i.e. the
// browser sign-in page with PKCE, the token exchange, DingTalk's consent page and app login,
// refresh, logout and /me.
package standin;

import java.util.Map;
import java.util.regex.Pattern;
import org.json.JSONException;
import org.json.JSONObject;

final class AuthRoutes {
    private static final Pattern CHALLENGE = Pattern.compile("[A-Za-z0-9_-]{43,128}");
    private static final String[] AUTHORIZE_PARAMS =
            {"client_id", "redirect_uri", "code_challenge", "code_challenge_method", "state"};

    private final CockpitServer server;
    private final AuthState auth;

    AuthRoutes(CockpitServer server, AuthState auth) {
        this.server = server;
        this.auth = auth;
    }

    void register(Router router) {
        router.add("GET", "/v1/auth/authorize", this::authorizePage)
                .add("POST", "/v1/auth/authorize", this::authorizeSubmit)
                .add("POST", "/v1/auth/token", this::token)
                .add("GET", "/v1/auth/dingtalk/config", this::dingTalkConfig)
                .add("GET", "/dingtalk/oauth2/auth", this::dingTalkConsent)
                .add("POST", "/v1/auth/dingtalk/app-login", this::dingTalkAppLogin)
                .add("POST", "/v1/auth/token/refresh", this::refresh)
                .add("POST", "/v1/auth/logout", this::logout)
                .add("GET", "/v1/me", this::me);
    }

    private void authorizePage(Call call) throws Exception {
        Map<String, String> params = call.query();
        String problem = authorizeProblem(params);
        if (problem != null) {
            call.sendHtml(400, page("登录请求无效", "<p>" + Call.html(problem) + "</p>"));
            return;
        }
        call.sendHtml(200, signInForm(params, null));
    }

    private void authorizeSubmit(Call call) throws Exception {
        Map<String, String> form = call.formBody();
        String problem = authorizeProblem(form);
        if (problem != null) {
            call.sendHtml(400, page("登录请求无效", "<p>" + Call.html(problem) + "</p>"));
            return;
        }
        String name = form.getOrDefault("name", "").trim();
        if (name.isEmpty()) {
            call.sendHtml(400, signInForm(form, "请输入姓名"));
            return;
        }
        String code = auth.issueBrowserCode(name, form.get("code_challenge"), form.get("client_id"), form.get("redirect_uri"));
        String state = form.get("state");
        call.redirect(Call.withQuery(form.get("redirect_uri"), "code", code,
                "state", state == null || state.isEmpty() ? null : state));
    }

    private void token(Call call) throws Exception {
        JSONObject body = call.jsonBody();
        String code = Call.requireString(body, "code", "invalid_request");
        String verifier = Call.requireString(body, "code_verifier", "invalid_request");
        String clientId = Call.requireString(body, "client_id", "invalid_request");
        call.sendJson(200, sessionJson(auth.redeemBrowserCode(code, verifier, clientId)));
    }

    private void dingTalkConfig(Call call) throws Exception {
        call.sendJson(200, new JSONObject().put("app_id", server.dingTalkAppId()));
    }

    /** DingTalk's consent page, answered as if the account had agreed. */
    private void dingTalkConsent(Call call) throws Exception {
        Map<String, String> q = call.query();
        if (!server.dingTalkAppId().equals(q.get("appid"))) {
            throw new ApiError(400, "invalid_client", "未知的 appid");
        }
        if (!"code".equals(q.get("response_type"))) {
            throw new ApiError(400, "unsupported_response_type", "response_type 必须为 code");
        }
        String redirectUri = q.getOrDefault("redirect_uri", "");
        if (!isAbsoluteUri(redirectUri)) throw new ApiError(400, "invalid_request", "redirect_uri 无效");
        // The DingTalk user comes straight from the account query parameter and a code is issued
        // at once, whereas DingTalk signs the user in on its own page; a blank account gives a 400
        // login_required error instead.
        String account = q.getOrDefault("account", "").trim();
        if (account.isEmpty()) throw new ApiError(400, "login_required", "钉钉未登录");
        String code = auth.issueDingTalkCode(account, q.get("appid"));
        call.redirect(Call.withQuery(redirectUri, "authCode", code, "state", q.get("state")));
    }

    private void dingTalkAppLogin(Call call) throws Exception {
        JSONObject body = call.jsonBody();
        String code = Call.requireString(body, "auth_code", "invalid_request");
        Call.requireString(body, "client_id", "invalid_request");
        call.sendJson(200, sessionJson(auth.redeemDingTalkCode(code, server.dingTalkAppId())));
    }

    private void refresh(Call call) throws Exception {
        JSONObject body = call.jsonBody();
        AuthState.Session next = auth.refresh(body.optString("refresh_token", ""));
        if (next == null) throw new ApiError(401, "invalid_refresh_token", "登录已失效，请重新登录");
        call.sendJson(200, new JSONObject()
                .put("access_token", next.accessToken)
                .put("refresh_token", next.refreshToken)
                .put("user_name", next.user.name)
                .put("role", next.user.role));
    }

    private void logout(Call call) throws Exception {
        auth.logout(call.jsonBody().optString("refresh_token", ""));
        call.sendEmpty(204);
    }

    private void me(Call call) throws Exception {
        AuthState.User user = server.requireUser(call);
        call.sendJson(200, new JSONObject().put("user_id", user.id).put("name", user.name).put("role", user.role));
    }

    private static JSONObject sessionJson(AuthState.Session session) throws JSONException {
        return new JSONObject()
                .put("access_token", session.accessToken)
                .put("refresh_token", session.refreshToken)
                .put("user", new JSONObject()
                        .put("name", session.user.name)
                        .put("role", session.user.role)
                        .put("user_id", session.user.id));
    }

    /** What is wrong with an authorize request, or null when it is complete. */
    private static String authorizeProblem(Map<String, String> p) {
        if (p.getOrDefault("client_id", "").isEmpty()) return "缺少 client_id";
        if (!isAbsoluteUri(p.getOrDefault("redirect_uri", ""))) return "redirect_uri 无效";
        if (!CHALLENGE.matcher(p.getOrDefault("code_challenge", "")).matches()) return "code_challenge 无效";
        if (!"S256".equals(p.get("code_challenge_method"))) return "code_challenge_method 必须为 S256";
        return null;
    }

    private static boolean isAbsoluteUri(String value) {
        try {
            java.net.URI uri = new java.net.URI(value);
            return uri.isAbsolute() && !uri.isOpaque();
        } catch (java.net.URISyntaxException e) {
            return false;
        }
    }

    private static String signInForm(Map<String, String> params, String error) {
        StringBuilder form = new StringBuilder();
        if (error != null) form.append("<p class=\"error\">").append(Call.html(error)).append("</p>");
        form.append("<form method=\"post\" action=\"/v1/auth/authorize\">")
                .append("<label>姓名 <input type=\"text\" name=\"name\" autofocus required></label>");
        for (String name : AUTHORIZE_PARAMS) {
            String value = params.get(name);
            if (value == null) continue;
            form.append("<input type=\"hidden\" name=\"").append(name)
                    .append("\" value=\"").append(Call.html(value)).append("\">");
        }
        form.append("<button type=\"submit\">登录</button></form>");
        return page("登录", form.toString());
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + Call.html(title)
                + "</title></head><body><h1>" + Call.html(title) + "</h1>" + body + "</body></html>";
    }
}
