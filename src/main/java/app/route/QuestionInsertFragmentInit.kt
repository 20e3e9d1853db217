/*
 * Registers QuestionInsertFragment as a route destination under its qualified class name, paired
 * with QuestionInsertRoute.
 */
package app.route

import com.torlanix.web.QuestionInsertFragment
import app.router.dsl.RouteDestinationBuilder

object QuestionInsertFragmentInit : (RouteDestinationBuilder) -> Unit {
    override fun invoke(builder: RouteDestinationBuilder) {
        val requestClassName = QuestionInsertFragment::class.java.name

        builder.applyEntry(
            requestClassName,
            QuestionInsertRoute
        )
    }
}
