package data;

/**
 * The repository {@link app.provider.ServiceProvider} gives for type 0.
 */
public class DataRepository {
}
