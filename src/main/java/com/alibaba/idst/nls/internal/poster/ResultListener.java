/*
 * Callbacks for recognition events; BasePoster invokes them on the main thread.
 */
package com.alibaba.idst.nls.internal.poster;

import com.alibaba.idst.nls.model.RecognitionResult;
import com.alibaba.idst.nls.model.StreamResult;

/**
 * 识别结果监听接口
 */

public interface ResultListener {
    /**
     * 获取识别结果后处理函数
     * @param result    获得的识别结果，如果失败则为空
     * @param flag      结果类型
     */
    void onRecognitionResult(RecognitionResult result, int flag, String id);

    /**
     * Receives only results whose flag is 2.
     */
    void onStreamResult(StreamResult result, int flag, String id);

    void onStarted();
    void onFinished();
}
