/*
 * Receives the failure callback of a Play services task and discards the exception, with no
 * logging or retry.
 */
package app.web.strategy;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Ignores dynamic link failures
 */

public class DynamicLinkFailureListener implements OnFailureListener {

    public DynamicLinkFailureListener(UrlStrategyResolver resolver) {
    }

    @Override
    public void onFailure(@NonNull Exception e) {
    }
}
