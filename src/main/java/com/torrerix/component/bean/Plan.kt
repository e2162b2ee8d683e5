package com.torrerix.component.bean

/**
 * 旅行计划
 */
data class Plan(val title: String = "", val date: String = "")
