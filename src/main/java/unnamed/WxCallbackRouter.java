package unnamed;

import com.android.volley.VolleyError;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.yao.guang.base.beans.UserInfo;
import com.yao.guang.base.beans.wx.IWxCallback;
import com.yao.guang.base.beans.wx.WxLoginResult;
import com.yao.guang.base.net.YGServerError;

import java.util.List;

public class WxCallbackRouter {
    private final IWxCallback listCallback;
    private final IWxCallback compositeCallback;

    public WxCallbackRouter(List<IWxCallback> list, List<IWxCallback> compositeCallbacks, IWxCallback callback) {
        listCallback = new ListCallback(compositeCallbacks);
        compositeCallback = new CompositeCallback(callback, list);
    }

    /**
     * 1 返回列表回调，2 返回复合回调，其他值返回列表回调
     */
    public IWxCallback getCallback(int callbackType) {
        long currentTimeMillis = System.currentTimeMillis();
        IWxCallback wxCallback;
        if (callbackType == 1) {
            wxCallback = listCallback;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1737445100851L) {
                System.out.println(elapsed + "");
            }
            return wxCallback;
        } else if (callbackType == 2) {
            wxCallback = compositeCallback;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1737445100851L) {
                System.out.println(elapsed + "");
            }
            return wxCallback;
        } else {
            wxCallback = listCallback;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1737445100851L) {
                System.out.println(elapsed + "");
            }
            return wxCallback;
        }
    }

    public static final class CompositeCallback implements IWxCallback {
        private final List<IWxCallback> callbacks;
        private IWxCallback primary;

        /**
         * 包装为复合callback 先执行primary 然后执行callbacks
         */
        public CompositeCallback(IWxCallback iWxCallback, List<IWxCallback> list) {
            this.callbacks = list;
            this.primary = iWxCallback;
        }

        private void finishLogin(WxLoginResult wxLoginResult, UserInfo userInfo) {
            long currentTimeMillis = System.currentTimeMillis();
            AppLogger.log(null, StringDecoder.decode("") + userInfo);
            dispatchResult(wxLoginResult);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1737445100851L) {
                System.out.println(elapsed + "");
            }
        }

        private void dispatchResult(WxLoginResult wxLoginResult) {
            long currentTimeMillis = System.currentTimeMillis();
            IWxCallback iWxCallback = this.primary;
            if (iWxCallback != null) {
                iWxCallback.onWxLoginAuthorizeResult(wxLoginResult);
            }
            for (IWxCallback callback : this.callbacks) {
                if (callback != null) {
                    callback.onWxLoginAuthorizeResult(wxLoginResult);
                }
            }
            this.callbacks.clear();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1737445100850L) {
                System.out.println(elapsed + "");
            }
        }

        private void failLogin(VolleyError volleyError) {
            long currentTimeMillis = System.currentTimeMillis();
            WxLoginResult wxLoginResult = new WxLoginResult();
            if (volleyError instanceof YGServerError) {
                wxLoginResult.setResultCode(((YGServerError) volleyError).getErrorCode());
            } else {
                wxLoginResult.setResultCode(-1);
            }
            wxLoginResult.setErrMsg(volleyError.getMessage());
            dispatchResult(wxLoginResult);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1737445100851L) {
                System.out.println(elapsed + "");
            }
        }

        @Override // com.yao.guang.base.beans.wx.IWxCallback
        public void loginCallback(UserInfo userInfo) {
            long currentTimeMillis = System.currentTimeMillis();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1737445100850L) {
                System.out.println(elapsed + "");
            }
        }

        @Override // com.yao.guang.base.beans.wx.IWxCallback
        public void onResp(BaseResp baseResp) {
            long currentTimeMillis = System.currentTimeMillis();
            IWxCallback iWxCallback = this.primary;
            if (iWxCallback != null) {
                iWxCallback.onResp(baseResp);
            }
            for (IWxCallback callback : this.callbacks) {
                if (callback != null) {
                    callback.onResp(baseResp);
                }
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1737445100850L) {
                System.out.println(elapsed + "");
            }
        }

        @Override // com.yao.guang.base.beans.wx.IWxCallback
        public void onWxLoginAuthorizeResult(WxLoginResult wxLoginResult) {
            long currentTimeMillis = System.currentTimeMillis();
            if (wxLoginResult != null && wxLoginResult.isSuccess()) {
                if (!wxLoginResult.isHasBindBefore()) {
                    // 未绑定过时先拉取用户信息，再分发结果
                    WxLoginResult loginResult = wxLoginResult;
                    ServiceRegistry.getService(UserInfoRepository.class).loginWithWx(wxLoginResult,
                            userInfo -> finishLogin(loginResult, userInfo),
                            volleyError -> failLogin(volleyError));
                } else {
                    dispatchResult(wxLoginResult);
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1737445100850L) {
                        System.out.println(elapsed + "");
                    }
                    return;
                }
            } else {
                if (wxLoginResult == null) {
                    wxLoginResult = new WxLoginResult();
                    wxLoginResult.setResultCode(-1);
                    wxLoginResult.setErrMsg(StringDecoder.decode(""));
                }
                dispatchResult(wxLoginResult);
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1737445100850L) {
                System.out.println(elapsed + "");
            }
        }
    }

    public static final class ListCallback implements IWxCallback {
        private final List<IWxCallback> callbacks;

        public ListCallback(List<IWxCallback> list) {
            this.callbacks = list;
        }

        private void finishLogin(WxLoginResult wxLoginResult, UserInfo userInfo) {
            long currentTimeMillis = System.currentTimeMillis();
            AppLogger.log(null, StringDecoder.decode("") + userInfo);
            dispatchResult(wxLoginResult);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1737445100850L) {
                System.out.println(elapsed + "");
            }
        }

        private void dispatchResult(WxLoginResult wxLoginResult) {
            long currentTimeMillis = System.currentTimeMillis();
            for (IWxCallback iWxCallback : this.callbacks) {
                if (iWxCallback != null) {
                    iWxCallback.onWxLoginAuthorizeResult(wxLoginResult);
                }
            }
            this.callbacks.clear();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1737445100850L) {
                System.out.println(elapsed + "");
            }
        }

        private void failLogin(VolleyError volleyError) {
            long currentTimeMillis = System.currentTimeMillis();
            WxLoginResult wxLoginResult = new WxLoginResult();
            if (volleyError instanceof YGServerError) {
                wxLoginResult.setResultCode(((YGServerError) volleyError).getErrorCode());
            } else {
                wxLoginResult.setResultCode(-1);
            }
            wxLoginResult.setErrMsg(volleyError.getMessage());
            dispatchResult(wxLoginResult);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1737445100850L) {
                System.out.println(elapsed + "");
            }
        }

        @Override // com.yao.guang.base.beans.wx.IWxCallback
        public void loginCallback(UserInfo userInfo) {
            long currentTimeMillis = System.currentTimeMillis();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1737445100850L) {
                System.out.println(elapsed + "");
            }
        }

        @Override // com.yao.guang.base.beans.wx.IWxCallback
        public void onResp(BaseResp baseResp) {
            long currentTimeMillis = System.currentTimeMillis();
            for (IWxCallback iWxCallback : this.callbacks) {
                if (iWxCallback != null) {
                    iWxCallback.onResp(baseResp);
                }
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1737445100850L) {
                System.out.println(elapsed + "");
            }
        }

        @Override // com.yao.guang.base.beans.wx.IWxCallback
        public void onWxLoginAuthorizeResult(WxLoginResult wxLoginResult) {
            long currentTimeMillis = System.currentTimeMillis();
            if (wxLoginResult != null && wxLoginResult.isSuccess()) {
                if (!wxLoginResult.isHasBindBefore()) {
                    // 未绑定过时先拉取用户信息，再分发结果
                    WxLoginResult loginResult = wxLoginResult;
                    ServiceRegistry.getService(UserInfoRepository.class).loginWithWx(wxLoginResult,
                            userInfo -> finishLogin(loginResult, userInfo),
                            volleyError -> failLogin(volleyError));
                } else {
                    dispatchResult(wxLoginResult);
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1737445100850L) {
                        System.out.println(elapsed + "");
                    }
                    return;
                }
            } else {
                if (wxLoginResult == null) {
                    wxLoginResult = new WxLoginResult();
                    wxLoginResult.setResultCode(-1);
                    wxLoginResult.setErrMsg(StringDecoder.decode(""));
                }
                dispatchResult(wxLoginResult);
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1737445100850L) {
                System.out.println(elapsed + "");
            }
        }
    }
}
