// Part of the stand-in for the app's server (see CockpitServer): the app update, i.e. the latest
// published package (GET /v1/app/latest, 404 while none is) and its download with Range resume
// (GET /v1/app/download). A package is published by CockpitServer.publishPackage.
package standin;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONObject;

final class PackageRoutes {
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-(\\d*)");

    static final class Package {
        final File file;
        final int versionCode;
        final String versionName;
        final String notes;
        final long size;
        final String sha256;

        Package(File file, int versionCode, String versionName, String notes) throws IOException {
            this.file = file;
            this.versionCode = versionCode;
            this.versionName = versionName;
            this.notes = notes;
            byte[] bytes = Files.readAllBytes(file.toPath());
            this.size = bytes.length;
            this.sha256 = CaptureState.sha256(bytes);
        }
    }

    private final CockpitServer server;
    private volatile Package latest;

    PackageRoutes(CockpitServer server) {
        this.server = server;
    }

    void publish(Package pkg) {
        latest = pkg;
    }

    void register(Router router) {
        router.add("GET", "/v1/app/latest", this::latest)
                .add("GET", "/v1/app/download", this::download);
    }

    private Package requirePackage() throws ApiError {
        Package pkg = latest;
        if (pkg == null) throw new ApiError(404, "no_update", "暂无可用更新");
        return pkg;
    }

    private void latest(Call call) throws Exception {
        Package pkg = requirePackage();
        JSONObject json = new JSONObject()
                .put("version_code", pkg.versionCode)
                .put("version_name", pkg.versionName)
                .put("sha256", pkg.sha256)
                .put("size_bytes", pkg.size)
                .put("download_url", server.baseUrl() + "/v1/app/download");
        if (pkg.notes != null) json.put("notes", pkg.notes);
        call.sendJson(200, json);
    }

    /** The whole file, or with "Range: bytes=N-[M]" the bytes from N (206); a start past the end is 416. */
    private void download(Call call) throws Exception {
        Package pkg = requirePackage();
        byte[] bytes = Files.readAllBytes(pkg.file.toPath());
        String range = call.header("Range");
        Matcher m = range == null ? null : RANGE.matcher(range.trim());
        if (m == null || !m.matches()) {
            call.exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
            call.sendBytes(200, "application/vnd.android.package-archive", bytes);
            return;
        }
        long start = Long.parseLong(m.group(1));
        long end = m.group(2).isEmpty() ? bytes.length - 1 : Math.min(Long.parseLong(m.group(2)), bytes.length - 1);
        if (start >= bytes.length || end < start) {
            call.exchange.getResponseHeaders().set("Content-Range", "bytes */" + bytes.length);
            throw new ApiError(416, "range_not_satisfiable", "请求的范围超出文件大小");
        }
        call.exchange.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + bytes.length);
        call.sendBytes(206, "application/vnd.android.package-archive",
                Arrays.copyOfRange(bytes, (int) start, (int) end + 1));
    }
}
