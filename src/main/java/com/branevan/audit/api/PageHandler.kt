/*
 * Holds one global listener that stays null until the host app sets it, so every caller must
 * handle null.
 */
package com.branevan.audit.api

/**
 * 审核页的页面跳转，由接入审核页的应用设置
 */
object PageHandler {
    var pageActionListener: PageActionListener? = null
}
