/*
 * BaseEntity subclass whose public data field holds a UserBean.
 */
package com.ValneTro.Credit.event;

import com.ValneTro.Credit.bean.UserBean;
import com.base.qinxd.library.entity.BaseEntity;

public class UserEntity extends BaseEntity {

    public UserBean data;

}
