// Part of the stand-in for the app's server (see CockpitServer): users, one-time sign-in codes
// (browser PKCE and DingTalk consent) and token pairs. Every method is synchronized on this object,
// so the server's worker threads and the tests' accessors see one consistent state.
package standin;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class AuthState {
    static final long CODE_TTL_MS = 5 * 60 * 1000;
    static final String DEFAULT_ROLE = "tester";

    static final class User {
        final String id;
        final String name;
        final String role;

        User(String id, String name, String role) {
            this.id = id;
            this.name = name;
            this.role = role;
        }
    }

    /** An access/refresh token pair of one user. */
    static final class Session {
        final User user;
        final String accessToken;
        final String refreshToken;
        boolean revoked;
        boolean accessExpired;

        Session(User user, String accessToken, String refreshToken) {
            this.user = user;
            this.accessToken = accessToken;
            this.refreshToken = refreshToken;
        }
    }

    private static final class BrowserCode {
        final String challenge;
        final String clientId;
        final String redirectUri;
        final User user;
        final long expiresAt;

        BrowserCode(String challenge, String clientId, String redirectUri, User user, long expiresAt) {
            this.challenge = challenge;
            this.clientId = clientId;
            this.redirectUri = redirectUri;
            this.user = user;
            this.expiresAt = expiresAt;
        }
    }

    private static final class DingTalkCode {
        final String account;
        final String appId;
        final long expiresAt;

        DingTalkCode(String account, String appId, long expiresAt) {
            this.account = account;
            this.appId = appId;
            this.expiresAt = expiresAt;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> usersByName = new HashMap<>();
    private final Map<String, BrowserCode> browserCodes = new HashMap<>();
    private final Map<String, DingTalkCode> dingTalkCodes = new HashMap<>();
    private final Map<String, Session> byAccess = new HashMap<>();
    private final Map<String, Session> byRefresh = new HashMap<>();
    private final Set<String> revokedRefresh = new LinkedHashSet<>();
    private int signIns;
    private int refreshes;
    private int rejectedRefreshes;
    private int logouts;

    synchronized User userByName(String name) {
        return usersByName.computeIfAbsent(name, n -> new User(UUID.randomUUID().toString(), n, DEFAULT_ROLE));
    }

    synchronized String issueBrowserCode(String name, String challenge, String clientId, String redirectUri) {
        String code = token(24);
        browserCodes.put(code, new BrowserCode(challenge, clientId, redirectUri, userByName(name),
                System.currentTimeMillis() + CODE_TTL_MS));
        return code;
    }

    /** Consumes code and signs its user in; failures are 400 invalid_grant. */
    synchronized Session redeemBrowserCode(String code, String verifier, String clientId) throws ApiError {
        // The code is used up by any attempt, so a wrong verifier cannot be retried against it.
        BrowserCode pending = browserCodes.remove(code);
        if (pending == null) throw invalidGrant("授权码无效或已使用");
        if (System.currentTimeMillis() > pending.expiresAt) throw invalidGrant("授权码已过期");
        if (!pending.clientId.equals(clientId)) throw invalidGrant("client_id 与授权请求不一致");
        byte[] expected = pending.challenge.getBytes(StandardCharsets.US_ASCII);
        byte[] actual = s256(verifier).getBytes(StandardCharsets.US_ASCII);
        if (!MessageDigest.isEqual(expected, actual)) throw invalidGrant("code_verifier 校验失败");
        signIns++;
        return newSession(pending.user);
    }

    synchronized String issueDingTalkCode(String account, String appId) {
        String code = token(24);
        dingTalkCodes.put(code, new DingTalkCode(account, appId, System.currentTimeMillis() + CODE_TTL_MS));
        return code;
    }

    synchronized Session redeemDingTalkCode(String code, String appId) throws ApiError {
        DingTalkCode pending = dingTalkCodes.remove(code);
        if (pending == null) throw invalidGrant("钉钉授权码无效或已使用");
        if (System.currentTimeMillis() > pending.expiresAt) throw invalidGrant("钉钉授权码已过期");
        if (!pending.appId.equals(appId)) throw invalidGrant("钉钉授权码不属于本应用");
        signIns++;
        return newSession(userByName(pending.account));
    }

    /** Rotates a live refresh token; null when it is unknown or revoked. */
    synchronized Session refresh(String refreshToken) {
        Session old = byRefresh.get(refreshToken);
        if (old == null || old.revoked) {
            rejectedRefreshes++;
            return null;
        }
        revoke(old);
        refreshes++;
        return newSession(old.user);
    }

    synchronized void logout(String refreshToken) {
        logouts++;
        Session session = byRefresh.get(refreshToken);
        if (session != null) revoke(session);
    }

    /** The user of a live access token, or null. */
    synchronized User userForAccess(String accessToken) {
        Session session = byAccess.get(accessToken);
        if (session == null || session.revoked || session.accessExpired) return null;
        return session.user;
    }

    synchronized void expireAccessTokens() {
        for (Session session : byAccess.values()) session.accessExpired = true;
    }

    synchronized int signIns() { return signIns; }

    synchronized int refreshes() { return refreshes; }

    synchronized int rejectedRefreshes() { return rejectedRefreshes; }

    synchronized int logouts() { return logouts; }

    synchronized boolean isRefreshRevoked(String refreshToken) { return revokedRefresh.contains(refreshToken); }

    synchronized List<String> revokedRefreshTokens() { return new ArrayList<>(revokedRefresh); }

    synchronized String userIdOf(String name) {
        User user = usersByName.get(name);
        return user == null ? null : user.id;
    }

    synchronized int userCount() { return usersByName.size(); }

    private Session newSession(User user) {
        Session session = new Session(user, token(32), token(32));
        byAccess.put(session.accessToken, session);
        byRefresh.put(session.refreshToken, session);
        return session;
    }

    private void revoke(Session session) {
        session.revoked = true;
        revokedRefresh.add(session.refreshToken);
    }

    private String token(int bytes) {
        byte[] raw = new byte[bytes];
        random.nextBytes(raw);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(raw);
    }

    static String s256(String verifier) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(digest);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static ApiError invalidGrant(String message) {
        return new ApiError(400, "invalid_grant", message);
    }
}
