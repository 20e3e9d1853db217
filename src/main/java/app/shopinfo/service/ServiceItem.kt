package app.shopinfo.service

import com.torlanix.data.model.shopintroduction.CustomerService

/**
 * Each item carries the view type that onCreateViewHolder switches on, so the numbers here and
 * there must stay in step.
 */
sealed class ServiceItem<T>(
    val viewType: Int,
    val payload: T
) {
    // View type 1: a customer service row
    class CustomerServiceItem(val data: CustomerService) :
        ServiceItem<CustomerService>(1, data)

    // View type 2: the footer
    class FooterItem : ServiceItem<Unit>(2, Unit)
}
