/*
 * Static media helpers that prepare files for upload: prepareUploadFile turns an original image
 * into a downscaled, orientation-corrected JPEG, or a video into an H.264 MP4 through
 * transcodeVideo. The output is written to a ".part" file and renamed only once complete.
 * transcodeVideo relies on computeTargetSize, createEncoder, createShaderProgram and
 * compileShader, and isValidMp4 checks its output before the copy is kept. Capture times come from
 * EXIF or video metadata through parseExifDate and parseIsoDate. Other helpers log JSON events,
 * build a download progress notification, stop two services, compare a SHA-256 digest and delete
 * leftover copies named the way prepareUploadFile names them.
 */
package app.sync;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.ExifInterface;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.view.Surface;

import com.dornetec.test.data.UpdateDownloadService;
import com.dornetec.test.data.UploadForegroundService;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.URI;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import kotlin.Pair;
import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import app.query.QueryDispatcher;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public abstract class MediaUtils {
    /**
     * DataStore preference keys; the strings are the stored key names, so renaming one makes
     * values saved under the old name unreachable.
     */
    public static final Preferences.Key<String> serverBaseUrlKey = PreferencesKeys.stringKey("server_base_url");

    public static final Preferences.Key<String> resolutionKey = PreferencesKeys.stringKey("resolution");

    public static final Preferences.Key<Boolean> wifiOnlyKey = PreferencesKeys.booleanKey("wifi_only");

    /**
     * Logs one JSON line for the authorize stage, with the redirect URI reduced to a form that can
     * be logged; only appId and redirectUri are null-checked here.
     */
    public static void reportAuthorize(String appId, String redirectUri, String pkg) throws JSONException {
        Intrinsics.checkNotNullParameter(appId, "appId");
        Intrinsics.checkNotNullParameter(redirectUri, "redirectUri");
        Object result;
        try {
            URI uri = new URI(redirectUri);
            // Only http and https URIs with a host pass; anything else, including a relative or
            // malformed URI, throws and ends up as the failure branch below.
            if (!CollectionsKt.listOf(new String[]{"https", "http"}).contains(uri.getScheme()) || uri.getHost() == null) throw new IllegalArgumentException("Failed requirement.");
            // Only scheme, host, port and path are logged; query and fragment are dropped.
            result = new URI(uri.getScheme(), null, uri.getHost(), uri.getPort(), uri.getPath(), null, null).toASCIIString();
        } catch (Throwable t) {
            result = ResultKt.createFailure(t);
        }
        // Any failure from parsing or rebuilding the URI is replaced by the literal "invalid_uri",
        // so the log line is still written and this method does not throw for a bad URI.
        if (result instanceof Failure) result = "invalid_uri";
        // The redirect field holds either the sanitized URI string or "invalid_uri"; the other
        // values are fixed constants in this method.
        JSONObject event = new JSONObject().put("stage", "AUTHORIZE").put("app_id", appId).put("redirect_uri", result).put("package", pkg).put("version_code", 26).put("version_name", "1.0.2");
        Intrinsics.checkNotNullExpressionValue(event, "put(...)");
        Log.i("CockpitAuth", event.toString());
    }

    /**
     * Re-encodes the first video track of {@code source} to H.264 at the given resolution through a
     * decoder -> SurfaceTexture -> GL -> encoder surface pipeline, and copies an AAC audio track as is.
     */
    public static void transcodeVideo(File source, File output, int resolution) throws IOException, InterruptedException {
        Intrinsics.checkNotNullParameter(source, "source");
        MediaExtractor extractor = new MediaExtractor();
        // Frame-available callbacks are delivered on this thread's looper, so they can arrive
        // while the current thread is blocked waiting on frameLock below.
        HandlerThread thread = new HandlerThread("video-frames");
        thread.start();
        // Every resource starts as null so the finally block can release exactly the ones that
        // were created before a failure.
        EGLDisplay display = null;
        EGLSurface eglSurface = null;
        EGLContext eglContext = null;
        MediaCodec decoder = null;
        MediaCodec encoder = null;
        Surface encoderSurface = null;
        SurfaceTexture texture = null;
        Surface decoderSurface = null;
        MediaMuxer muxer = null;
        boolean muxerStarted = false;
        try {
            extractor.setDataSource(source.getAbsolutePath());
            Integer videoTrack = null;
            // Takes the first track whose MIME type starts with "video/"; later video tracks are
            // ignored.
            Iterator trackIterator = RangesKt.until(0, extractor.getTrackCount()).iterator();
            while (((IntIterator) trackIterator).hasNext()) {
                Object index = ((IntIterator) trackIterator).next();
                String trackMime = extractor.getTrackFormat(((Number) index).intValue()).getString("mime");
                Intrinsics.checkNotNull(trackMime);
                if (StringsKt.startsWith(trackMime, "video/", false)) {
                    videoTrack = (Integer) index;
                    break;
                }
            }
            // A file with no video track is rejected with an error before any codec or EGL object
            // is created.
            if (videoTrack == null) {
                throw new IllegalStateException("\u6587\u4ef6\u6ca1\u6709\u89c6\u9891\u8f68");
            }
            int videoIndex = videoTrack;
            MediaFormat trackFormat = extractor.getTrackFormat(videoIndex);
            Intrinsics.checkNotNullExpressionValue(trackFormat, "getTrackFormat(...)");
            // The rotation is read before being cleared in the format, since the same format
            // object is later given to the decoder.
            int rotation = trackFormat.containsKey("rotation-degrees") ? trackFormat.getInteger("rotation-degrees") : 0;
            // Frames are decoded unrotated; the rotation is passed to the muxer as a hint instead.
            trackFormat.setInteger("rotation-degrees", 0);
            // Even dimensions are requested because the encoder is configured with this exact
            // size; e.g. 1920x1080 at resolution 720 becomes 1280x720.
            Pair size = computeTargetSize(trackFormat.getInteger("width"), trackFormat.getInteger("height"), resolution, true);
            int width = ((Number) size.getFirst()).intValue();
            int height = ((Number) size.getSecond()).intValue();
            MediaFormat format = MediaFormat.createVideoFormat("video/avc", width, height);
            format.setInteger("color-format", MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
            // Bitrate is 4 bits per pixel with a floor of 500000: 1280x720 gives 3686400, while
            // 320x240 would give 307200 and is raised to 500000. createEncoder may clamp it
            // further.
            format.setInteger("bitrate", Math.max(500000, width * height * 4));
            format.setInteger("frame-rate", 30);
            format.setInteger("i-frame-interval", 2);
            // The encoder must exist first because its input surface is the window that the EGL
            // surface below draws into.
            Pair encoderPair = createEncoder(format);
            encoder = (MediaCodec) encoderPair.getFirst();
            encoderSurface = (Surface) encoderPair.getSecond();

            // EGL is initialized on the calling thread, and the context made current here stays
            // current for the whole loop, so all GL calls below must run on this same thread.
            display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
            if (!EGL14.eglInitialize(display, new int[2], 0, new int[2], 1)) {
                throw new IllegalStateException("Check failed.");
            }
            EGLConfig[] configs = new EGLConfig[1];
            // RGB888 with ES2 rendering and EGL_RECORDABLE_ANDROID, which marks the config as
            // usable for a surface that feeds a video encoder.
            if (!EGL14.eglChooseConfig(display, new int[]{EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGLExt.EGL_RECORDABLE_ANDROID, 1, EGL14.EGL_NONE}, 0, configs, 0, 1, new int[1], 0)) {
                throw new IllegalStateException("Check failed.");
            }
            eglContext = EGL14.eglCreateContext(display, configs[0], EGL14.EGL_NO_CONTEXT, new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE}, 0);
            eglSurface = EGL14.eglCreateWindowSurface(display, configs[0], encoderSurface, new int[]{EGL14.EGL_NONE}, 0);
            if (!EGL14.eglMakeCurrent(display, eglSurface, eglSurface, eglContext)) {
                throw new IllegalStateException("Check failed.");
            }
            // The decoder writes into an external OES texture, which is why the fragment shader
            // samples it with samplerExternalOES.
            int[] textures = new int[1];
            GLES20.glGenTextures(1, textures, 0);
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textures[0]);
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            Object frameLock = new Object();
            Ref.BooleanRef frameAvailable = new Ref.BooleanRef();
            texture = new SurfaceTexture(textures[0]);
            // The listener gets the shared lock and flag; the wait loop below checks
            // frameAvailable under frameLock, so both sides must use these same two objects.
            texture.setOnFrameAvailableListener(new FrameAvailableListener(frameLock, frameAvailable), new Handler(thread.getLooper()));
            decoderSurface = new Surface(texture);
            String mime = trackFormat.getString("mime");
            Intrinsics.checkNotNull(mime);
            MediaCodec codec = MediaCodec.createDecoderByType(mime);
            decoder = codec;
            // Passing decoderSurface makes the decoder render frames into the SurfaceTexture
            // instead of returning pixel data in its output buffers.
            codec.configure(trackFormat, decoderSurface, null, 0);
            codec.start();
            int program = createShaderProgram();
            // Interleaved x, y, u, v for a full-screen triangle strip.
            FloatBuffer vertices = ByteBuffer.allocateDirect(64).order(ByteOrder.nativeOrder()).asFloatBuffer();
            // Positions span the full clip space from -1 to 1, and texture coordinates span 0 to
            // 1, so each decoded frame fills the encoder viewport.
            vertices.put(new float[]{-1.0F, -1.0F, 0.0F, 0.0F, 1.0F, -1.0F, 1.0F, 0.0F, -1.0F, 1.0F, 0.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F});
            ((Buffer) vertices).position(0);
            float[] transform = new float[16];
            muxer = new MediaMuxer(output.getAbsolutePath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            // The original rotation is kept as container metadata, so players rotate the unrotated
            // frames when displaying them.
            muxer.setOrientationHint(rotation);

            // Only the first audio track is looked for; a file without audio produces a video-only
            // MP4.
            Integer audioTrack = null;
            Iterator audioIterator = RangesKt.until(0, extractor.getTrackCount()).iterator();
            while (((IntIterator) audioIterator).hasNext()) {
                Object index = ((IntIterator) audioIterator).next();
                String trackMime = extractor.getTrackFormat(((Number) index).intValue()).getString("mime");
                Intrinsics.checkNotNull(trackMime);
                if (StringsKt.startsWith(trackMime, "audio/", false)) {
                    audioTrack = (Integer) index;
                    break;
                }
            }
            Integer audioMuxerTrack = null;
            if (audioTrack != null) {
                MediaFormat audioFormat = extractor.getTrackFormat(audioTrack.intValue());
                Intrinsics.checkNotNullExpressionValue(audioFormat, "getTrackFormat(...)");
                // Non-AAC audio is rejected with an error rather than being transcoded; the caller
                // then keeps the original.
                if (!Intrinsics.areEqual(audioFormat.getString("mime"), "audio/mp4a-latm")) {
                    throw new IllegalArgumentException("\u8be5\u89c6\u9891\u97f3\u8f68\u4e0d\u662f AAC\uff0c\u6682\u4e0d\u652f\u6301\u8f6c\u7801\uff1b\u539f\u4ef6\u5df2\u4fdd\u7559");
                }
                // The audio track is added before the muxer starts, because MediaMuxer accepts no
                // new tracks after start(); the video track is added later, when the encoder
                // reports its format.
                audioMuxerTrack = muxer.addTrack(audioFormat);
            }

            extractor.selectTrack(videoIndex);
            // The first video sample time is the base that is subtracted from both video and audio
            // timestamps, so the output starts at zero; a negative time is treated as 0.
            long startTime = Math.max(0L, extractor.getSampleTime());
            MediaCodec.BufferInfo decoderInfo = new MediaCodec.BufferInfo();
            MediaCodec.BufferInfo encoderInfo = new MediaCodec.BufferInfo();
            long lastProgress = System.currentTimeMillis();
            int videoMuxerTrack = -1;
            boolean decoderDone = false;
            muxerStarted = false;
            boolean inputDone = false;
            boolean outputDone = false;
            // Each pass feeds one input buffer to the decoder, handles at most one decoded frame,
            // then drains all ready encoder output, until the encoder reports end of stream.
            while (!outputDone) {
                // Interrupting the calling thread cancels the work with an error; the finally
                // block still releases everything.
                if (Thread.currentThread().isInterrupted()) {
                    throw new IllegalStateException("\u89c6\u9891\u5904\u7406\u5df2\u53d6\u6d88");
                }
                // Any stall of 60 seconds without progress aborts; lastProgress is reset each time
                // a buffer moves through any stage.
                if (System.currentTimeMillis() - lastProgress >= 60000L) {
                    throw new IllegalStateException("\u89c6\u9891\u7f16\u89e3\u7801\u8d85\u65f6");
                }
                if (!inputDone) {
                    // The timeout is 1000 microseconds, so a busy decoder does not block the loop
                    // and draining continues.
                    int inputIndex = decoder.dequeueInputBuffer(1000L);
                    if (inputIndex >= 0) {
                        ByteBuffer inputBuffer = decoder.getInputBuffer(inputIndex);
                        Intrinsics.checkNotNull(inputBuffer);
                        int sampleSize = extractor.readSampleData(inputBuffer, 0);
                        // A negative sample size means the extractor has no more samples, so an
                        // empty buffer carrying the end-of-stream flag is queued once and no more
                        // input is read.
                        if (sampleSize < 0) {
                            decoder.queueInputBuffer(inputIndex, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputDone = true;
                        } else {
                            // Timestamps are shifted by startTime; e.g. with a first sample at
                            // 40000 us, a sample at 73333 us is queued as 33333 us.
                            decoder.queueInputBuffer(inputIndex, 0, sampleSize, Math.max(0L, extractor.getSampleTime() - startTime), 0);
                            extractor.advance();
                        }
                        lastProgress = System.currentTimeMillis();
                    }
                }
                if (!decoderDone) {
                    int outputIndex = decoder.dequeueOutputBuffer(decoderInfo, 1000L);
                    if (outputIndex >= 0) {
                        // Empty output buffers, such as the end-of-stream buffer, are released
                        // without rendering, so no frame is waited for.
                        boolean render = decoderInfo.size > 0;
                        decoder.releaseOutputBuffer(outputIndex, render);
                        if (render) {
                            // Wait for the frame to arrive on the SurfaceTexture.
                            synchronized (frameLock) {
                                // Waits up to 5 seconds in 100 ms steps for the rendered frame to
                                // reach the SurfaceTexture, and fails if it does not arrive.
                                long deadline = System.currentTimeMillis() + 5000;
                                while (!frameAvailable.element && System.currentTimeMillis() < deadline) {
                                    frameLock.wait(100L);
                                }
                                if (!frameAvailable.element) {
                                    throw new IllegalStateException("\u89c6\u9891\u5e27\u8bfb\u53d6\u8d85\u65f6");
                                }
                                // The flag is cleared under the lock so that the next wait looks
                                // for a new frame and not this one.
                                frameAvailable.element = false;
                            }
                            // updateTexImage latches the newest frame into the texture and must
                            // run on this thread, where the EGL context is current.
                            texture.updateTexImage();
                            // The SurfaceTexture's matrix maps texture coordinates onto the
                            // frame's valid region and orientation; the vertex shader applies it
                            // to uv.
                            texture.getTransformMatrix(transform);
                            GLES20.glViewport(0, 0, width, height);
                            GLES20.glUseProgram(program);
                            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
                            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textures[0]);
                            ((Buffer) vertices).position(0);
                            int positionLocation = GLES20.glGetAttribLocation(program, "position");
                            GLES20.glEnableVertexAttribArray(positionLocation);
                            // The stride is 16 bytes, which is 4 floats per vertex; position reads
                            // the first two floats of each vertex.
                            GLES20.glVertexAttribPointer(positionLocation, 2, GLES20.GL_FLOAT, false, 16, vertices);
                            ((Buffer) vertices).position(2);
                            // With the buffer positioned at float 2, the uv attribute reads the
                            // last two floats of each vertex.
                            int uvLocation = GLES20.glGetAttribLocation(program, "uv");
                            GLES20.glEnableVertexAttribArray(uvLocation);
                            GLES20.glVertexAttribPointer(uvLocation, 2, GLES20.GL_FLOAT, false, 16, vertices);
                            GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "matrix"), 1, false, transform, 0);
                            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
                            // The decoder's presentation time is in microseconds, but EGL expects
                            // nanoseconds, hence the factor of 1000; the encoder takes its frame
                            // timestamps from this value.
                            EGLExt.eglPresentationTimeANDROID(display, eglSurface, decoderInfo.presentationTimeUs * 1000);
                            // Swapping buffers sends the drawn frame into the encoder's input
                            // surface.
                            if (!EGL14.eglSwapBuffers(display, eglSurface)) {
                                throw new IllegalStateException("Check failed.");
                            }
                        }
                        // Decoder end of stream is passed on to the surface-input encoder with
                        // signalEndOfInputStream, which makes the encoder emit its own
                        // end-of-stream buffer and ends the outer loop.
                        if ((decoderInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                            encoder.signalEndOfInputStream();
                            decoderDone = true;
                        }
                        lastProgress = System.currentTimeMillis();
                    }
                }
                // Drains every output buffer the encoder has ready before returning to feed the
                // decoder again.
                while (true) {
                    int outputIndex = encoder.dequeueOutputBuffer(encoderInfo, 1000L);
                    // The format-change signal comes before the first encoded sample; the video
                    // track is added and the muxer started only here, since the encoder's output
                    // format is only known now.
                    if (outputIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                        videoMuxerTrack = muxer.addTrack(encoder.getOutputFormat());
                        muxer.start();
                        muxerStarted = true;
                        continue;
                    }
                    // Other negative codes, such as try-again-later, mean nothing is ready now, so
                    // draining stops for this pass.
                    if (outputIndex < 0) {
                        break;
                    }
                    // Codec config data is not written as a sample.
                    if ((encoderInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                        encoderInfo.size = 0;
                    }
                    // A sample with data arriving before the muxer has started is treated as an
                    // error.
                    if (encoderInfo.size > 0) {
                        if (!muxerStarted) {
                            throw new IllegalStateException("Check failed.");
                        }
                        ByteBuffer outputBuffer = encoder.getOutputBuffer(outputIndex);
                        Intrinsics.checkNotNull(outputBuffer);
                        ((Buffer) outputBuffer).position(encoderInfo.offset);
                        ((Buffer) outputBuffer).limit(encoderInfo.offset + encoderInfo.size);
                        muxer.writeSampleData(videoMuxerTrack, outputBuffer, encoderInfo);
                    }
                    // The loop ends once a buffer carries end of stream; it is still released so
                    // the encoder gets it back.
                    outputDone = (encoderInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                    encoder.releaseOutputBuffer(outputIndex, false);
                    lastProgress = System.currentTimeMillis();
                }
            }

            // Audio is copied only after the whole video is written, reusing the same extractor
            // with the video track unselected.
            if (audioTrack != null && audioMuxerTrack != null) {
                extractor.unselectTrack(videoIndex);
                extractor.selectTrack(audioTrack);
                // Mode 2 is SEEK_TO_CLOSEST_SYNC, so copying starts from the sync sample nearest
                // the start.
                extractor.seekTo(0L, 2);
                // A direct 1 MiB buffer is reused for each sample; clear() resets position and
                // limit before each read.
                ByteBuffer sampleBuffer = ByteBuffer.allocateDirect(1048576);
                MediaCodec.BufferInfo sampleInfo = new MediaCodec.BufferInfo();
                while (true) {
                    ((Buffer) sampleBuffer).clear();
                    int sampleSize = extractor.readSampleData(sampleBuffer, 0);
                    if (sampleSize < 0) {
                        break;
                    }
                    // Extractor flag 2 marks an encrypted sample, which cannot be copied, so the
                    // whole job fails with an error.
                    if ((extractor.getSampleFlags() & 2) != 0) {
                        throw new IllegalStateException("\u6682\u4e0d\u652f\u6301\u52a0\u5bc6\u89c6\u9891\u97f3\u8f68\uff0c\u539f\u4ef6\u5df2\u4fdd\u7559");
                    }
                    // Map extractor sync / partial-frame flags to codec key-frame / partial-frame flags.
                    int flags = ((extractor.getSampleFlags() & 1) != 0 ? 1 : 0)
                            | ((extractor.getSampleFlags() & 4) != 0 ? 8 : 0);
                    // Audio timestamps use the video's startTime, so audio and video stay aligned
                    // after the shift.
                    sampleInfo.set(0, sampleSize, Math.max(0L, extractor.getSampleTime() - startTime), flags);
                    muxer.writeSampleData(audioMuxerTrack, sampleBuffer, sampleInfo);
                    extractor.advance();
                }
            }
            // stop() finalizes the MP4 file; if it is never reached, the output is not a complete
            // file, which isValidMp4 is later used to detect.
            muxer.stop();
            // Already stopped; the cleanup below must not stop it again.
            muxerStarted = false;
        } finally {
            // Codecs are stopped before release; stop errors are captured and ignored so that
            // release and the rest of the cleanup still run.
            if (decoder != null) {
                try {
                    decoder.stop();
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
                decoder.release();
            }
            try {
                if (encoder != null) {
                    encoder.stop();
                }
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
            if (encoder != null) {
                encoder.release();
            }
            // The muxer is stopped here only if the loop started it and the normal path did not
            // already stop it.
            if (muxerStarted && muxer != null) {
                try {
                    muxer.stop();
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
            }
            if (muxer != null) {
                muxer.release();
            }
            extractor.release();
            if (decoderSurface != null) {
                decoderSurface.release();
            }
            if (texture != null) {
                texture.release();
            }
            if (encoderSurface != null) {
                encoderSurface.release();
            }
            // quitSafely lets any callbacks already queued on the frame thread finish before its
            // looper exits.
            thread.quitSafely();
            // The context is made not current before the surface and context are destroyed, then
            // the display is terminated.
            if (display != null) {
                EGLSurface noSurface = EGL14.EGL_NO_SURFACE;
                EGL14.eglMakeCurrent(display, noSurface, noSurface, EGL14.EGL_NO_CONTEXT);
                if (eglSurface != null) {
                    EGL14.eglDestroySurface(display, eglSurface);
                }
                if (eglContext != null) {
                    EGL14.eglDestroyContext(display, eglContext);
                }
                EGL14.eglTerminate(display);
            }
        }
    }

    /**
     * Deletes every file in the same directory whose name starts with the base name plus
     * "-upload-", which covers finished copies at any resolution and leftover ".part" files.
     */
    public static void deleteStaleUploads(File file) {
        File[] siblings;
        try {
            File parentFile = file.getParentFile();
            if (parentFile != null && (siblings = parentFile.listFiles()) != null) {
                ArrayList arrayList = new ArrayList();
                for (File sibling : siblings) {
                    String name = sibling.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    // The base name drops only the last extension, matching how prepareUploadFile
                    // builds the name of its copy.
                    if (StringsKt.startsWith(name, FilesKt.getNameWithoutExtension(file) + "-upload-", false)) {
                        arrayList.add(sibling);
                    }
                }
                Iterator it = arrayList.iterator();
                // A failed delete does not stop the loop or raise.
                while (it.hasNext()) {
                    File staleFile = (File) it.next();
                    if (!staleFile.delete() && staleFile.exists()) {
                    }
                }
            }
        } catch (Throwable th) {
            // Any error, such as a missing parent or a denied listing, is captured and ignored, so
            // the caller does not see it.
            ResultKt.createFailure(th);
        }
    }

    /**
     * Logs a JSON line that holds only the SDK_DISPATCHED stage.
     */
    public static void reportSdkDispatched() throws JSONException {
        JSONObject event = new JSONObject().put("stage", "SDK_DISPATCHED");
        Intrinsics.checkNotNullExpressionValue(event, "put(...)");
        Log.i("CockpitAuth", event.toString());
    }

    /**
     * Scales down (never up) so the short side fits {@code resolution} and the long side fits 16:9 of it;
     * with {@code even} both sides are rounded down to even numbers.
     */
    public static Pair computeTargetSize(int width, int height, int resolution, boolean even) {
        // Only 480, 720 and 1080 are accepted, and both sides must be positive; anything else
        // throws IllegalArgumentException.
        if (width <= 0 || height <= 0 || !CollectionsKt.listOf(new Integer[]{Integer.valueOf(480), 720, 1080}).contains(Integer.valueOf(resolution))) throw new IllegalArgumentException("Failed requirement.");
        // The scale is the smallest of 1, resolution over the short side, and resolution times
        // 16/9 over the long side. For 640x480 at 720: 1.5 and 2, so the scale is 1 and the size
        // is kept.
        double scale = Math.min(1.0d, Math.min(((double) resolution) / ((double) Math.min(width, height)), ((double) resolution) * 16.0 / 9 / ((double) Math.max(width, height))));
        // Each side is truncated toward zero and kept at least 1.
        int scaledWidth = Math.max(1, (int) (((double) width) * scale));
        int scaledHeight = Math.max(1, (int) (((double) height) * scale));
        if (!even) {
            return new Pair(Integer.valueOf(scaledWidth), Integer.valueOf(scaledHeight));
        }
        // Rounding to even needs both sides to be at least 2, otherwise the result would be 0; too
        // small a size throws an error.
        if (scaledWidth < 2 || scaledHeight < 2) {
            throw new IllegalArgumentException("视频尺寸过小");
        }
        // Odd sizes drop one pixel: 641x481 at 1080 has scale 1 and becomes 640x480.
        return new Pair(Integer.valueOf((scaledWidth / 2) * 2), Integer.valueOf((scaledHeight / 2) * 2));
    }

    /** Walks the top-level MP4 boxes and checks that they end exactly at the end of the file. */
    public static boolean isValidMp4(File file) {
        // Any I/O error, including a missing file, makes the method return false instead of
        // throwing.
        Object result;
        try {
            RandomAccessFile randomAccessFile = new RandomAccessFile(file, "r");
            boolean valid;
            try {
                long offset = 0;
                while (true) {
                    // The walk ends when the offset reaches the end; e.g. a 100-byte file with
                    // boxes of 24 and 76 bytes reaches offset 100 and is valid.
                    if (offset >= randomAccessFile.length()) {
                        valid = offset == randomAccessFile.length();
                        break;
                    } else if (8 + offset > randomAccessFile.length()) {
                        valid = false;
                        break;
                    } else {
                        randomAccessFile.seek(offset);
                        // The size field is an unsigned 32-bit value, masked so that sizes above
                        // 2^31 do not turn negative.
                        long boxSize = ((long) randomAccessFile.readInt()) & 4294967295L;
                        randomAccessFile.skipBytes(4);
                        // A size of 1 means a 64-bit size follows the 4-byte type, which needs 16
                        // header bytes in total.
                        if (boxSize == 1) {
                            // 64-bit box size follows the type.
                            if (16 + offset > randomAccessFile.length()) {
                                valid = false;
                                break;
                            }
                            boxSize = randomAccessFile.readLong();
                        } else if (boxSize == 0) {
                            // Box extends to the end of the file.
                            boxSize = randomAccessFile.length() - offset;
                        }
                        // Sizes below 8 cannot hold their own header, and would loop forever at 0,
                        // so they are rejected.
                        if (boxSize >= 8) {
                            offset += boxSize;
                            // A box that runs past the end of the file means the file was cut
                            // short.
                            if (offset > randomAccessFile.length()) {
                                valid = false;
                                break;
                            }
                        } else {
                            valid = false;
                            break;
                        }
                    }
                }
            } catch (Throwable th) {
                CloseableKt.closeFinally(randomAccessFile, th);
                throw th;
            }
            randomAccessFile.close();
            result = Boolean.valueOf(valid);
        } catch (Throwable th2) {
            result = ResultKt.createFailure(th2);
        }
        Boolean bool = Boolean.FALSE;
        // A failure is replaced by false.
        if (result instanceof Failure) result = bool;
        return ((Boolean) result).booleanValue();
    }

    /**
     * Builds an ongoing download notification on UpdateDownloadService's channel that alerts only
     * once, so repeated progress updates do not sound again.
     */
    public static Notification buildProgressNotification(Context context, Long downloaded, Long total) {
        Notification.Builder builder = new Notification.Builder(context, UpdateDownloadService.CHANNEL_ID).setContentTitle("正在下载更新").setSmallIcon(android.R.drawable.stat_sys_download).setOngoing(true).setOnlyAlertOnce(true);
        Intrinsics.checkNotNullExpressionValue(builder, "setOnlyAlertOnce(...)");
        // An unknown or non-positive total shows an indeterminate bar instead of dividing by zero.
        if (downloaded == null || total == null || total.longValue() <= 0) {
            builder.setContentText("准备中…").setProgress(0, 0, true);
        } else {
            // The percentage is computed in long arithmetic and truncated: 512 of 2048 gives 25%,
            // and 1 of 3 gives 33%.
            builder.setContentText((((long) 100) * downloaded.longValue()) / total.longValue() + "%").setProgress(100, (int) ((((long) 100) * downloaded.longValue()) / total.longValue()), false);
        }
        Notification build = builder.build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        return build;
    }

    /**
     * Parses an EXIF date-time in the device's default time zone, since EXIF date-times carry no
     * offset; blank, null or unparsable input gives null.
     */
    public static Long parseExifDate(String value) {
        Object result;
        if (value == null || StringsKt.isBlank(value)) return null;
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.US);
            // The formatter's zone is set to the default, which decides which instant the local
            // EXIF time maps to.
            simpleDateFormat.setTimeZone(TimeZone.getDefault());
            Date parse = simpleDateFormat.parse(StringsKt.trim(value).toString());
            result = parse != null ? Long.valueOf(parse.getTime()) : null;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        // A parse error becomes null, so callers get null rather than an exception.
        if (result instanceof Failure) result = null;
        return (Long) result;
    }

    /**
     * Tries three formats in order and returns the first that parses; blank or null input, or
     * input no format accepts, gives null.
     */
    public static Long parseIsoDate(String value) {
        if (value == null || StringsKt.isBlank(value)) return null;
        String trimmed = StringsKt.trim(value).toString();
        SimpleDateFormat utcFormat = new SimpleDateFormat("yyyyMMdd'T'HHmmss.SSS'Z'", Locale.US);
        utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Only the first format is read as UTC; the second, without the trailing Z, and the third,
        // dashed with seconds only, use the default time zone.
        Iterator it = CollectionsKt.listOf(new SimpleDateFormat[]{utcFormat, new SimpleDateFormat("yyyyMMdd'T'HHmmss.SSS", Locale.US), new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)}).iterator();
        while (it.hasNext()) {
            SimpleDateFormat simpleDateFormat = (SimpleDateFormat) it.next();
            Object result = null;
            try {
                Date parse = simpleDateFormat.parse(trimmed);
                if (parse != null) result = Long.valueOf(parse.getTime());
            } catch (Throwable th) {
                result = ResultKt.createFailure(th);
            }
            if (result instanceof Failure) result = null;
            Long time = (Long) result;
            // A failed format is skipped and the next one is tried.
            if (time != null) return time;
        }
        return null;
    }

    /**
     * Returns the file to upload: the original for audio, otherwise a cached or newly made
     * downscaled copy next to the original. Processing errors delete the partial output and are
     * rethrown wrapped, with a message saying the original was kept.
     */
    public static File prepareUploadFile(File original, String type, String resolution) {
        Intrinsics.checkNotNullParameter(original, "original");
        Intrinsics.checkNotNullParameter(type, "type");
        // The missing-file and bad-resolution checks run before the try block, so their exceptions
        // are not wrapped.
        if (!original.isFile()) throw new IllegalArgumentException("原始素材不存在，请恢复素材后再提交");
        // Audio is uploaded unchanged, with no copy made.
        if (type.equals("audio")) return original;
        // A trailing "P" is removed before parsing, so "720P" gives 720; an unparsable value falls
        // back to 1080 but must still be 480, 720 or 1080.
        Integer parsed = StringsKt.toIntOrNull(StringsKt.removeSuffix(resolution, "P"));
        int target = parsed != null ? parsed.intValue() : 1080;
        if (!CollectionsKt.listOf(new Integer[]{Integer.valueOf(480), 720, 1080}).contains(Integer.valueOf(target))) throw new IllegalArgumentException("Failed requirement.");
        // The copy's name embeds the raw resolution string and uses ".jpg" for images and ".mp4"
        // for anything else.
        File uploadFile = new File(original.getParentFile(), FilesKt.getNameWithoutExtension(original) + "-upload-" + resolution + "." + (type.equals("image") ? "jpg" : "mp4"));
        // A non-empty copy from an earlier run is reused without processing the file again.
        if (uploadFile.isFile() && uploadFile.length() > 0) return uploadFile;
        // Work is written to a ".part" sibling so that a half-written file is never picked up by
        // the reuse check above.
        File partFile = new File(uploadFile.getAbsolutePath() + ".part");
        try {
            if (type.equals("image")) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // The first decode reads only the dimensions, to choose a sample size before any
                // pixels are allocated.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(original.getAbsolutePath(), options);
                if (options.outWidth <= 0 || options.outHeight <= 0) throw new IllegalArgumentException("不支持或损坏的图片格式");
                BitmapFactory.Options options2 = new BitmapFactory.Options();
                options2.inSampleSize = 1;
                // The sample size doubles until the long side is at most target*32/9 and the short
                // side at most target*2, twice the final size. For target 1080 the limits are 3840
                // and 2160, so 4000x3000 gives 2, which decodes 2000x1500.
                while (Math.max(options.outWidth, options.outHeight) / options2.inSampleSize > (target * 32) / 9 || Math.min(options.outWidth, options.outHeight) / options2.inSampleSize > target * 2) {
                    options2.inSampleSize *= 2;
                }
                Bitmap decoded = BitmapFactory.decodeFile(original.getAbsolutePath(), options2);
                if (decoded != null) {
                    Integer defaultOrientation = 1;
                    Object orientationResult;
                    try {
                        // EXIF orientation defaults to 1, no transform, when the tag is missing or
                        // unreadable.
                        orientationResult = Integer.valueOf(new ExifInterface(original.getAbsolutePath()).getAttributeInt(ExifInterface.TAG_ORIENTATION, defaultOrientation.intValue()));
                    } catch (Throwable th) {
                        orientationResult = ResultKt.createFailure(th);
                    }
                    if (orientationResult instanceof Failure) orientationResult = defaultOrientation;
                    int orientation = ((Number) orientationResult).intValue();
                    Matrix matrix = new Matrix();
                    // Values 2 to 8 follow the EXIF orientation codes: mirrors, 180 degrees, 90 or
                    // 270 degrees, and their mirrored forms. The transform is applied to the
                    // pixels because the JPEG written below starts with no orientation tag.
                    switch (orientation) {
                        case 2:
                            matrix.setScale(-1.0f, 1.0f);
                            break;
                        case 3:
                            matrix.setRotate(180.0f);
                            break;
                        case 4:
                            matrix.setScale(1.0f, -1.0f);
                            break;
                        case 5:
                            matrix.setRotate(90.0f);
                            matrix.postScale(-1.0f, 1.0f);
                            break;
                        case 6:
                            matrix.setRotate(90.0f);
                            break;
                        case 7:
                            matrix.setRotate(270.0f);
                            matrix.postScale(-1.0f, 1.0f);
                            break;
                        case 8:
                            matrix.setRotate(270.0f);
                            break;
                    }
                    // Scaling and sizing are done after rotation, so computeTargetSize sees the
                    // width and height as displayed.
                    Bitmap rotated = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);
                    Intrinsics.checkNotNullExpressionValue(rotated, "createBitmap(...)");
                    // Odd sizes are allowed here because the image is not encoded as video.
                    Pair size = computeTargetSize(rotated.getWidth(), rotated.getHeight(), target, false);
                    Bitmap scaled = Bitmap.createScaledBitmap(rotated, ((Number) size.getFirst()).intValue(), ((Number) size.getSecond()).intValue(), true);
                    Intrinsics.checkNotNullExpressionValue(scaled, "createScaledBitmap(...)");
                    try {
                        FileOutputStream fileOutputStream = new FileOutputStream(partFile);
                        try {
                            // JPEG quality is 85; a failed compress throws, and the catch below
                            // deletes the part file.
                            if (!scaled.compress(Bitmap.CompressFormat.JPEG, 85, fileOutputStream)) {
                                throw new IllegalStateException("图片压缩失败");
                            }
                        } catch (Throwable th) {
                            CloseableKt.closeFinally(fileOutputStream, th);
                            throw th;
                        }
                        fileOutputStream.close();
                    } finally {
                        // Bitmaps are recycled at most once each; createBitmap and
                        // createScaledBitmap may return their input, so shared instances are
                        // checked first.
                        scaled.recycle();
                        if (rotated != scaled) {
                            rotated.recycle();
                        }
                        if (!(decoded == rotated || decoded == scaled)) {
                            decoded.recycle();
                        }
                    }
                    // Carry the capture time over to the copy.
                    try {
                        // Only the original capture time and its offset are copied into the new
                        // JPEG; failures here are ignored and do not fail the upload.
                        ExifInterface exifInterface = new ExifInterface(original.getAbsolutePath());
                        String attribute = exifInterface.getAttribute(ExifInterface.TAG_DATETIME_ORIGINAL);
                        if (attribute != null) {
                            ExifInterface copyExif = new ExifInterface(partFile.getAbsolutePath());
                            copyExif.setAttribute(ExifInterface.TAG_DATETIME_ORIGINAL, attribute);
                            String offsetAttribute = exifInterface.getAttribute("OffsetTimeOriginal");
                            if (offsetAttribute != null) {
                                copyExif.setAttribute("OffsetTimeOriginal", offsetAttribute);
                            }
                            copyExif.saveAttributes();
                        }
                    } catch (Throwable th) {
                        ResultKt.createFailure(th);
                    }
                } else {
                    throw new IllegalStateException("图片解码失败");
                }
            } else {
                // Video goes through transcodeVideo, and errors it throws, such as non-AAC audio,
                // are wrapped by the catch below.
                transcodeVideo(original, partFile, target);
                // An output that fails the MP4 box walk is discarded, and the original is returned
                // for upload instead of an error.
                if (!isValidMp4(partFile)) {
                    partFile.delete();
                    return original;
                }
            }
            // The copy is kept only if it is non-empty and the rename succeeds; otherwise an error
            // is thrown and the part file removed.
            if (partFile.length() > 0 && partFile.renameTo(uploadFile)) {
                return uploadFile;
            }
            throw new IllegalStateException("素材副本保存失败");
        } catch (Exception e) {
            // Deleting the part file here lets a later call start clean, since the reuse check
            // only looks at the final name.
            partFile.delete();
            throw new IllegalStateException("媒体处理失败，已保留原件：" + e.getMessage(), e);
        }
    }

    /**
     * Compiles and links the pass-through program that transcodeVideo draws each frame with; it
     * needs a current GL context.
     */
    public static int createShaderProgram() {
        // The vertex shader passes positions through unchanged and transforms uv by the
        // SurfaceTexture matrix; the names position, uv and matrix must match what transcodeVideo
        // looks up.
        int vertexShader = compileShader("attribute vec4 position; attribute vec4 uv; uniform mat4 matrix; varying vec2 tex; void main(){gl_Position=position; tex=(matrix*uv).xy;}", GLES20.GL_VERTEX_SHADER);
        // The fragment shader samples the external OES texture and needs the
        // GL_OES_EGL_image_external extension.
        int fragmentShader = compileShader("#extension GL_OES_EGL_image_external : require\nprecision mediump float; varying vec2 tex; uniform samplerExternalOES image; void main(){gl_FragColor=texture2D(image,tex);}", GLES20.GL_FRAGMENT_SHADER);
        int glCreateProgram = GLES20.glCreateProgram();
        GLES20.glAttachShader(glCreateProgram, vertexShader);
        GLES20.glAttachShader(glCreateProgram, fragmentShader);
        GLES20.glLinkProgram(glCreateProgram);
        int[] status = new int[1];
        GLES20.glGetProgramiv(glCreateProgram, GLES20.GL_LINK_STATUS, status, 0);
        // A link failure throws without reading the program log.
        if (status[0] == 0) throw new IllegalStateException("Check failed.");
        // The shaders can be deleted once linked; the program keeps what it needs.
        GLES20.glDeleteShader(vertexShader);
        GLES20.glDeleteShader(fragmentShader);
        return glCreateProgram;
    }

    /**
     * Returns the compiled shader handle, or throws with the driver's info log as the message when
     * compilation fails.
     */
    public static final int compileShader(String source, int shaderType) {
        int glCreateShader = GLES20.glCreateShader(shaderType);
        GLES20.glShaderSource(glCreateShader, source);
        GLES20.glCompileShader(glCreateShader);
        int[] status = new int[1];
        GLES20.glGetShaderiv(glCreateShader, GLES20.GL_COMPILE_STATUS, status, 0);
        if (status[0] != 0) return glCreateShader;
        String glGetShaderInfoLog = GLES20.glGetShaderInfoLog(glCreateShader);
        Intrinsics.checkNotNullExpressionValue(glGetShaderInfoLog, "glGetShaderInfoLog(...)");
        throw new IllegalStateException(glGetShaderInfoLog.toString());
    }

    /**
     * Returns the capture time in epoch milliseconds from EXIF for images or container metadata
     * for videos; other types and any error give null.
     */
    public static Long readCaptureTime(File file, String type) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(type, "type");
        Object result;
        try {
            if (type.equals("image")) {
                result = parseExifDate(new ExifInterface(file.getAbsolutePath()).getAttribute(ExifInterface.TAG_DATETIME_ORIGINAL));
            } else if (type.equals("video")) {
                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                try {
                    mediaMetadataRetriever.setDataSource(file.getAbsolutePath());
                    result = parseIsoDate(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DATE));
                } finally {
                    // The retriever is released even when setDataSource or extraction throws.
                    mediaMetadataRetriever.release();
                }
            } else {
                result = null;
            }
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        if (result instanceof Failure) result = null;
        return (Long) result;
    }

    /** Returns the first H.264 encoder that accepts surface input at the format's size, with its input surface. */
    public static Pair createEncoder(MediaFormat mediaFormat) {
        // Collects every encoder that lists "video/avc", compared ignoring case, in the order
        // MediaCodecList returns them.
        MediaCodecInfo[] codecInfos = new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos();
        Intrinsics.checkNotNullExpressionValue(codecInfos, "getCodecInfos(...)");
        ArrayList<MediaCodecInfo> candidates = new ArrayList<>();
        for (MediaCodecInfo mediaCodecInfo : codecInfos) {
            if (mediaCodecInfo.isEncoder()) {
                String[] supportedTypes = mediaCodecInfo.getSupportedTypes();
                Intrinsics.checkNotNullExpressionValue(supportedTypes, "getSupportedTypes(...)");
                int length = supportedTypes.length;
                for (int i = 0; i < length; i++) {
                    if (supportedTypes[i] != null ? supportedTypes[i].equalsIgnoreCase("video/avc") : false) {
                        candidates.add(mediaCodecInfo);
                        break;
                    }
                }
            }
        }
        Exception e = null;
        for (MediaCodecInfo candidate : candidates) {
            Object capabilities;
            try {
                capabilities = candidate.getCapabilitiesForType("video/avc");
            } catch (Throwable th) {
                capabilities = ResultKt.createFailure(th);
            }
            // A candidate whose capabilities cannot be read is skipped rather than failing the
            // search.
            if (capabilities instanceof Failure) capabilities = null;
            MediaCodecInfo.CodecCapabilities codecCapabilities = (MediaCodecInfo.CodecCapabilities) capabilities;
            if (codecCapabilities != null) {
                MediaCodecInfo.VideoCapabilities videoCapabilities = codecCapabilities.getVideoCapabilities();
                if (videoCapabilities != null) {
                    int[] colorFormats = codecCapabilities.colorFormats;
                    Intrinsics.checkNotNullExpressionValue(colorFormats, "colorFormats");
                    int colorCount = colorFormats.length;
                    int colorIndex = 0;
                    // Looks for COLOR_FormatSurface in the color formats; without it the encoder
                    // cannot take input from a surface, so the candidate is skipped.
                    while (true) {
                        if (colorIndex >= colorCount) {
                            colorIndex = -1;
                            break;
                        } else if (MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface == colorFormats[colorIndex]) {
                            break;
                        } else {
                            colorIndex++;
                        }
                    }
                    if (colorIndex >= 0) {
                        // The size check uses the format's exact width and height.
                        boolean isSizeSupported = videoCapabilities.isSizeSupported(mediaFormat.getInteger("width"), mediaFormat.getInteger("height"));
                        if (isSizeSupported) {
                            MediaCodec mediaCodec = null;
                            Surface surface = null;
                            try {
                                // The bitrate is clamped into the codec's range and written back
                                // into the caller's format object, so the change persists across
                                // later candidates.
                                Object clamp = videoCapabilities.getBitrateRange().clamp(Integer.valueOf(mediaFormat.getInteger("bitrate")));
                                Intrinsics.checkNotNullExpressionValue(clamp, "clamp(...)");
                                mediaFormat.setInteger("bitrate", ((Number) clamp).intValue());
                                mediaCodec = MediaCodec.createByCodecName(candidate.getName());
                                // configure, createInputSurface and start must run in this order;
                                // an input surface can only be made after configure and before
                                // start.
                                mediaCodec.configure(mediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
                                surface = mediaCodec.createInputSurface();
                                mediaCodec.start();
                                return new Pair(mediaCodec, surface);
                            } catch (Exception ex) {
                                // A failure releases this codec and surface, then tries the next
                                // candidate; only the last exception is kept as the cause.
                                e = ex;
                                if (mediaCodec != null) {
                                    try {
                                        mediaCodec.release();
                                    } catch (Throwable th) {
                                        ResultKt.createFailure(th);
                                    }
                                }
                                if (surface != null) {
                                    surface.release();
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when no candidate matched or every attempt failed; the cause is null if no codec
        // was ever tried.
        throw new IllegalStateException("此设备没有可用的 H.264 编码器或不支持该视频尺寸", e);
    }

    /**
     * Stops UpdateDownloadService directly if its running flag is set; otherwise sets its
     * stopRequested flag instead.
     */
    public static void stopUpdateDownloadService(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (UpdateDownloadService.running) {
            context.stopService(new Intent(context, UpdateDownloadService.class));
        } else {
            UpdateDownloadService.stopRequested = true;
        }
    }

    /**
     * Same pattern as stopUpdateDownloadService, applied to UploadForegroundService's flags.
     */
    public static void stopUploadService(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (UploadForegroundService.running) {
            context.stopService(new Intent(context, UploadForegroundService.class));
        } else {
            UploadForegroundService.stopRequested = true;
        }
    }

    /**
     * Returns true when the digest text matches the expected value once that value is trimmed and
     * lowercased; I/O errors are thrown.
     */
    public static final boolean verifySha256(File file, String expected) throws IOException, NoSuchAlgorithmException {
        Intrinsics.checkNotNullParameter(expected, "expected");
        MessageDigest instance = MessageDigest.getInstance("SHA-256");
        FileInputStream fileInputStream = new FileInputStream(file);
        try {
            // Reads the file in 64 KiB chunks and feeds each one to the digest.
            byte[] buffer = new byte[65536];
            while (true) {
                int read = fileInputStream.read(buffer);
                if (read < 0) {
                    break;
                }
                instance.update(buffer, 0, read);
            }
        } catch (Throwable th) {
            CloseableKt.closeFinally(fileInputStream, th);
            throw th;
        }
        fileInputStream.close();
        byte[] digest = instance.digest();
        Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
        // The digest bytes are joined with no separator, prefix or limit, each converted by the
        // function object passed here.
        String hex = ArraysKt.joinToString(digest, "", "", "", -1, "...", (Function1) new QueryDispatcher(4));
        // Trimming and lowercasing the expected value makes surrounding whitespace and letter case
        // not affect the comparison.
        String lowerCase = StringsKt.trim(expected).toString().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return Intrinsics.areEqual(hex, lowerCase);
    }
}
