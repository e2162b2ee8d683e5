/*
 * Declares the WeChat sign-in call, whose result arrives through Volley's listener pair;
 * TravelApplication registers an implementation under this interface.
 */
package unnamed;

import com.android.volley.Response;
import com.yao.guang.base.beans.UserInfo;
import com.yao.guang.base.beans.wx.WxLoginResult;

public interface UserInfoRepository {
    /**
     * Signs in with a WeChat authorisation and answers with the user's info, or an error.
     */
    void loginWithWx(WxLoginResult result, Response.Listener<UserInfo> listener,
            Response.ErrorListener errorListener);
}
