/*
 * Checks a password in order, showing a toast and returning false at the first failure: it must be
 * non-empty, 8 to 20 characters inclusive, and contain at least one digit and at least one ASCII
 * letter.
 */
package com.ValneTro.Credit.utils;

import android.content.Context;
import android.text.TextUtils;

import com.base.qinxd.library.util.ToastUtil;

/**
 * Description:密码校验
 */
public class PasswordValidator {

    /**
     * 密码字符验证
     */
    public static boolean validatePassword(Context context, String password) {
        if (TextUtils.isEmpty(password)) {
            ToastUtil.show(context, "请输入密码");
            return false;
        }

        final int length = password.length();
        if (length < 8 || length > 20) {
            ToastUtil.show(context, "密码长度应为8-20位字符");
            return false;
        }
        if (!password.matches(".*\\d+.*")) {
            ToastUtil.show(context, "密码是字母数字组合");
            return false;
        }
        // For example, 12345678 passes the length and digit checks but fails here because it has
        // no letter.
        if (!password.matches(".*[a-zA-Z]+.*")) {
            ToastUtil.show(context, "密码是字母数字组合");
            return false;
        }


        return true;

    }

}
