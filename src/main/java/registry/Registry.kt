package registry

/**
 * The registry a [coupon.offline.TaggedWrapperStore] made for a data manager starts with.
 */
class Registry
