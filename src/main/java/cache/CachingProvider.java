package cache;

import app.inject.ViewModelCreator;

/**
 * Wraps a provider so that its value is made on the first get() and the same value is returned
 * afterwards.
 */
public final class CachingProvider<T> implements ViewModelCreator<T> {

    private final ViewModelCreator<T> provider;
    private volatile boolean loaded;
    private T value;

    public CachingProvider(ViewModelCreator<T> provider) {
        this.provider = provider;
    }

    @Override
    public T get() {
        if (!loaded) {
            synchronized (this) {
                if (!loaded) {
                    value = provider.get();
                    loaded = true;
                }
            }
        }
        return value;
    }
}
