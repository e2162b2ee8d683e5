/*
 * Sets up the process in a fixed order: utilcode's Utils first, since KeyValueUtils and the image
 * helpers reach the app through it, then activity counting, the sign-in service, and
 * FlowNotification.
 */
package com.torrerix.page_travel

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.blizzard.tool.utils.ActivityManagerUtils
import com.elravo.flownotify.FlowNotification
import unnamed.ServiceRegistry
import unnamed.UserInfoRepository
import unnamed.WxSignInService

class TravelApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // utilcode's own provider, which would do this, is not merged into this manifest
        Utils.init(this)
        // Registered before any activity starts, so the background count misses none.
        ActivityManagerUtils.init(this)
        // the sign-in service is a stand-in (stubs/)
        ServiceRegistry.register(UserInfoRepository::class.java, WxSignInService())
        // init records the first-open time in key_value, so it needs Utils ready.
        FlowNotification.init(this)
    }
}
