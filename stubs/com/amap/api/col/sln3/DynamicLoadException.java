package com.amap.api.col.sln3;

/**
 * Stand-in for the AMap search SDK's dynamic loading failure (see README).
 */
public class DynamicLoadException extends Exception {
    public DynamicLoadException(Throwable cause) {
        super(cause);
    }
}
