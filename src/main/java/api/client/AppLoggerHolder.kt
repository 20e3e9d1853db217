/*
 * Holds one shared AppLoggerService that must be assigned before it is first read.
 */
package api.client

import com.torlanix.retrofit.apiservice.AppLoggerService

object AppLoggerHolder {
    lateinit var appLoggerService: AppLoggerService
}
