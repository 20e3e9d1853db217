/*
 * Sets the fragment tag and the AddStack stack mode on a FragmentConfig. Because it is a function
 * object, it can be passed wherever a (FragmentConfig) -> Unit is expected.
 */
package com.torlanix.module.shoppingcart.ui.checkoutanddelivery

import navigation.FragmentConfig

/**
 * The configuration for the ShoppingCartCheckSalePageFragment.
 */
internal object CheckSalePageFragmentConfig : (FragmentConfig) -> Unit {

    override fun invoke(config: FragmentConfig) {
        config.apply {
            tag = "ShoppingCartCheckSalePageFragment"
            stackMode = FragmentConfig.StackMode.AddStack
        }
    }
}
