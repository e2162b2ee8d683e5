/*
 * Passes a login authorization result to registered IWxCallback listeners through one of two
 * wrappers chosen by an integer type. Both wrappers handle a result the same way: a failure or
 * null result is delivered directly, a success already bound is delivered directly, and a success
 * not bound before first calls UserInfoRepository.loginWithWx, then delivers the original result
 * or a failure built from the Volley error. Delivery clears the listener list afterwards; the
 * composite wrapper also notifies a primary callback first, and that callback is never cleared.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.yao.guang.base.beans.UserInfo;
import com.yao.guang.base.beans.wx.IWxCallback;
import com.yao.guang.base.beans.wx.WxLoginResult;
import com.yao.guang.base.net.YGServerError;

import java.util.List;

public class WxCallbackRouter {
    /**
     * Both wrappers are built once in the constructor and keep the passed lists by reference, so
     * clearing inside a wrapper empties the caller's list too.
     */
    private final IWxCallback listCallback;
    private final IWxCallback compositeCallback;

    /**
     * If the same list is passed as both arguments, a delivery by either wrapper empties it for
     * the other as well.
     */
    public WxCallbackRouter(List<IWxCallback> compositeCallbacks, List<IWxCallback> listCallbacks, IWxCallback primary) {
        listCallback = new ListCallback(listCallbacks);
        compositeCallback = new CompositeCallback(primary, compositeCallbacks);
    }

    /**
     * 1 返回列表回调，2 返回复合回调，其他值返回列表回调
     */
    public IWxCallback getCallback(int callbackType) {
        if (callbackType == 1) {
            return listCallback;
        } else if (callbackType == 2) {
            return compositeCallback;
        } else {
            return listCallback;
        }
    }

    public static final class CompositeCallback implements IWxCallback {
        private final List<IWxCallback> callbacks;
        /**
         * Set only in the constructor and may be null; every use checks it first.
         */
        private IWxCallback primary;

        /**
         * 包装为复合callback 先执行primary 然后执行callbacks
         */
        public CompositeCallback(IWxCallback primary, List<IWxCallback> callbacks) {
            this.callbacks = callbacks;
            this.primary = primary;
        }

        private void finishLogin(WxLoginResult wxLoginResult, UserInfo userInfo) {
            // Logs the fetched user info, then delivers the original result, not anything built
            // from userInfo.
            AppLogger.log(null, StringDecoder.decode("") + userInfo);
            dispatchResult(wxLoginResult);
        }

        private void dispatchResult(WxLoginResult wxLoginResult) {
            if (primary != null) {
                primary.onWxLoginAuthorizeResult(wxLoginResult);
            }
            // callbacks must be non-null; null entries inside it are skipped.
            for (IWxCallback callback : this.callbacks) {
                if (callback != null) {
                    callback.onWxLoginAuthorizeResult(wxLoginResult);
                }
            }
            // Clearing after the loop rather than inside it avoids
            // ConcurrentModificationException, and it needs a mutable list, since clear on an
            // immutable one throws UnsupportedOperationException.
            this.callbacks.clear();
        }

        private void failLogin(VolleyError volleyError) {
            WxLoginResult wxLoginResult = new WxLoginResult();
            // A server error keeps its own code and any other Volley error gets -1; e.g. a
            // YGServerError with code 401 yields resultCode 401.
            if (volleyError instanceof YGServerError) {
                wxLoginResult.setResultCode(((YGServerError) volleyError).getErrorCode());
            } else {
                wxLoginResult.setResultCode(-1);
            }
            wxLoginResult.setErrMsg(volleyError.getMessage());
            dispatchResult(wxLoginResult);
        }

        @Override
        public void loginCallback(UserInfo userInfo) {
        }

        @Override
        public void onResp(BaseResp baseResp) {
            // Forwards the raw response to primary and then to each non-null listener without
            // clearing, so the same listeners still receive the later login result.
            if (primary != null) {
                primary.onResp(baseResp);
            }
            for (IWxCallback callback : this.callbacks) {
                if (callback != null) {
                    callback.onResp(baseResp);
                }
            }
        }

        @Override
        public void onWxLoginAuthorizeResult(WxLoginResult wxLoginResult) {
            // A null result goes to the else branch, so it is never dereferenced here.
            if (wxLoginResult != null && wxLoginResult.isSuccess()) {
                if (!wxLoginResult.isHasBindBefore()) {
                    // 未绑定过时先拉取用户信息，再分发结果
                    WxLoginResult loginResult = wxLoginResult;
                    // Delivery waits for the repository: its success callback routes through
                    // finishLogin and its error callback through failLogin, and both end in
                    // dispatchResult.
                    ServiceRegistry.getService(UserInfoRepository.class).loginWithWx(wxLoginResult,
                            userInfo -> finishLogin(loginResult, userInfo),
                            volleyError -> failLogin(volleyError));
                } else {
                    dispatchResult(wxLoginResult);
                }
            } else {
                // A missing result is replaced by a failure with code -1, so listeners never
                // receive null.
                if (wxLoginResult == null) {
                    wxLoginResult = new WxLoginResult();
                    wxLoginResult.setResultCode(-1);
                    wxLoginResult.setErrMsg(StringDecoder.decode(""));
                }
                dispatchResult(wxLoginResult);
            }
        }
    }

    /**
     * Follows the same flow as CompositeCallback but has no primary; only the list is notified.
     */
    public static final class ListCallback implements IWxCallback {
        private final List<IWxCallback> callbacks;

        public ListCallback(List<IWxCallback> callbacks) {
            this.callbacks = callbacks;
        }

        private void finishLogin(WxLoginResult wxLoginResult, UserInfo userInfo) {
            AppLogger.log(null, StringDecoder.decode("") + userInfo);
            dispatchResult(wxLoginResult);
        }

        private void dispatchResult(WxLoginResult wxLoginResult) {
            for (IWxCallback iWxCallback : this.callbacks) {
                if (iWxCallback != null) {
                    iWxCallback.onWxLoginAuthorizeResult(wxLoginResult);
                }
            }
            // Listeners added to the list after this point receive only results delivered later.
            this.callbacks.clear();
        }

        private void failLogin(VolleyError volleyError) {
            WxLoginResult wxLoginResult = new WxLoginResult();
            if (volleyError instanceof YGServerError) {
                wxLoginResult.setResultCode(((YGServerError) volleyError).getErrorCode());
            } else {
                wxLoginResult.setResultCode(-1);
            }
            wxLoginResult.setErrMsg(volleyError.getMessage());
            dispatchResult(wxLoginResult);
        }

        @Override
        public void loginCallback(UserInfo userInfo) {
        }

        @Override
        public void onResp(BaseResp baseResp) {
            // Unlike the login path, this leaves the list intact, so it can run any number of
            // times.
            for (IWxCallback iWxCallback : this.callbacks) {
                if (iWxCallback != null) {
                    iWxCallback.onResp(baseResp);
                }
            }
        }

        @Override
        public void onWxLoginAuthorizeResult(WxLoginResult wxLoginResult) {
            if (wxLoginResult != null && wxLoginResult.isSuccess()) {
                if (!wxLoginResult.isHasBindBefore()) {
                    // 未绑定过时先拉取用户信息，再分发结果
                    WxLoginResult loginResult = wxLoginResult;
                    ServiceRegistry.getService(UserInfoRepository.class).loginWithWx(wxLoginResult,
                            userInfo -> finishLogin(loginResult, userInfo),
                            volleyError -> failLogin(volleyError));
                } else {
                    dispatchResult(wxLoginResult);
                }
            } else {
                if (wxLoginResult == null) {
                    wxLoginResult = new WxLoginResult();
                    wxLoginResult.setResultCode(-1);
                    wxLoginResult.setErrMsg(StringDecoder.decode(""));
                }
                // Failures, including a missing result, reach the listeners without any network
                // call.
                dispatchResult(wxLoginResult);
            }
        }
    }
}
