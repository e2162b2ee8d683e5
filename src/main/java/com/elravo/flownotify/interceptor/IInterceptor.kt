/*
 * Declares a veto check plus init, before-show and on-show callbacks.
 */
package com.elravo.flownotify.interceptor

/**
 * 悬浮通知拦截器
 */
interface IInterceptor {

    /**
     * 是否拦截本次展示
     */
    fun isIntercept(): Boolean

    fun init()

    fun onPrepareShow()

    fun onShow()
}
