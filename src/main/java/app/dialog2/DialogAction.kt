/*
 * Sealed set of dialog outcomes, each holding its callbacks and a weight-limit string; the accept
 * and next cases also hold gifts.
 */
package app.dialog2

sealed class DialogAction {
    class AcceptAction(val onInterrupt: () -> Unit, val onNext: () -> Unit, val limitWeightKilo: String, val gifts: List<String>) : DialogAction()
    class NextAction(val onNext: () -> Unit, val limitWeightKilo: String, val gifts: List<String>) : DialogAction()
    class InterruptAction(val onInterrupt: () -> Unit, val limitWeightKilo: String) : DialogAction()
}
