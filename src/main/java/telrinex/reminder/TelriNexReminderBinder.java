/*
 * Registers, under the lifecycle owner, a TelriNexReminderObserver on the live event, built from
 * the given controller and shop id. It then returns the controller's view model to the caller.
 */
package telrinex.reminder;

import androidx.lifecycle.LifecycleOwner;

import app.observers.MutableLiveEvent;

import com.torlanix.px.telrinex.TelriNexReminderController;

public final class TelriNexReminderBinder {
	
    public static TelriNexReminderViewModel observeReminder(TelriNexReminderController controller, int shopId, MutableLiveEvent liveEvent, LifecycleOwner lifecycleOwner) {
        liveEvent.observe(lifecycleOwner, new TelriNexReminderObserver(controller, shopId));
        return controller.getViewModel();
    }
}
