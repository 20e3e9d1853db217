/*
 * Turns a Throwable into a DisplayCodeException that carries a fixed error code, and logs it
 * first. Each code comes from ErrorCode.buildErrorCode with a host, a number, a sub-code and
 * WelcomePage. The three Android handlers use sub-code "01", record the error through errorLogger,
 * write Log.e and then construct the exception themselves. The CDN, App CDN and API Server
 * handlers use sub-code "99" and return whatever ErrorCodeLogger.logError returns. The two GCM
 * handlers reuse the API Server numbers 011 and 012 with sub-code "01", so only the sub-code tells
 * them apart. No call order is needed.
 */
package app.errorcode2

import android.util.Log
import app.errorcode.ErrorCode
import app.errorcode.ErrorCodeLogger
import com.torlanix.base.retrofit.DisplayCodeException

/**
 * Holds no mutable state; every member is a lambda that can be passed wherever a (Throwable) ->
 * DisplayCodeException mapper is expected, and each call builds a new code and a new exception.
 */
class EventQueue() {
    /**
     * Obtained once, when this EventQueue is constructed, and shared by every handler that calls
     * recordError or log on it.
     */
    val errorLogger = app.download.ErrorReporter.getInstance()

    //Android 001 Error
    val android001Error: (Throwable) -> DisplayCodeException = {
        val errorCode = ErrorCode.buildErrorCode(
            ErrorCode.ErrorHost.Android,
            "001",
            "01",
            ErrorCode.ErrorPage.WelcomePage
        )
        errorLogger.recordError(errorCode, it)
        Log.e("ErrorCodeError", "ErrorCode $errorCode", it)
        DisplayCodeException(errorCode)
    }

    //Android 002 Error
    val android002Error: (Throwable) -> DisplayCodeException = {
        val errorCode = ErrorCode.buildErrorCode(
            ErrorCode.ErrorHost.Android,
            "002",
            "01",
            ErrorCode.ErrorPage.WelcomePage
        )
        errorLogger.recordError(errorCode, it)
        Log.e("ErrorCodeError", "ErrorCode $errorCode", it)
        DisplayCodeException(errorCode)
    }

    //Android 003 Error
    val android003Error: (Throwable) -> DisplayCodeException = {
        val errorCode = ErrorCode.buildErrorCode(
            ErrorCode.ErrorHost.Android,
            "003",
            "01",
            ErrorCode.ErrorPage.WelcomePage
        )
        errorLogger.recordError(errorCode, it)
        Log.e("ErrorCodeError", "ErrorCode $errorCode", it)
        DisplayCodeException(errorCode)
    }

    //CDN 004 Error
    val cdn004Error: (Throwable) -> DisplayCodeException = {
        val errorCode = ErrorCode.buildErrorCode(
            ErrorCode.ErrorHost.CDN,
            "004",
            "99",
            ErrorCode.ErrorPage.WelcomePage
        )
        ErrorCodeLogger.logError("ErrorCode ", errorCode, "ErrorCodeError", it, errorCode)
    }

    //App CDN 002 Error
    val appCdn002Error: (Throwable) -> DisplayCodeException = {
        val errorCode = ErrorCode.buildErrorCode(
            ErrorCode.ErrorHost.AppCDN,
            "002",
            "99",
            ErrorCode.ErrorPage.WelcomePage
        )
        ErrorCodeLogger.logError("ErrorCode ", errorCode, "ErrorCodeError", it, errorCode)
    }

    //App CDN 004 Error
    val appCdn004Error: (Throwable) -> DisplayCodeException = {
        val errorCode = ErrorCode.buildErrorCode(
            ErrorCode.ErrorHost.AppCDN,
            "004",
            "99",
            ErrorCode.ErrorPage.WelcomePage
        )
        ErrorCodeLogger.logError("ErrorCode ", errorCode, "ErrorCodeError", it, errorCode)
    }

    //App CDN 005 Error
    val appCdn005Error: (Throwable) -> DisplayCodeException = {
        val errorCode = ErrorCode.buildErrorCode(
            ErrorCode.ErrorHost.AppCDN,
            "005",
            "99",
            ErrorCode.ErrorPage.WelcomePage
        )
        ErrorCodeLogger.logError("ErrorCode ", errorCode, "ErrorCodeError", it, errorCode)
    }

    //API Server 001 Error
    val apiServer001Error: (Throwable) -> DisplayCodeException = {
        val errorCode = ErrorCode.buildErrorCode(
            ErrorCode.ErrorHost.ApiServer,
            "001",
            "99",
            ErrorCode.ErrorPage.WelcomePage
        )
        ErrorCodeLogger.logError("ErrorCode ", errorCode, "ErrorCodeError", it, errorCode)
    }

    //API Server 010 Error
    val apiServer010Error: (Throwable) -> DisplayCodeException = {
        val errorCode = ErrorCode.buildErrorCode(
            ErrorCode.ErrorHost.ApiServer,
            "010",
            "99",
            ErrorCode.ErrorPage.WelcomePage
        )
        ErrorCodeLogger.logError("ErrorCode ", errorCode, "ErrorCodeError", it, errorCode)
    }

    //API Server 011 Error
    val apiServer011Error: (Throwable) -> DisplayCodeException = {
        val errorCode = ErrorCode.buildErrorCode(
            ErrorCode.ErrorHost.ApiServer,
            "011",
            "99",
            ErrorCode.ErrorPage.WelcomePage
        )
        ErrorCodeLogger.logError("ErrorCode ", errorCode, "ErrorCodeError", it, errorCode)
    }

    /**
     * Writes a GCM-registration message to errorLogger first, then logs code ApiServer 011 with
     * sub-code "01" rather than the "99" used by apiServer011Error.
     */
    val gcmRegisterError: (Throwable) -> DisplayCodeException = {
        errorLogger.log("Error when register GCM token")
        val errorCode = ErrorCode.buildErrorCode(
            ErrorCode.ErrorHost.ApiServer,
            "011",
            "01",
            ErrorCode.ErrorPage.WelcomePage
        )
        ErrorCodeLogger.logError("ErrorCode ", errorCode, "ErrorCodeError", it, errorCode)
    }

    //API Server 012 Error
    val apiServer012Error: (Throwable) -> DisplayCodeException = {
        val errorCode = ErrorCode.buildErrorCode(
            ErrorCode.ErrorHost.ApiServer,
            "012",
            "99",
            ErrorCode.ErrorPage.WelcomePage
        )
        ErrorCodeLogger.logError("ErrorCode ", errorCode, "ErrorCodeError", it, errorCode)
    }

    /**
     * Same pattern as gcmRegisterError, for token updates, with ApiServer 012 and sub-code "01".
     */
    val gcmUpdateError: (Throwable) -> DisplayCodeException = {
        errorLogger.log("Error when update GCM token")
        val errorCode = ErrorCode.buildErrorCode(
            ErrorCode.ErrorHost.ApiServer,
            "012",
            "01",
            ErrorCode.ErrorPage.WelcomePage
        )
        ErrorCodeLogger.logError("ErrorCode ", errorCode, "ErrorCodeError", it, errorCode)
    }
}
