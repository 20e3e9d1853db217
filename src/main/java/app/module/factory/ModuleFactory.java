/*
 * Creates repositories on demand, and every get() call returns a new instance. Kind 0 yields an
 * InfoModuleDetailRepo and any other kind yields an InfoModuleListFragmentRepo, so separate calls
 * never share one.
 */
package app.module.factory;

import app.infomodule.detail.InfoModuleDetailRepo;
import app.infomodule.ui.InfoModuleListFragmentRepo;
import app.inject.ViewModelCreator;

public final class ModuleFactory implements ViewModelCreator {

    // Selects which instance get() creates
    public final int kind;
    public final ModuleConfig config;
    public ModuleFactory(ModuleConfig config, int kind) {
        this.kind = kind;
        this.config = config;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:

                return new InfoModuleDetailRepo();
            default:

                return new InfoModuleListFragmentRepo();
        }
    }
}
