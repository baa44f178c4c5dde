package com.ValneTro.Credit.entity;

import com.ValneTro.Credit.bean.RegisterBean;
import com.base.qinxd.library.entity.BaseEntity;

/**
 * Reply to registering with a password: the new account's token.
 */
public class PasswordRegisterEntity extends BaseEntity {
    /**
     * Holds the new account's token.
     */
    public RegisterBean data;
}
