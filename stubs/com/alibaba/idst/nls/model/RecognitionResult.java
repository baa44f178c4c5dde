package com.alibaba.idst.nls.model;

import java.io.Serializable;

/**
 * Stand-in for the NLS SDK's final recognition result (the SDK is not served). With no speech
 * server nothing recognises the audio, so the result tells what the session sent: its task id,
 * the text sent with sendText (or null) and the number of audio bytes.
 */
public class RecognitionResult implements Serializable {

    public final String taskId;
    public final String text;
    public final int audioBytes;

    public RecognitionResult(String taskId, String text, int audioBytes) {
        this.taskId = taskId;
        this.text = text;
        this.audioBytes = audioBytes;
    }
}
