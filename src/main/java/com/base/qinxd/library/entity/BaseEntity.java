package com.base.qinxd.library.entity;

import com.base.qinxd.library.network.ResultCodes;

/**
 * Envelope every server reply shares: {code, msg, redirect_url, data}; subclasses add data.
 */
public class BaseEntity {
    public String code;
    public String msg;
    public String redirect_url;

    /**
     * Only the exact common code counts as success.
     */
    public boolean isSuccess() {
        // A null code returns false, as long as commonCode itself is set.
        return ResultCodes.commonCode.equals(code);
    }
}
