package com.torlanix.module.login.models

/**
 * Posted (EventBus) when the third-party login page returned an access token; the login screen
 * then logs in with it.
 */
class ThirdPartyLoginEvent
