/*
 * Makes a fragment config pop the back stack and replace into the id_login_conetnt_frame view.
 */
package com.torlanix.module.login.fragments

import navigation.FragmentConfig
import app.resources.ViewIds

val PopReplaceFrameConfigurer: (FragmentConfig) -> Unit = { fragmentConfig ->
    fragmentConfig.mode = FragmentConfig.NavigationMode.PopStackAndReplace
    fragmentConfig.frameId = ViewIds.id_login_conetnt_frame
}
