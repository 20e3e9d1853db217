/*
 * Creates repositories on request. Type 0 gives a new DataRepository and any other type a new
 * InfoModuleRecommendRepo, and each call builds a fresh object.
 */
package app.provider;

import java.util.Objects;

import app.infomodule.recommend.InfoModuleRecommendRepo;
import data.DataRepository;
import app.inject.ViewModelCreator;

public final class ServiceProvider implements ViewModelCreator {
    public final ServiceModule factory;
    public final int type;

    public ServiceProvider(ServiceModule factory, int type) {
        this.type = type;
        switch (type) {
            case 1:
                this.factory = factory;
                break;
            default:
                this.factory = factory;
                break;
        }
    }

    @Override
    public Object get() {
        switch (this.type) {
            case 0:
                // Both branches throw NullPointerException before creating anything if factory is
                // null.
                Objects.requireNonNull(factory);
                return new DataRepository();
            default:
                Objects.requireNonNull(factory);
                return new InfoModuleRecommendRepo();
        }
    }
}
