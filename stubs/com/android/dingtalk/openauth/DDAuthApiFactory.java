// Stand-in for the DingTalk OpenAuth SDK's DDAuthApiFactory (the SDK is not served here). Its
// IDDAuthApi plays the DingTalk app on the device, signed in as the DingTalk account named by the
// system property "dingtalk.account" (default "钉钉用户"): authLogin() asks the DingTalk consent
// endpoint of the stand-in server (the origin of the param's redirectUri,
// GET /dingtalk/oauth2/auth) for an auth code, then hands it back as the DingTalk app does, by
// starting the calling app's launch activity with the String extras "authCode" and "state" (or
// "error" when no code was obtained).
package com.android.dingtalk.openauth;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class DDAuthApiFactory {
    private static final String TAG = "DDAuthApi";

    private DDAuthApiFactory() {
    }

    public static IDDAuthApi createDDAuthApi(Context context, AuthLoginParam param) {
        return () -> {
            Thread worker = new Thread(() -> deliver(context, requestCode(param)), "dingtalk-auth");
            worker.setDaemon(true);
            worker.start();
            return true;
        };
    }

    /** The extras for the result intent: authCode and state, or error. */
    private static Map<String, String> requestCode(AuthLoginParam param) {
        Map<String, String> result = new HashMap<>();
        try {
            URI redirect = new URI(param.getRedirectUri());
            String origin = redirect.getScheme() + "://" + redirect.getHost()
                    + (redirect.getPort() == -1 ? "" : ":" + redirect.getPort());
            String account = System.getProperty("dingtalk.account", "钉钉用户");
            String url = origin + "/dingtalk/oauth2/auth"
                    + "?appid=" + encode(param.getAppId())
                    + "&redirect_uri=" + encode(param.getRedirectUri())
                    + "&response_type=" + encode(param.getResponseType())
                    + "&scope=" + encode(param.getScope())
                    + "&state=" + encode(param.getState())
                    + "&prompt=" + encode(param.getPrompt())
                    + "&account=" + encode(account);
            HttpURLConnection connection = (HttpURLConnection) new URI(url).toURL().openConnection();
            connection.setInstanceFollowRedirects(false);
            connection.setConnectTimeout(15_000);
            connection.setReadTimeout(15_000);
            try {
                int status = connection.getResponseCode();
                String location = connection.getHeaderField("Location");
                if (status / 100 != 3 || location == null) {
                    result.put("error", "钉钉授权失败 (" + status + "): " + readError(connection));
                    return result;
                }
                Map<String, String> query = parseQuery(new URI(location).getRawQuery());
                String code = query.get("authCode");
                if (code == null || code.isEmpty()) {
                    result.put("error", "钉钉授权未返回授权码");
                    return result;
                }
                result.put("authCode", code);
                if (query.containsKey("state")) result.put("state", query.get("state"));
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            result.put("error", "钉钉授权失败: " + e);
        }
        return result;
    }

    private static void deliver(Context context, Map<String, String> extras) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (intent == null) {
                Log.w(TAG, "no launch activity for " + context.getPackageName());
                return;
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            for (Map.Entry<String, String> extra : extras.entrySet()) intent.putExtra(extra.getKey(), extra.getValue());
            context.startActivity(intent);
        });
    }

    private static String readError(HttpURLConnection connection) throws IOException {
        InputStream stream = connection.getErrorStream();
        if (stream == null) return "";
        try (InputStream in = stream) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static String encode(String value) {
        return value == null ? "" : URLEncoder.encode(value, StandardCharsets.UTF_8);
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> values = new HashMap<>();
        if (raw == null) return values;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            values.putIfAbsent(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return values;
    }
}
