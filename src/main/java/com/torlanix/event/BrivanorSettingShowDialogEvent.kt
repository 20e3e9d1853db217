package com.torlanix.event

import android.view.View
import com.torlanix.data.model.brivanor.VipMemberItemCommon

/**
 * Posted on the EventBus when a drop-down field of the member form is tapped; the screen showing
 * the form opens the drop-down dialog for info and writes the choice into view.
 */
class BrivanorSettingShowDialogEvent(val info: VipMemberItemCommon, val view: View)
