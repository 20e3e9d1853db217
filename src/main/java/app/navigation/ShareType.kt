/*
 * Names the dialogs a sidebar item can open, covering barcode display and sharing the app.
 */
package app.navigation

enum class ShareType {
    MemberBarCode,
    EInvoiceBarCode,
    ShareAppWithQRCode,
    ShareApp
}
