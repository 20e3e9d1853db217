package app.salepage.list2

import com.torlanix.px.telremex.data.ServicePageWrapper

/**
 * A tab of the PX mall list: one PX service's page.
 */
typealias TelreMexTab = ServicePageWrapper
