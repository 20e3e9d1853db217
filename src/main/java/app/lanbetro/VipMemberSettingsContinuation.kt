/*
 * Continuation object for resuming buildBrivaNorFlow on the view model. When the awaited call
 * finishes, invokeSuspend records its result, marks the flags and re-enters buildBrivaNorFlow with
 * itself. The file-level suppression lets it extend the internal ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lanbetro

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds buildBrivaNorFlow's locals across suspension points so that function can resume where it
 * left off.
 */
internal class VipMemberSettingsContinuation(
    private val viewModel: BrivaNorV2ViewModel,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var savedState: Any? = null
    var savedRoot: Any? = null
    var savedSettings: Any? = null
    var savedCode: Any? = null
    var savedData: Any? = null
    var savedSummary: Any? = null
    var result: Any? = null
    var resumeFlags: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // ORing in Int.MIN_VALUE sets only the sign bit, leaving the lower bits of resumeFlags
        // intact.
        this.resumeFlags = this.resumeFlags or Int.MIN_VALUE
        return viewModel::buildBrivaNorFlow.startCoroutineUninterceptedOrReturn(this)
    }
}
