package com.amap.api.services.core;

/**
 * Stand-in for the AMap search SDK's search failure (AMapException in the published SDK, see
 * README), with the SDK's error code.
 */
public class ServiceException extends Exception {
    private final int errorCode;

    public ServiceException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
