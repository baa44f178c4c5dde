package com.alibaba.idst.nls.model;

import java.io.Serializable;

/**
 * Stand-in for the NLS SDK's interim (stream) result (the SDK is not served): the task id, the
 * sequence number of the audio chunk and the audio bytes sent so far.
 */
public class StreamResult implements Serializable {

    public final String taskId;
    public final int sequenceId;
    public final int audioBytes;

    public StreamResult(String taskId, int sequenceId, int audioBytes) {
        this.taskId = taskId;
        this.sequenceId = sequenceId;
        this.audioBytes = audioBytes;
    }
}
