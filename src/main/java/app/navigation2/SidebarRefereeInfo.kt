package app.navigation2

import com.torlanix.data.model.referee.HasRefereeInfo

/**
 * Groups the bind flag, login requirement and referee info for one sidebar update.
 */
data class SidebarRefereeInfo(val isBindMan: Boolean, val isRequireLogin: Boolean, val refereeInfo: HasRefereeInfo) {

}
