/*
 * Marks whether the offline coupon screen is loading or finished.
 */
package com.torlanix.module.coupon.ui.use.offline

enum class LoadingState {

    Loading,

    FinishLoading,
}
