/*
 * Starts a microphone recording into an m4a file for the current capture and returns whether it
 * started. It refuses when a recorder is already held. When RECORD_AUDIO is not granted, it stores
 * a trace for the pending request, launches the permission prompt and returns false. The recorder,
 * output file, trace and start time live in Compose state passed in by the caller, so they outlast
 * this call. A failure during setup rolls them back and returns false.
 */
package app.capture;

import android.content.Context;
import android.media.MediaRecorder;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;

import java.io.File;

import kotlin.Result;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class AudioRecordAction implements Function0 {
    public final MutableState $audioCaptureId;
    public final ActivityResultLauncher $permissionLauncher;
    public final Context $context;
    public final MutableState $pendingPermsTx;
    public final MutableLongState $startedAt;
    public final MutableState $recorder$delegate;
    public final MutableState $tmpAudioFile;
    public final MutableState $tmpAudioTx$delegate;
    public final CaptureViewModel $viewModel;

    public AudioRecordAction(Context context, CaptureViewModel viewModel, ActivityResultLauncher permissionLauncher, MutableState recorder, MutableState pendingPermsTx, MutableLongState startedAt, MutableState audioCaptureId, MutableState tmpAudioTx, MutableState tmpAudioFile) {
        this.$context = context;
        this.$viewModel = viewModel;
        this.$permissionLauncher = permissionLauncher;
        this.$recorder$delegate = recorder;
        this.$pendingPermsTx = pendingPermsTx;
        this.$startedAt = startedAt;
        this.$audioCaptureId = audioCaptureId;
        this.$tmpAudioTx$delegate = tmpAudioTx;
        this.$tmpAudioFile = tmpAudioFile;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object result;
        CaptureViewModel viewModel = this.$viewModel;
        MutableStateFlow stateFlow = viewModel.captureId;
        MutableLongState startedAt = this.$startedAt;
        MutableState captureIdState = this.$audioCaptureId;
        MutableState transactionState = this.$tmpAudioTx$delegate;
        MutableState fileState = this.$tmpAudioFile;
        MutableState recorderState = this.$recorder$delegate;
        // A non-null recorder means a recording is already active, so a second start is refused
        // without touching any state.
        if (((MediaRecorder) recorderState.getValue()) != null) {
            return Boolean.FALSE;
        }
        if (androidx.core.content.ContextCompat.checkSelfPermission(this.$context, "android.permission.RECORD_AUDIO") != android.content.pm.PackageManager.PERMISSION_GRANTED) {
            String captureId = (String) stateFlow.getValue();
            // With no current capture id no trace is created, and the pending value becomes null.
            this.$pendingPermsTx.setValue(captureId != null ? viewModel.traceCapture(captureId, "media") : null);
            this.$permissionLauncher.launch("android.permission.RECORD_AUDIO");
            return Boolean.FALSE;
        }
        try {
            startedAt.setLongValue(System.currentTimeMillis());
            captureIdState.setValue((String) stateFlow.getValue());
            // A missing capture id throws here and takes the failure path. At this point only the
            // start time and captureIdState have been written.
            if (((String) captureIdState.getValue()) == null) {
                throw new IllegalStateException("Check failed.");
            }
            String str = (String) captureIdState.getValue();
            Intrinsics.checkNotNull(str);
            transactionState.setValue(viewModel.traceCapture(str, "media"));
            fileState.setValue(CaptureScreens.createCaptureFile(viewModel, "m4a"));
            MediaRecorder mediaRecorder = new MediaRecorder();
            // The recorder is put into state before it is configured, so a throw from prepare or
            // start still finds it below and releases it.
            recorderState.setValue(mediaRecorder);
            // Audio source, output format and encoder are set in this order before setOutputFile
            // and prepare, as MediaRecorder's state sequence requires.
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            File file = (File) fileState.getValue();
            Intrinsics.checkNotNull(file);
            mediaRecorder.setOutputFile(file.getAbsolutePath());
            mediaRecorder.prepare();
            mediaRecorder.start();
            result = Boolean.TRUE;
        } catch (Throwable th) {
            // Any throwable, including the check failure above, is kept as a Result failure rather
            // than thrown to the caller.
            result = kotlin.ResultKt.createFailure(th);
        }
        // The rollback releases the recorder, deletes the partial file and completes the trace
        // with a failure message. It clears each of those states so the next call can start fresh.
        // captureIdState and startedAt keep the values written above.
        if (result instanceof Result.Failure) {
            MediaRecorder mediaRecorder2 = (MediaRecorder) recorderState.getValue();
            if (mediaRecorder2 != null) {
                mediaRecorder2.release();
            }
            recorderState.setValue(null);
            File file2 = (File) fileState.getValue();
            if (file2 != null) {
                file2.delete();
            }
            fileState.setValue(null);
            PageTransaction pageTransaction2 = (PageTransaction) transactionState.getValue();
            if (pageTransaction2 != null) {
                pageTransaction2.complete("录音启动失败，请检查麦克风是否被其他应用占用");
            }
            transactionState.setValue(null);
            result = Boolean.FALSE;
        }
        return result;
    }
}
