package com.alibaba.idst.nls.internal.poster;

import android.content.Context;

import com.alibaba.idst.nls.internal.codec.SpeechCodec;
import com.alibaba.idst.nls.internal.config.RecognizerConfig;
import com.alibaba.idst.nls.model.RecognitionResult;
import com.alibaba.idst.nls.model.StreamResult;

import java.io.ByteArrayOutputStream;

/**
 * Stand-in for the NLS SDK's WebSocket transport (the SDK is not served, and no speech server can
 * be had). It runs a session in memory through BasePoster's notices: the start request sends
 * "started", each audio chunk a stream result (flag 2) with the bytes sent so far, the end signal
 * a recognition result (flag 0, or -2 when cancelled) and "finished". Headers, commands and pings
 * would only go to the server, so they are dropped.
 */
public class WebSocketPoster extends BasePoster {

    private static final int FLAG_RESULT = 0;
    private static final int FLAG_ERROR = -2;
    private static final int FLAG_STREAM = 2;

    private int timeout;
    private int retryLimit;
    private int sequenceId;
    private String taskId;
    private String text;
    private boolean connected;
    private boolean running;
    private int audioBytes;

    public WebSocketPoster(Context context, RecognizerConfig config) {
        super(context, config);
    }

    @Override
    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    @Override
    public void setSequenceId(Integer sequenceId) {
        this.sequenceId = sequenceId == null ? 0 : sequenceId;
    }

    @Override
    public void setRetryLimit(Integer retryLimit) {
        this.retryLimit = retryLimit == null ? 0 : retryLimit;
    }

    @Override
    public synchronized void sendText(String text) {
        this.text = text;
    }

    @Override
    public synchronized void sendStartRequest(String taskId, String appKey, String token,
                                              String signature, String text) {
        this.taskId = taskId;
        this.text = text;
        audioBytes = 0;
        running = true;
        notifyStarted();
    }

    @Override
    public synchronized void sendEndSignal(boolean cancel, String taskId) {
        if (!running) {
            return;
        }
        running = false;
        if (cancel) {
            notifyRecognitionResult(null, FLAG_ERROR, taskId);
        } else {
            notifyRecognitionResult(new RecognitionResult(taskId, text, audioBytes), FLAG_RESULT,
                    taskId);
        }
        notifyFinished();
    }

    @Override
    public boolean start(RecognizerConfig config) {
        this.config = config;
        connect();
        return isConnected();
    }

    @Override
    public boolean sendAudio(ByteArrayOutputStream audioData) {
        return sendAudioChunk(audioData, false);
    }

    /**
     * With needCompress the 16-bit little-endian PCM goes through SpeechCodec, one
     * length-prefixed frame per 320 samples.
     */
    @Override
    public synchronized boolean sendAudioChunk(ByteArrayOutputStream audioData,
                                               boolean needCompress) {
        if (!running || !connected) {
            return false;
        }
        byte[] bytes = audioData.toByteArray();
        int sent = bytes.length;
        if (needCompress) {
            short[] samples = new short[bytes.length / 2];
            for (int i = 0; i < samples.length; i++) {
                samples[i] = (short) ((bytes[2 * i] & 0xFF) | (bytes[2 * i + 1] << 8));
            }
            SpeechCodec codec = new SpeechCodec();
            codec.initCodec(true);
            byte[] frame = new byte[SpeechCodec.CodecParams.FRAME_BYTES + 1];
            sent = 0;
            for (int start = 0; start < samples.length;
                 start += SpeechCodec.CodecParams.SAMPLES_PER_FRAME) {
                int len = Math.min(SpeechCodec.CodecParams.SAMPLES_PER_FRAME, samples.length - start);
                // Encoded frames are counted but never sent, unlike the SDK, which sends them to
                // the server. With compression, audioBytes therefore grows by the encoded size,
                // not the PCM size.
                sent += codec.encodeFrame(samples, start, len, frame);
            }
            codec.release();
        }
        audioBytes += sent;
        notifyStreamResult(new StreamResult(taskId, sequenceId++, audioBytes), FLAG_STREAM, taskId);
        return true;
    }

    @Override
    public boolean sendAudioFinal(ByteArrayOutputStream audioData) {
        boolean sent = sendAudioChunk(audioData, false);
        sendEndSignal(false, taskId);
        return sent;
    }

    @Override
    public synchronized boolean authenticate(String appKey, String token, boolean resume) {
        // Only the flag and non-empty key and token are checked here. The SDK's poster sends them
        // to the server to be checked.
        return connected && appKey != null && !appKey.isEmpty() && token != null && !token.isEmpty();
    }

    @Override
    public void sendStop(String signature) {
        sendEndSignal(false, taskId);
    }

    @Override
    public void sendCommand(String hintCommand) {
    }

    @Override
    public void sendPing(String authorize) {
    }

    @Override
    public void sendHeader(String header) {
    }

    @Override
    public synchronized String getTaskId() {
        return taskId;
    }

    @Override
    public synchronized void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    @Override
    public synchronized void connect() {
        // Only sets the flag here, where the SDK's poster opens its WebSocket connection to the
        // speech server.
        connected = true;
    }

    @Override
    public synchronized boolean isConnected() {
        return connected;
    }

    @Override
    public synchronized void disconnect() {
        connected = false;
        running = false;
    }

    /**
     * Every send completes in the call, so nothing is left to wait for.
     */
    @Override
    public void awaitCompletion() {
    }

    @Override
    public synchronized boolean isRunning() {
        return running;
    }

    @Override
    public void close() {
        disconnect();
        super.close();
    }
}
