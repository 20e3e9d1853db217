package app.provider;

/**
 * The info module data module: {@link ServiceProvider} makes its repositories from it.
 */
public class ServiceModule {
}
