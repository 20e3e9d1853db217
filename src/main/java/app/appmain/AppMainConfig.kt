/*
 * Holds the announcement actions and forced-logout versions, both fixed at construction.
 */
package app.appmain

import com.torlanix.data.model.appmain.AnnouncementAction
import com.torlanix.data.model.appmain.ForceLogoutVersion

internal class AppMainConfig(
    val actions: List<AnnouncementAction>,
    val logoutVersions: List<ForceLogoutVersion>
)
