/*
 * Callback that ignores its argument; createSilentSubscriber uses it as its default onNext.
 */
package coupon.ticket.store

object NoOpOnNextFunction : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Do nothing
    }

}
