package announcement

import androidx.core.content.edit
import app.prefs.PreferenceProvider
import com.torlanix.MainActivity
import com.torlanix.PopupDispatcher
import com.torlanix.data.model.appmain.AnnouncementAction
import java.util.Locale

/**
 * Decides whether the shop's announcement is shown at this start. An announcement shown "once" is
 * remembered by its id (under "com.announcementsharepreferences.actions") and not shown again;
 * any other frequency shows it at every start. The chosen text goes to the popup dispatcher, which
 * shows it in turn; [listener] is told whether an announcement was chosen.
 */
class AnnouncementDialog(
    val activity: MainActivity?,
    val popupDispatcher: PopupDispatcher,
    val listener: Callback?
) {

    interface Callback {
        fun onResult(shouldShow: Boolean)
    }

    fun show(actions: List<AnnouncementAction>, index: Int) {
        val action = actions.getOrNull(index)
        val context = activity
        if (action == null || context == null) {
            listener?.onResult(false)
            return
        }
        val prefs = PreferenceProvider.get(context)
        val shownIds = prefs.getStringSet(KEY_ACTIONS, emptySet()) ?: emptySet()
        val id = action.announcementId ?: ""
        if (action.frequency?.lowercase(Locale.ROOT) == "once" && id in shownIds) {
            listener?.onResult(false)
            return
        }
        prefs.edit { putStringSet(KEY_ACTIONS, shownIds + id) }
        PopupDispatcher.announcementId = action.code
        PopupDispatcher.announcementText = action.message ?: ""
        listener?.onResult(true)
    }

    companion object {
        private const val KEY_ACTIONS = "com.announcementsharepreferences.actions"
    }
}
