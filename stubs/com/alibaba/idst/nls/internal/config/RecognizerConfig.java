package com.alibaba.idst.nls.internal.config;

/**
 * Stand-in for the NLS SDK's recognizer settings (the SDK is not served). The posters only hand it
 * on, so it carries nothing here.
 */
public class RecognizerConfig {
}
