/*
 * Drives WxCallbackRouter only through the callbacks it hands out by type. Each fake appends its
 * name and the event to log, so the assertions compare which callbacks were reached and in which
 * order. The logs show that type 2 reaches the primary callback and then the composite list, and
 * that type 1 reaches the plain list.
 */
package com.yao

import com.android.volley.VolleyError
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.yao.guang.base.beans.UserInfo
import com.yao.guang.base.beans.wx.IWxCallback
import com.yao.guang.base.beans.wx.WxLoginResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ServiceRegistry
import unnamed.UserInfoRepository
import unnamed.WxCallbackRouter
import unnamed.WxSignInService

@RunWith(RobolectricTestRunner::class)
class WxCallbackRouterTest {

    private val log = mutableListOf<String>()
    private fun callback(name: String): IWxCallback = object : IWxCallback {
        override fun loginCallback(userInfo: UserInfo?) {}
        override fun onResp(baseResp: BaseResp?) { log += "$name resp" }
        override fun onWxLoginAuthorizeResult(result: WxLoginResult) { log += "$name ${result.resultCode}" }
    }
    private val compositeCallbacks = mutableListOf(callback("a"), callback("b"))
    private val listCallbacks = mutableListOf(callback("c"))
    private val router = WxCallbackRouter(compositeCallbacks, listCallbacks, callback("primary"))

    private fun result(code: Int, bound: Boolean = false, authCode: String? = null) = WxLoginResult().apply {
        resultCode = code
        isHasBindBefore = bound
        this.code = authCode
    }

    @Test
    fun routesByTypeAndDispatchesABoundSuccessAtOnce() {
        assertSame(router.getCallback(1), router.getCallback(7))
        // Both results are successes with bound set. Each reaches its callbacks before the call
        // returns, the primary callback ahead of the composite list.
        router.getCallback(2).onWxLoginAuthorizeResult(result(0, bound = true))
        router.getCallback(1).onWxLoginAuthorizeResult(result(0, bound = true))
        assertEquals(listOf("primary 0", "a 0", "b 0", "c 0"), log)
    }

    @Test
    fun unboundSuccessIsDispatchedAfterSignInAndCallbacksAreCleared() {
        // An unbound success that carries an auth code still reaches primary, a and b. Afterwards
        // the router has emptied the very list the test handed it.
        router.getCallback(2).onWxLoginAuthorizeResult(result(0, authCode = "wx-code"))
        assertEquals(listOf("primary 0", "a 0", "b 0"), log)
        assertTrue(compositeCallbacks.isEmpty())
        // With a and b gone, a later result through type 2 reaches the primary callback alone.
        router.getCallback(2).onWxLoginAuthorizeResult(result(0, bound = true))
        assertEquals(listOf("primary 0", "a 0", "b 0", "primary 0"), log)
    }

    /**
     * Routes one result through type 1 to a single list callback, with no primary callback, and
     * returns what that callback received. got!! fails the test if nothing arrived.
     */
    private fun dispatched(result: WxLoginResult?): WxLoginResult {
        var got: WxLoginResult? = null
        val only: IWxCallback = object : IWxCallback by callback("x") {
            override fun onWxLoginAuthorizeResult(result: WxLoginResult) { got = result }
        }
        WxCallbackRouter(mutableListOf(), mutableListOf(only), null).getCallback(1).onWxLoginAuthorizeResult(result)
        return got!!
    }

    @Test
    fun failuresCarryTheServerCodeOrMinusOne() {
        // A success without an auth code comes back carrying WxSignInService's refusal code, and a
        // null result comes back as -1. A non-zero code such as user cancel passes through
        // unchanged.
        assertEquals(WxSignInService.ERROR_NO_AUTH_CODE, dispatched(result(0)).resultCode)
        assertEquals(-1, dispatched(null).resultCode)
        assertEquals(BaseResp.ErrCode.ERR_USER_CANCEL, dispatched(result(BaseResp.ErrCode.ERR_USER_CANCEL)).resultCode)

        // A repository whose sign-in always fails with a Volley error; the result then carries -1
        // and that error's message.
        ServiceRegistry.register(UserInfoRepository::class.java,
            UserInfoRepository { _, _, onError -> onError.onErrorResponse(VolleyError("offline")) })
        dispatched(result(0, authCode = "wx-code")).let {
            assertEquals(-1, it.resultCode)
            assertEquals("offline", it.errMsg)
        }
    }

    @Test
    fun onRespReachesEveryCallback() {
        val resp = object : BaseResp() {
            override fun getType() = 1
            override fun checkArgs() = true
        }
        router.getCallback(2).onResp(resp)
        router.getCallback(1).onResp(resp)
        assertEquals(listOf("primary resp", "a resp", "b resp", "c resp"), log)
    }
}
