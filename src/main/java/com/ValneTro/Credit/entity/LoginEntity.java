package com.ValneTro.Credit.entity;

import com.ValneTro.Credit.bean.LoginBean;
import com.base.qinxd.library.entity.BaseEntity;

/**
 * Wraps a single LoginBean as its public data field.
 */
public class LoginEntity extends BaseEntity {
    public LoginBean data;
}
