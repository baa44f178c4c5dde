/*
 * Base class for posters that delivers recognition events to a ResultListener on the main thread.
 * Each notify method packs a type, flag, id and content into a Bundle and sends it to a Handler on
 * the context's main looper. handleMessage unpacks the Bundle and dispatches it by type and flag.
 * The listener is checked once when a message is sent and again when it is delivered. Subclasses
 * supply the transport methods of Poster.
 */
package com.alibaba.idst.nls.internal.poster;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.alibaba.idst.nls.model.RecognitionResult;
import com.alibaba.idst.nls.model.StreamResult;
import com.alibaba.idst.nls.internal.config.RecognizerConfig;

/**
 *
 * 数据发送的基类
 */

public abstract class BasePoster implements Poster{
    /**
     * Bound to the main looper, so every listener callback runs on the main thread.
     */
    protected ResultHandler handler;
    protected ResultListener listener;
    protected RecognizerConfig config;
    protected boolean closed;
    protected Context context;

    protected class ResultHandler extends Handler {
        public ResultHandler(Looper mainLooper) {
            super(mainLooper);
        }

        @Override
        public void handleMessage(Message msg) {
            // Reads the field once so that a detach between the null check and the call cannot
            // cause a null dereference.
            ResultListener listener = BasePoster.this.listener;
            if(listener != null){
                Bundle bundle = msg.getData();
                int type = bundle.getInt(MessageKeys.KEY_TYPE);
                // Messages with any other type are ignored.
                if(type == MessageKeys.TYPE_RESULT){
                    int flag = bundle.getInt(MessageKeys.KEY_FLAG);
                    String id = bundle.getString(MessageKeys.KEY_ID);
                    // flag 2 表示流式结果
                    if(flag == 2) {
                        // Only flag 2 carries a StreamResult. Every other flag, including the -2
                        // error from close, is cast to RecognitionResult, and null content passes
                        // through as null.
                        StreamResult result = (StreamResult) bundle.getSerializable(MessageKeys.KEY_CONTENT);
                        listener.onStreamResult(result, flag, id);
                    } else {
                        RecognitionResult result = (RecognitionResult) bundle.getSerializable(MessageKeys.KEY_CONTENT);
                        listener.onRecognitionResult(result, flag, id);
                    }
                } else if(type == MessageKeys.TYPE_STARTED){
                    listener.onStarted();
                } else if(type == MessageKeys.TYPE_FINISHED){
                    listener.onFinished();
                }
            }
        }
    }

    /**
     * The keys and type codes shared by the notify methods and handleMessage.
     */
    protected static class MessageKeys {
        protected static final String KEY_FLAG = "FLAG";
        protected static final String KEY_ID = "ID";
        protected static final String KEY_CONTENT = "CONTENT";
        protected static final String KEY_TYPE = "TYPE";

        protected static final int TYPE_RESULT = 2;
        protected static final int TYPE_STARTED = 1;
        protected static final int TYPE_FINISHED = 3;

    }

    public BasePoster(Context context, RecognizerConfig config){
        // context must be non-null, because its main looper is taken here.
        handler = new ResultHandler(context.getMainLooper());
        this.config = config;
        this.context = context;
    }

    @Override
    public void setListener(ResultListener listener){
        this.listener = listener;
    }

    @Override
    public boolean isIdle() {
        // Idle means exactly that no listener is attached. close() makes the poster idle once its
        // notices are handled.
        return listener == null;
    }

    /**
     * Queues an error result, then a finished notice, then detaches the listener once both are
     * handled.
     */
    @Override
    public void close() {
        // -2 表示出错结果
        notifyRecognitionResult(null, -2, null);
        notifyFinished();
        // Posted to the same handler after the two messages above, so the listener is detached
        // only after it has received both.
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener = null;
            }
        });
    }

    protected void notifyFinished(){
        // If no listener is attached when this is called, the notice is dropped rather than
        // queued.
        if(listener != null){
            Message msg = handler.obtainMessage();
            Bundle bundle = new Bundle();
            bundle.putInt(MessageKeys.KEY_TYPE, MessageKeys.TYPE_FINISHED);
            msg.setData(bundle);
            msg.sendToTarget();
        }
    }

    protected void notifyStarted(){
        if(listener != null){
            Message msg = handler.obtainMessage();
            Bundle bundle = new Bundle();
            bundle.putInt(MessageKeys.KEY_TYPE, MessageKeys.TYPE_STARTED);
            msg.setData(bundle);
            msg.sendToTarget();
        }
    }

    protected void notifyRecognitionResult(RecognitionResult result,
                                           int flag,
                                           String id) {
        if(listener != null){
            Message msg = handler.obtainMessage();
            Bundle bundle = new Bundle();
            bundle.putInt(MessageKeys.KEY_TYPE, MessageKeys.TYPE_RESULT);
            bundle.putInt(MessageKeys.KEY_FLAG, flag);
            bundle.putString(MessageKeys.KEY_ID, id);
            bundle.putSerializable(MessageKeys.KEY_CONTENT, result);
            msg.setData(bundle);
            msg.sendToTarget();
        }
    }

    /**
     * Callers must pass flag 2 here, because handleMessage casts the content to StreamResult only
     * for that flag.
     */
    protected void notifyStreamResult(StreamResult result,
                                      int flag,
                                      String id) {
        if(listener != null){
            Message msg = handler.obtainMessage();
            Bundle bundle = new Bundle();
            bundle.putInt(MessageKeys.KEY_TYPE, MessageKeys.TYPE_RESULT);
            bundle.putInt(MessageKeys.KEY_FLAG, flag);
            bundle.putString(MessageKeys.KEY_ID, id);
            bundle.putSerializable(MessageKeys.KEY_CONTENT, result);
            msg.setData(bundle);
            msg.sendToTarget();
        }
    }

    /**
     * Does nothing by default.
     */
    @Override
    public void reset() {
    }
}
