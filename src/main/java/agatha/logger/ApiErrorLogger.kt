package agatha.logger

/**
 * API errors are logged through the Agatha logger's logApiError.
 */
typealias ApiErrorLogger = AgathaLogger
