package app.download

/**
 * Base of the wrappers around outside SDKs, which a build may leave out or which may fail to
 * start on a device.
 */
abstract class BaseSdkInitializer {

    /** The SDK object [create] builds, or null when the SDK is missing or fails to start. */
    protected fun <T> createSdk(create: () -> T): T? =
        try {
            create()
        } catch (e: Exception) {
            ErrorReporter.getInstance().recordException(e)
            null
        } catch (e: LinkageError) {
            ErrorReporter.getInstance().recordException(e)
            null
        }
}
