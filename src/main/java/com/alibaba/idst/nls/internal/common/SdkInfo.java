/*
 * Holds fixed build metadata strings for the SDK.
 */
package com.alibaba.idst.nls.internal.common;

/**
 * SDK版本信息
 *
 */

public class SdkInfo {

    public static final String BUILD_DATE = "2017-06-01";
    public static final String BUILD_TAG = "sdk-refactoring-79c0427";
}
