package app.navigation2

import com.torlanix.data.model.referee.HasRefereeInfo

/**
 * Groups the employee-button flag, login requirement and referee info for one sidebar update.
 */
data class SidebarRefereeInfo(val showEmployeeButton: Boolean, val isRequireLogin: Boolean, val isHaveReferee: HasRefereeInfo) {

}
