/*
 * Returns a fixed iterator holding one Android main-dispatcher factory instead of scanning service
 * configuration files. Any failure while building it is rethrown as ServiceConfigurationError, the
 * error a normal service lookup raises.
 */
package app.coroutine;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.internal.MainDispatcherFactory;

import kotlinx.coroutines.android.AndroidDispatcherFactory;

public final class ServiceLoaderUtil {
    // Returns the known main dispatcher factories without a service lookup.
    public static Iterator loadDispatchers() {
        try {
            return Arrays.asList(new MainDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }
}
