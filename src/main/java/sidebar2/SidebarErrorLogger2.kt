/*
 * Function object that reports a sidebar query's error list to ErrorReporter as a message tagged
 * onApolloError SidebarQuery.
 */
package sidebar2

import app.download.ErrorReporter
import com.torlanix.graphql.api.sidebar.Android_getSidebarQuery
import io.reactivex.Flowable

object SidebarErrorLogger2 :
    (List<Any>, Android_getSidebarQuery.Data?) -> Unit {
    override fun invoke(error: List<Any>, data: Android_getSidebarQuery.Data?) {
        ErrorReporter.getInstance().logMessage("onApolloError SidebarQuery", error.toString())
        Flowable
            .just(data)
    }
}
