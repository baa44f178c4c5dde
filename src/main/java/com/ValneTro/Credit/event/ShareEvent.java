package com.ValneTro.Credit.event;

/**
 * 微信分享
 */
public class ShareEvent {
}
