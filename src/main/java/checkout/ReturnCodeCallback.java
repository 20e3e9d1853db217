package checkout;

import com.torlanix.data.model.apiresponse.ReturnCode;

/**
 * Receives the return code of a cart request, or the error that stopped it.
 */
public interface ReturnCodeCallback {
    void onError(Throwable throwable);

    void onReturnCode(ReturnCode returnCode);
}
