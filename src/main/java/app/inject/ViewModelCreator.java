package app.inject;

import javax.inject.Provider;

/**
 * A provider (as Dagger's generated factories are) of T: get() supplies the instance, so nothing
 * is made before it is needed.
 */
public interface ViewModelCreator<T> extends Provider<T> {
}
