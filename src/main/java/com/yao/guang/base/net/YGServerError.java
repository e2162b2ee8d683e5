/*
 * Passes message on as the Throwable message and keeps errorCode separately; as a VolleyError, it
 * reaches Volley's ErrorListener.
 */
package com.yao.guang.base.net;

import com.android.volley.VolleyError;

/**
 * 服务端返回的错误，带错误码
 */
public class YGServerError extends VolleyError {
    private final int errorCode;

    public YGServerError(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
