/*
 * Completion listener for a Task that yields a Boolean. It passes the outcome to the callback's g
 * method: (true, "") when the task yields true, (false, "") when it yields false, and false with
 * the readable status-code name when the task failed with an ApiException.
 */
package app.payment;

import androidx.core.view.a_2;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import tech.cherri.tpdirect.api.TPDGooglePay;

public class PaymentCheckListener implements OnCompleteListener<Boolean> {

    public final a_2 callback;

    public PaymentCheckListener(TPDGooglePay paymentClient, a_2 callback) {
        this.callback = callback;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        try {
            // getResult rethrows an ApiException failure so the catch below can report it;
            // failures of any other type are not caught here.
            boolean result = task.getResult(ApiException.class);
            if (result) {
                callback.g(true, "");
            } else {
                callback.g(false, "");
            }
        } catch (ApiException exception) {
            callback.g(false, CommonStatusCodes.getStatusCodeString(exception.getStatusCode()));
        }
    }
}
