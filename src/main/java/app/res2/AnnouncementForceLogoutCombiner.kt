/*
 * Pairs an announcement action list and a force-logout version list, in that argument order, into
 * one AppMainConfig.
 */
package app.res2

import app.appmain.AppMainConfig
import com.torlanix.data.model.appmain.AnnouncementAction
import com.torlanix.data.model.appmain.ForceLogoutVersion
import io.reactivex.functions.BiFunction

object AnnouncementForceLogoutCombiner : BiFunction<Any, Any, Any> {
	override fun apply(
		t1: Any,
		t2: Any
	): Any =
		AppMainConfig(
			t1 as List<AnnouncementAction>,
			t2 as List<ForceLogoutVersion>
		)
}
