/*
 * ContextProvider whose constructor accepts a Context but keeps no fields.
 */
package app.context;

import android.content.Context;

public final class ContextOwner implements ContextProvider {

    public ContextOwner(Context context) {
    }
}
