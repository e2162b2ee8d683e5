/*
 * Returns the current process's name by handing the call to utilcode's ProcessUtils.
 */
package com.blizzard.tool.utils

import com.blankj.utilcode.util.ProcessUtils

object AppUtils {

    fun getCurrentProcessName(): String = ProcessUtils.getCurrentProcessName()
}
