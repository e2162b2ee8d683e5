package com.torrerix.component.activity

import android.app.Activity

/**
 * 计划日历页
 */
class CalendarActivity : Activity()
