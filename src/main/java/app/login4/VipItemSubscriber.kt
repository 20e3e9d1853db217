/*
 * Acts on a registration setting toggle. Only when its data is true does it request the shop's VIP
 * member item, compose it under a labelled transformer and subscribe with
 * RegistrationSettingCallback. A null toggle or false data does nothing, and the disposable joins
 * the view model's disposables.
 */
package app.login4

import app.res2.FlowableUtils
import com.torlanix.data.model.brivanor.RegistrationSettingToggle
import com.torlanix.retrofit.TorlaNixApiClient
import coupon.ticket.store.Subscribers

class VipItemSubscriber(private val viewModel: RegistrationViewModel) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val setting = value as RegistrationSettingToggle?
        if (setting?.data == true) {
            val shopId = viewModel.repo.shopId
            val flowable = TorlaNixApiClient.webApiService.getVIPMemberItemForRegistrationSetting(shopId)
            val result = FlowableUtils.composeWithTransformer(flowable, "getVIPMemberItemForRegistrationSetting(shopId)")
            val disposable = result.subscribeWith(Subscribers.createSubscriber(RegistrationSettingCallback))
            viewModel.compositeDisposableHelper.disposables.add(disposable)
        }
    }
}
