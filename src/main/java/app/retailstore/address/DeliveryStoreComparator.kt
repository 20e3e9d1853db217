/*
 * Orders wrappers by isSelected, passing o1's flag before o0's to compareNullable so that the
 * natural order is reversed.
 */
package app.retailstore.address

import app.coupon.offline.compareNullable
import app.location.wrapper.ArrangeableLocationWrapper

class DeliveryStoreComparator : Comparator<ArrangeableLocationWrapper> {
    override fun compare(o0: ArrangeableLocationWrapper, o1: ArrangeableLocationWrapper): Int =
        compareNullable(o1.isSelected, o0.isSelected)
}
