package com.torlanix.event

/**
 * Posted on the EventBus when background work fails, with the failure's message.
 */
class ErrorHandle(val message: String?)
