package com.ValneTro.Credit.entity;

import com.base.qinxd.library.entity.BaseEntity;

/**
 * Unread message count of the user the token names.
 */
public class MsgCountEntity extends BaseEntity {
    public Data data;

    public static class Data {
        /**
         * Unread messages for the token's user.
         */
        public int count;
    }
}
