package com.base.qinxd.library.util;

/**
 * Request helpers; a CancelToken is what CallbackRegistry keeps per owner and tag to stop an
 * in-flight request.
 */
public class HttpRequest {

    public interface CancelToken {
        /**
         * A single method, so an anonymous class can supply it.
         */
        void cancel();
    }
}
