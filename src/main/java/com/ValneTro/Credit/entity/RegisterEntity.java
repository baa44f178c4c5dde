package com.ValneTro.Credit.entity;

import com.base.qinxd.library.entity.BaseEntity;

/**
 * Its data is a plain string, not a nested object.
 */
public class RegisterEntity extends BaseEntity{

    public String data;
}
