/*
 * Declares the hooks the audit page calls: version name, feedback, privacy policy, user agreement
 * and logout.
 */
package com.branevan.audit.api

interface PageActionListener {
    val versionName: String?

    fun launchFeedbackPage()

    fun launchPrivacyPolicy()

    fun launchUserProtocol()

    fun logout()
}
