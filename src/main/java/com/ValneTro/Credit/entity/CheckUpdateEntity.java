/*
 * Holds three update-check strings under a static nested Data; force_update is kept as text rather
 * than a boolean.
 */
package com.ValneTro.Credit.entity;

import com.base.qinxd.library.entity.BaseEntity;

/**
 * desc : 检查更新实体类包含了是不是需要强制更新、更新的url和更新文案
 */

public class CheckUpdateEntity extends BaseEntity {
    public Data data;

    public static class Data {
        public String force_update;
        public String url;
        public String update_info;
    }
}
