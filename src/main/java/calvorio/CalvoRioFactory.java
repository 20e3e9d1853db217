/*
 * Builds a CalvoRio from its builder's defaults, setting nothing.
 */
package calvorio;

import com.torlanix.data.model.cms.model.data.CalvoRio;

public final class CalvoRioFactory {

    public static CalvoRio newCalvoRio() {
        return new CalvoRio.Builder().build();
    }
}
