// Stand-in for the app's server (the /v1 API the app calls, see gaps/sync.md) and for DingTalk's
// OAuth consent page. A JDK HttpServer on 127.0.0.1 and a free port, run inside the app's JVM by
// the start and the tests; the app reaches it through its server_base_url setting (baseUrl()).
// Its state comes only from the requests it is sent. Endpoints are added to the Router in
// start(); handlers that need a signed-in user call requireUser(call).
package standin;

import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class CockpitServer {
    /** The DingTalk app id used when none is given. */
    public static final String DEFAULT_DINGTALK_APP_ID = "dingstandin";

    private final String dingTalkAppId;
    private final AuthState auth = new AuthState();
    private final CaptureState captures = new CaptureState();
    private final PackageRoutes packages = new PackageRoutes(this);
    /** "METHOD /raw/path" → the error its next request is answered with. */
    private final Map<String, ApiError> refusals = new ConcurrentHashMap<>();
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private HttpServer http;
    private ExecutorService workers;

    public CockpitServer() {
        this(DEFAULT_DINGTALK_APP_ID);
    }

    public CockpitServer(String dingTalkAppId) {
        this.dingTalkAppId = dingTalkAppId;
    }

    /** Binds 127.0.0.1 on a free port and starts serving; returns this. */
    public synchronized CockpitServer start() throws IOException {
        if (http != null) throw new IllegalStateException("already started");
        Router router = new Router(requests::add, refusals::remove);
        new AuthRoutes(this, auth).register(router);
        new CaptureRoutes(this, captures).register(router);
        packages.register(router);
        AtomicInteger threads = new AtomicInteger();
        workers = Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "cockpit-standin-" + threads.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        });
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", router);
        http.setExecutor(workers);
        http.start();
        return this;
    }

    public synchronized void stop() {
        if (http == null) return;
        http.stop(0);
        workers.shutdownNow();
        http = null;
        workers = null;
    }

    /** e.g. "http://127.0.0.1:41234"; the app appends "/v1". */
    public synchronized String baseUrl() {
        if (http == null) throw new IllegalStateException("not started");
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public String dingTalkAppId() {
        return dingTalkAppId;
    }

    /** Every access token issued so far stops being accepted; refresh tokens stay valid. */
    public void expireAccessTokens() {
        auth.expireAccessTokens();
    }

    /** Publishes an update package: /v1/app/latest describes it (size, SHA-256) and /v1/app/download serves it. */
    public void publishPackage(File file, int versionCode, String versionName) throws IOException {
        publishPackage(file, versionCode, versionName, null);
    }

    public void publishPackage(File file, int versionCode, String versionName, String notes) throws IOException {
        packages.publish(new PackageRoutes.Package(file, versionCode, versionName, notes));
    }

    /** The next "METHOD /raw/path" request (e.g. "POST /v1/captures/<id>/intent") is answered with this error instead. */
    public void refuseNext(String methodAndPath, int status, String code, String message) {
        refusals.put(methodAndPath, new ApiError(status, code, message));
    }

    /** The user of the request's "Authorization: Bearer" token; otherwise a 401 unauthorized. */
    AuthState.User requireUser(Call call) throws ApiError {
        String header = call.header("Authorization");
        String prefix = "Bearer ";
        AuthState.User user = header != null && header.regionMatches(true, 0, prefix, 0, prefix.length())
                ? auth.userForAccess(header.substring(prefix.length()).trim()) : null;
        if (user == null) throw new ApiError(401, "unauthorized", "登录已过期或未登录");
        return user;
    }

    // Read-only views for tests.

    /** Successful sign-ins (browser code or DingTalk code exchanged). */
    public int signInCount() { return auth.signIns(); }

    /** Refresh tokens rotated. */
    public int refreshCount() { return auth.refreshes(); }

    /** Refresh requests answered 401. */
    public int rejectedRefreshCount() { return auth.rejectedRefreshes(); }

    /** Logout requests received (known token or not). */
    public int logoutCount() { return auth.logouts(); }

    public boolean isRefreshTokenRevoked(String refreshToken) { return auth.isRefreshRevoked(refreshToken); }

    /** Revoked refresh tokens, in the order they were revoked (by rotation or logout). */
    public List<String> revokedRefreshTokens() { return auth.revokedRefreshTokens(); }

    /** The user_id given to a name, or null if that name never signed in. */
    public String userIdOf(String name) { return auth.userIdOf(name); }

    public int userCount() { return auth.userCount(); }

    /**
     * The server's view of a capture as the app is answered it (status, title, version,
     * confirmed_version, snapshot_id, content_markdown, events) plus "deleted"; null if unknown.
     */
    public org.json.JSONObject capture(String captureId) { return captures.viewForTests(captureId); }

    /** The bytes of an uploaded media file, or null. */
    public byte[] mediaBytes(String assetId) {
        CaptureState.Media media = captures.mediaForTests(assetId);
        return media == null ? null : media.bytes.clone();
    }

    /** "METHOD /raw/path" of every request received, oldest first. */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }
}
