package com.torlanix.base.agatha

/**
 * The sources of a logged request are the Agatha event types.
 */
typealias LogType = AgathaEventType
