/*
 * Handle returned by PageStateHolder.beginVisit for one key. Through it a job reports progress, a
 * final message or a failure, and can later withdraw its outcome. Every report goes through
 * holder.commit, which drops it unless visit is still the holder's current visit and version is
 * still the key's latest. release applies the same check before removing the key's stored outcome.
 * fail turns an exception into a user-facing message chosen by error code, cause chain or status
 * code. When the raw message adds information, fail attaches a masked, length-capped copy of it as
 * details.
 */
package app.capture;

import app.sync.DraftSyncException;
import java.io.IOException;
import java.util.Map;
import java.util.regex.Pattern;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PageTransaction {
    public final PageStateHolder holder;
    /**
     * Null when beginVisit found no matching visit. Every report and release on the handle then
     * does nothing.
     */
    public final PageVisit visit;
    public final String key;
    /**
     * Compared with holder.visitsByKey to tell whether a newer transaction for the key has
     * replaced this one.
     */
    public final long version;

    public PageTransaction(PageStateHolder holder, PageVisit visit, String key, long version) {
        this.holder = holder;
        this.visit = visit;
        this.key = key;
        this.version = version;
    }

    /**
     * Terminal report with no details. Any earlier details for the key are removed.
     */
    public final void complete(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.holder.commit(this, text, true, null);
    }

    /** A job's outcome message for the user, stored as complete does. */
    public final void warn(String text) {
        complete(text);
    }

    /**
     * Always a terminal report. The message is picked in this order: known error codes, then an
     * IOException in the cause chain, then a status of 500 or more, then the exception's own text.
     */
    public final void fail(Exception exception) {
        DraftSyncException cast;
        String message;
        if (exception instanceof DraftSyncException) {
            cast = (DraftSyncException) exception;
        } else {
            cast = null;
        }
        DraftSyncException syncError = cast;
        // Only a DraftSyncException supplies a code and a status. For any other exception both
        // tests below see null and fall through.
        String code = (syncError != null ? syncError.code : null);
        if (Intrinsics.areEqual(code, "publication_unknown")) {
            message = "发布结果待核对，请先核对结果，避免重复发布。";
        } else if (Intrinsics.areEqual(syncError != null ? syncError.code : null, "publication_failed")) {
            message = "Bug 发布暂时失败，已确认的内容会保留，请稍后重试。";
        } else if (Intrinsics.areEqual(syncError != null ? syncError.code : null, "processing_failed")) {
            message = "啄木鸟整理暂时失败，已上传的内容会保留，请稍后重试。";
        } else {
            // Any IOException in the cause chain counts as a connection failure.
            boolean isConnectivityError = false;
            // The cause chain is walked only when the exception is not a DraftSyncException. A
            // DraftSyncException wrapping an IOException is judged by its status code instead.
            if (syncError == null) {
                for (Throwable cause = exception; cause != null; cause = cause.getCause()) {
                    if (cause instanceof IOException) {
                        isConnectivityError = true;
                        break;
                    }
                }
            }
            if (isConnectivityError) {
                message = "暂时无法连接服务，已保存的内容会保留；提交队列将在连接恢复后重试。";
            } else if (syncError != null && syncError.statusCode >= 500) {
                message = "服务暂时不可用，已保存的内容会保留，请稍后重试。";
            } else {
                // The exception's own text is used, or a fixed fallback when it has none.
                message = exception.getMessage() != null ? exception.getMessage() : "操作失败，请稍后重试";
            }
        }
        String exceptionMessage = exception.getMessage() != null ? exception.getMessage() : "";
        String details = null;
        // Details are attached only when they add something. They are skipped when the raw message
        // is missing or blank, or when it was already used as the shown text.
        if (!message.equals(exceptionMessage) && !StringsKt.isBlank(exceptionMessage)) {
            // Credentials are masked and the text is capped before it is shown as details.
            String redactedDiagnostic = exceptionMessage;
            // The value after "Bearer " and after token, password, authorization or api key labels
            // is replaced with a placeholder, stopping at whitespace, comma or semicolon. The
            // label pattern also stops at "&". For example, "token=abc&x=1" keeps "token=" and
            // "&x=1" and hides abc.
            Pattern bearerPattern = Pattern.compile("(?i)(Bearer\\s+)[^\\s,;]+");
            Intrinsics.checkNotNullExpressionValue(bearerPattern, "compile(...)");
            redactedDiagnostic = bearerPattern.matcher(redactedDiagnostic).replaceAll("$1[已隐藏]");
            Intrinsics.checkNotNullExpressionValue(redactedDiagnostic, "replaceAll(...)");
            Pattern secretPattern = Pattern.compile("(?i)((?:token|password|authorization|api[_-]?key)\\s*[=:]\\s*)[^\\s,;&]+");
            Intrinsics.checkNotNullExpressionValue(secretPattern, "compile(...)");
            redactedDiagnostic = secretPattern.matcher(redactedDiagnostic).replaceAll("$1[已隐藏]");
            Intrinsics.checkNotNullExpressionValue(redactedDiagnostic, "replaceAll(...)");
            // The text is capped at 2000 characters. A 5000-character message keeps its first
            // 2000, and a shorter one is kept whole.
            int endExclusive = redactedDiagnostic.length();
            int limit = 2000;
            if (limit > endExclusive) {
                limit = endExclusive;
            }
            String substring = redactedDiagnostic.substring(0, limit);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            details = substring;
        }
        this.holder.commit(this, message, true, details);
    }

    /**
     * Non-terminal report. The stored key maps stay unchanged and only a PageMessage is emitted.
     */
    public final void progress(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.holder.commit(this, text, false, null);
    }

    /**
     * Withdraws the key's stored message and details if this transaction is still current. It
     * emits no event, and a superseded or unbound handle changes nothing.
     */
    public final void release() {
        Map plus;
        PageStateHolder holder = this.holder;
        boolean match;
        synchronized (holder.lock) {
            match = this.visit != null
                    && Intrinsics.areEqual(
                            holder.visitState.getValue(),
                            this.visit)
                    && Intrinsics.areEqual(
                            (Long) holder.visitsByKey.get(this.key),
                            this.version);
            if (match) {
                // Removal happens under the holder's lock, the same one commit uses, so it cannot
                // interleave with a commit for the key.
                holder.messagesByKey.remove(this.key);
                holder.detailsByKey.remove(this.key);
            }
            // As in commit, the flows are written inside the lock, each from a copy without the key.
            if (match) {
                MutableStateFlow mutableStateFlow = holder.messagesState;
                plus = MapsKt.minus((Map) mutableStateFlow.getValue(), this.key);
                mutableStateFlow.setValue(plus);
                MutableStateFlow mutableStateFlow2 = holder.detailsState;
                plus = MapsKt.minus((Map) mutableStateFlow2.getValue(), this.key);
                mutableStateFlow2.setValue(plus);
            }
        }
    }
}
