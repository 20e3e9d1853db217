package com.torlanix.base.agatha

/**
 * The sources of a logged event are the Agatha event types.
 */
typealias AgathaEvent = AgathaEventType
