/*
 * Creates a new object on every get() call, chosen by type: 0 gives an InfoModuleAdapter and any
 * other value gives an InfoModuleDetailRepo.
 */
package app.factory;

import app.infomodule.detail.InfoModuleAdapter;
import app.infomodule.detail.InfoModuleDetailRepo;
import app.inject.ViewModelCreator;
import di.ComponentDependency;

public final class ComponentProvider implements ViewModelCreator {

    public final int type;

    public final ComponentDependency dependency;

    public ComponentProvider(ComponentDependency dependency, int type) {
        this.type = type;
        // Each type, including unlisted ones through the default label, stores the dependency the
        // same way.
        switch (type){
            default:
            case 0:
                this.dependency = dependency;
                break;
            case 1:
                this.dependency = dependency;
        }
    }

    @Override
    public Object get() {
        switch (type){
            case 0:{
                return new InfoModuleAdapter();
            }
            default:{
                return new InfoModuleDetailRepo();
            }
        }
    }
}
