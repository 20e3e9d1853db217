/*
 * Points any fragment config it is given at the id_login_conetnt_frame view, changing nothing
 * else.
 */
package com.torlanix.module.login.fragments

import navigation.FragmentConfig
import app.resources.ViewIds

val ContentFrameConfigurer: (FragmentConfig) -> Unit = { fragmentConfig ->
    fragmentConfig.frameId = ViewIds.id_login_conetnt_frame
}
