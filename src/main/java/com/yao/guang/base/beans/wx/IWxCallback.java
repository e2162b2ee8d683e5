/*
 * Callbacks for WeChat sign-in: the UserInfo, the SDK's raw BaseResp, and the authorisation
 * result.
 */
package com.yao.guang.base.beans.wx;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.yao.guang.base.beans.UserInfo;

public interface IWxCallback {
    void loginCallback(UserInfo userInfo);

    void onResp(BaseResp baseResp);

    void onWxLoginAuthorizeResult(WxLoginResult wxLoginResult);
}
