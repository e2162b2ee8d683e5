/*
 * Carries a WeChat authorisation outcome in plain mutable fields; isSuccess reads only resultCode
 * and compares it with the SDK's BaseResp.ErrCode.ERR_OK.
 */
package com.yao.guang.base.beans.wx;

import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * 微信授权登录结果
 */
public class WxLoginResult {
    /**
     * Holds the SDK response code; any code other than ERR_OK makes isSuccess false.
     */
    private int resultCode;
    private String errMsg;
    /**
     * Stays false until it is set.
     */
    private boolean hasBindBefore;
    /** 微信授权码，服务端用它登录 */
    private String code;

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public boolean isHasBindBefore() {
        return hasBindBefore;
    }

    public void setHasBindBefore(boolean hasBindBefore) {
        this.hasBindBefore = hasBindBefore;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Does not look at code or errMsg, so a caller that needs the authorisation code must check it
     * for null.
     */
    public boolean isSuccess() {
        return resultCode == BaseResp.ErrCode.ERR_OK;
    }
}
