package com.torlanix.event

/**
 * Posted on the EventBus after an item was added to the shopping cart, so pages showing the cart
 * refresh.
 */
class ShoppingCartRefreshEvent
