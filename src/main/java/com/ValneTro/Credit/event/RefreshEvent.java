package com.ValneTro.Credit.event;

/**
 * 刷新
 */
public class RefreshEvent {
}
