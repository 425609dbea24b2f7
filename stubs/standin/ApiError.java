// Part of the stand-in for the app's server (see CockpitServer): an error a handler throws to
// answer with {"error":{"code","message"}} and the given HTTP status.
package standin;

final class ApiError extends Exception {
    final int status;
    final String code;

    ApiError(int status, String code, String message) {
        super(message);
        this.status = status;
        this.code = code;
    }
}
