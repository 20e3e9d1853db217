/*
 * Configuration object handed to ModuleFactory and built from a module id.
 */
package app.module.factory;

public class ModuleConfig {

    public ModuleConfig(int moduleId) {
    }
}
