// Stand-in for the sign-in server behind UserInfoRepository (sign-in services are not rebuilt):
// it signs in a WeChat authorisation that carries a code and refuses one without.
package unnamed;

import com.android.volley.Response;
import com.yao.guang.base.beans.UserInfo;
import com.yao.guang.base.beans.wx.WxLoginResult;
import com.yao.guang.base.net.YGServerError;

public class WxSignInService implements UserInfoRepository {
    public static final int ERROR_NO_AUTH_CODE = 40001;

    @Override
    public void loginWithWx(WxLoginResult result, Response.Listener<UserInfo> listener,
            Response.ErrorListener errorListener) {
        String code = result.getCode();
        if (code == null || code.isEmpty()) {
            errorListener.onErrorResponse(new YGServerError(ERROR_NO_AUTH_CODE, "no authorisation code"));
            return;
        }
        UserInfo userInfo = new UserInfo();
        userInfo.setUserId("wx_" + code);
        listener.onResponse(userInfo);
    }
}
