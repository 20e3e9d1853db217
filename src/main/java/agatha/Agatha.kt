package agatha

import agatha.logger.AgathaLogger

/**
 * The app log is written through the Agatha logger.
 */
typealias Agatha = AgathaLogger
