package com.alibaba.idst.nls.internal.poster;

import android.content.Context;

import com.alibaba.idst.nls.internal.config.RecognizerConfig;

/**
 *
 * 根据类型创建poster
 */

public class PosterFactory {
    /**
     * Public and mutable, so reassigning it changes every later create() call.
     */
    public static PosterType DEFAULT_TYPE = PosterType.WEBSOCKET_POSTER;

    public enum PosterType {
        HTTP_POSTER,
        WEBSOCKET_POSTER
    }

    /**
     * 采用默认类型创建
     * @param context 上下文
     * @param recoConfig 识别配置
     * @return 创建的poster
     */
    public static Poster create(Context context, RecognizerConfig recoConfig){
        return createOfType(context, recoConfig, DEFAULT_TYPE);
    }

    /**
     * 根据传入类型创建poster
     * @param context 上下文
     * @param config 识别配置
     * @param type 创建的poster类型
     * @return 创建的poster，不支持的类型返回null
     */
    public static Poster createOfType(Context context, RecognizerConfig config, PosterType type){
        Poster poster = null;

        // Only WEBSOCKET_POSTER is built. Other types return null but are still recorded in
        // PosterTracker. A null type throws NullPointerException at the switch.
        switch (type){
            case WEBSOCKET_POSTER:
                poster = new WebSocketPoster(context, config);
                break;
            default:
                break;
        }
        PosterTracker.setPosterType(type);
        return poster;
    }
}
