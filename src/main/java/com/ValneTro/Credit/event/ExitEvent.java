package com.ValneTro.Credit.event;

/**
 * 应用退出
 */
public class ExitEvent {
}
