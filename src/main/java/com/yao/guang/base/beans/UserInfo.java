/*
 * Holds a user id; toString prints it as UserInfo{userId=...} and shows null as "null".
 */
package com.yao.guang.base.beans;

public class UserInfo {
    private String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "UserInfo{userId=" + userId + "}";
    }
}
