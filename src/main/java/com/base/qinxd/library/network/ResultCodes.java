/*
 * Holds two server result code strings as public constants.
 */
package com.base.qinxd.library.network;

public class ResultCodes {
    public static final String warnCode = "W00020";
    public static final String commonCode = "C00000";
}
