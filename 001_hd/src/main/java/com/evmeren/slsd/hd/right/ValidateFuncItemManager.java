/*
 * Checks a user's right to a function by passing a FuncActionItem's function, action type and
 * resource id to UserManager.verityAuthority and returning its answer.
 */
package com.evmeren.slsd.hd.right;

import com.evmeren.slsd.hd.client.common.ValidateFuncItem;
import com.evmeren.slsd.hd.common.FuncActionItem;
import com.evmeren.slsd.hd.user.UserManager;

import java.util.Vector;

public class ValidateFuncItemManager {
    public static Vector<com.evmeren.slsd.hd.client.common.ValidateFuncItem> ValidateFuncItemList;

    public static boolean ValidateUserFunc(FuncActionItem fItem) {
        return UserManager.verityAuthority(fItem.getFunc(), fItem.getActionType(), fItem.getResId());
    }
}
