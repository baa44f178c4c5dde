/*
 * Event object that carries a LoginBean in its public field.
 */
package com.ValneTro.Credit.event;

import com.ValneTro.Credit.bean.LoginBean;

/**
 * 登录
 */

public class LoginEvent {
    public LoginBean login;
}
