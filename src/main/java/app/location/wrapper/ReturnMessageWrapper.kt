/*
 * Return code and message as Strings; being a plain class, instances compare by reference.
 */
package app.location.wrapper

class ReturnMessageWrapper(
    val returnCode: String = "",
    val message: String = ""
)
