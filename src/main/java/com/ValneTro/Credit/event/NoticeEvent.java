package com.ValneTro.Credit.event;

/**
 * 公告已读通知
 */
public class NoticeEvent {
}
