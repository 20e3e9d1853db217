package di;

/**
 * The info module detail screen's module: {@link app.factory.ComponentProvider} makes its adapter
 * and repository from it.
 */
public class ComponentDependency {
}
