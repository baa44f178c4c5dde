package com.ValneTro.Credit.event;

/**
 * 登出
 */
public class LogoutEvent {
}
