/*
 * Holds the server base address as one public string constant.
 */
package com.base.qinxd.library.network;

/**
 * 服务器接口 .
 */
public class ApiUrls {
    public static final String baseUrl = "https://api.service.example";
}
