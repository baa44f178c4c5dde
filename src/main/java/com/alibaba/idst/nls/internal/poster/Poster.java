/*
 * Contract for a channel that opens a connection, sends start requests, audio, text and commands
 * to the recognition service, and reports results through a ResultListener. BasePoster supplies
 * the listener, idle and close handling.
 */
package com.alibaba.idst.nls.internal.poster;

import com.alibaba.idst.nls.internal.config.RecognizerConfig;

import java.io.ByteArrayOutputStream;

/**
 * 发送接口
 */

public interface Poster {

    void setTimeout(int timeout);
    void setListener(ResultListener listener);
    void setSequenceId(Integer sequenceId);

    /**
     * 发送纯文本
     * @param text 发送的text
     */
    void sendText(String text);

    /**
     * 发送开始信号
     */
    void sendStartRequest(String taskId, String appKey, String token,String signature, String text);

    /**
     * 发送结束信号
     */
    void sendEndSignal(boolean cancel, String taskId);

    /**
     * In BasePoster, idle means that no listener is attached.
     */
    boolean isIdle();

    /**
     * 启动底层连接
     */
    boolean start(RecognizerConfig config);

    /**
     * 发送音频数据
     */
    boolean sendAudio(ByteArrayOutputStream audioData);

    /**
     * 发送音频分块
     */
    boolean sendAudioChunk(ByteArrayOutputStream audioData, boolean needCompress);

    boolean authenticate(String appKey, String token, boolean resume);

    /**
     * 关闭通道
     */
    void close();

    void setRetryLimit(Integer retryLimit);
    void sendStop(String signature);

    /**
     * Takes the last block of audio, as opposed to sendAudio and sendAudioChunk.
     */
    boolean sendAudioFinal(ByteArrayOutputStream audioData);

    void sendCommand(String hintCommand);

    void sendPing(String authorize);

    /**
     * BasePoster's implementation does nothing.
     */
    void reset();

    void sendHeader(String header);

    String getTaskId();
    void setTaskId(String taskId);
    //建立连接
    public void connect();
    //返回是否已连接
    public boolean isConnected();
    //断开连接
    public void disconnect();
    //等待所有消息发送完毕
    public void awaitCompletion();
    //返回当前是否在进行识别任务
    public boolean isRunning();

}
