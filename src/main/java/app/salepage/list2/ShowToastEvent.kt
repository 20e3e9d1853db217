package app.salepage.list2

/**
 * A message the PX mall list shows as a toast.
 */
typealias ShowToastEvent = ShowToast
