/*
 * Routes a dialog button press to one of many unrelated screen actions through a single
 * DialogInterface.OnClickListener. A constructor overload, picked by the static types of its two
 * arguments, records an integer kind plus an untyped target and argument. onClick later switches
 * on kind and casts both values back to the types that overload took. Only kind 16 reads the which
 * index the dialog passes; some branches dismiss the dialog themselves before acting, and the
 * others leave that to the dialog. Nothing is checked at construction, so the kind numbers in
 * onClick and in the constructors must stay in step.
 */
package app.download

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import android.widget.RadioButton
import androidx.fragment.app.FragmentActivity
import app.config2.ThirdPartyAppInfo
import app.cms.CmsAdapter
import app.config.AppConfig
import app.coupon.detail.CouponDetailLayout
import com.torlanix.module.coupon.service.CouponManager
import com.torlanix.data.model.shoppingcart.v4.TelreMex
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4
import com.torlanix.module.coupon.model.CouponInfo
import com.torlanix.module.coupon.ui.list.CouponListView
import com.torlanix.module.login.fragments.LoginThirdPartyPhoneVerifyFragment
import com.torlanix.module.promotion.ui.v3.PromoteDetailFragment
import com.torlanix.module.shoppingcart.ui.TelreMexApiFunction
import com.torlanix.module.shoppingcart.ui.TelreMexFlatMapFunction
import com.torlanix.module.shoppingcart.ui.checkoutanddelivery.ShoppingCartCheckoutAndDeliveryFragment
import com.torlanix.module.shoppingcart.ui.checkoutanddelivery.ShoppingCartCheckoutPresenter
import com.torlanix.module.shoppingcart.ui.checksalepage.ShoppingCartCheckSalePageFragment
import com.torlanix.module.shoppingcart.ui.checksalepage.ralrenia.RalreNiaFragment
import com.torlanix.module.shoppingcart.ui.melnolor.MelnoLorOrderInfoPopup
import com.torlanix.module.shoppingcart.ui.melnolor.MelnoLorViewModel
import com.torlanix.retrofit.TorlaNixApiClient
import com.torlanix.settings.QaEnvSettingDialogFragment
import com.torlanix.settings.SettingsFragment
import com.torlanix.ui.ShopBrandO2OViewPx
import ralrenia.ActionMessage as RalreNiaAction
import app.settings.AlienSettings
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import java.util.Queue
import coupon.ui.LoadingListener
import app.login4.LoginView
import app.dialog.PhoneVerifyResultHandler
import callero.Router
import coupon.ticket.store.DisposableHolder
import org.reactivestreams.Publisher
import coupon.ticket.store.Subscribers
import app.cart.promotion.CheckSalePresenter as CheckSalePagePresenter
import app.shoppingcart.CompleteSubscriber as SoldOutItemSubscriber
import app.cart.promotion.SoldOutMovedCallback

/**
 * One listener class serves seventeen dialog actions (the coupon detail's point-exchange confirmation
 * is app.coupon.detail.ChannelTypeDialogListener); each constructor fixes kind and stores a
 * typed target and argument, and onClick casts them back by kind. A kind set without its matching
 * constructor fails with ClassCastException at click time.
 */
class DialogClickListener : DialogInterface.OnClickListener {
    /**
     * Selects the onClick branch. It is set only by the constructors, to values 0 through 17; 17
     * has no case of its own and falls to the else branch.
     */
    @JvmField
    val kind: Int
    /**
     * Target and argument hold the two constructor parameters in order, typed as Any?. Which of
     * them is the receiver varies: kinds 6, 8 and 13 put the string or info object in target and
     * the view or fragment in argument.
     */
    @JvmField
    val target: Any?
    @JvmField
    val argument: Any?

    @Suppress("UNCHECKED_CAST")
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            0 -> {
                // Kinds 0, 1 and 17 only launch the stored Intent, and differ in which context
                // starts it: the downloader's activity, the adapter's context or the view's
                // context.
                val adapter: ApkDownloader = target as ApkDownloader
                val install: Intent = argument as Intent
                adapter.activity.startActivity(install)
            }
            1 -> {
                val adapter: CmsAdapter = target as CmsAdapter
                val intent: Intent = argument as Intent
                adapter.context.startActivity(intent)
            }
            2 -> {
                val layout: CouponDetailLayout = target as CouponDetailLayout
                val channelType: CouponManager.ChannelType = argument as CouponManager.ChannelType
                layout.exchangeCoupon(channelType)
            }
            3 -> {
                val adapter: CouponListView = target as CouponListView
                val couponInfo: CouponInfo = argument as CouponInfo
                adapter.presenter.showCoupon(couponInfo)
            }
            4 -> {
                val onOkClickListener: LoadingListener = target as LoadingListener
                val radioButton: RadioButton = argument as RadioButton
                // The loading indicator follows the radio button's checked state at the moment of
                // the click; the dialog is dismissed only after that value is read.
                onOkClickListener.setLoadingVisible(radioButton.isChecked())
                dialog.dismiss()
            }
            5 -> {
                val adapter: LoginThirdPartyPhoneVerifyFragment = target as LoginThirdPartyPhoneVerifyFragment
                val phoneNumber: String = argument as String
                // The prompt is dismissed before the loading dialog appears and the register
                // request starts. The subscription is handed to addDisposable, and its result goes
                // to a PhoneVerifyResultHandler built with the same phone number.
                dialog.dismiss()
                adapter.getLoadingDialog().show()
                adapter.addDisposable(
                    TorlaNixApiClient.createThirdpartyMemberRegisterRequest(
                        adapter.args.token,
                        "886",
                        1,
                        phoneNumber,
                        AppConfig.getShopId()
                    ).subscribeWith(
                        Subscribers.createSubscriber(
                            PhoneVerifyResultHandler(
                                adapter,
                                phoneNumber
                            )
                        )
                    )
                )
            }
            6 -> {
                val url: String? = target as String?
                val loginView: LoginView = argument as LoginView
                dialog.dismiss()
                // A null url still dismisses the dialog but opens nothing.
                if (url != null) {
                    loginView.openThirdPartyWeb(url)
                }
            }
            7 -> {
                val adapter: PromoteDetailFragment = target as PromoteDetailFragment
                val messageQueue: Queue<*> = argument as Queue<*>
                dialog.dismiss()
                // The dialog is dismissed before the queued messages are shown.
                adapter.showMessageQueue(messageQueue)
            }
            8 -> {
                val packageName: String = target as String
                val fragment: ShoppingCartCheckoutAndDeliveryFragment = argument as ShoppingCartCheckoutAndDeliveryFragment
                val marketUrl: String =
                    Uri.parse("market://details?id=" + packageName).toString()
                Router.fromUri(
                    marketUrl,
                    Intent.FLAG_ACTIVITY_NEW_TASK,
                    action = Intent.ACTION_VIEW
                ).navigate(
                    fragment.appContext,
                    null
                )
            }
            9 -> {
                val adapter: ShoppingCartCheckoutPresenter = target as ShoppingCartCheckoutPresenter
                val shoppingCartV4: ShoppingCartV4 = argument as ShoppingCartV4
                // Redraws the checkout from the given cart; this branch does not dismiss the
                // dialog.
                adapter.updateCheckoutView(shoppingCartV4)
            }
            10 -> {
                val adapter: ShoppingCartCheckSalePageFragment = target as ShoppingCartCheckSalePageFragment
                val soldOutList: List<*> = argument as List<*>
                val callback = SoldOutMovedCallback(adapter)
                val disposables: DisposableHolder = adapter.disposables
                // Each sold-out item passes through two flatMap stages, TelreMexFlatMapFunction
                // and then TelreMexApiFunction, cast to RxJava Function over Any? because the list
                // is untyped. Results reach SoldOutItemSubscriber, which is built with a
                // SoldOutMovedCallback for the same fragment. An empty list completes without
                // calling either function.
                val d: Disposable = Flowable.fromIterable(soldOutList)
                    .flatMap(TelreMexFlatMapFunction(adapter) as io.reactivex.functions.Function<Any?, Publisher<Any?>>)
                    .flatMap(TelreMexApiFunction(adapter) as io.reactivex.functions.Function<Any?, Publisher<Any?>>)
                    .subscribeWith(SoldOutItemSubscriber(adapter, callback)) as Disposable
                // The subscription is kept in the fragment's DisposableHolder alongside its other
                // disposables, not in this listener.
                disposables.disposables.add(d)
            }
            11 -> {
                val fragment: ShoppingCartCheckSalePageFragment = this.target as ShoppingCartCheckSalePageFragment
                val salePageItem: TelreMex = this.argument as TelreMex
                val presenter: CheckSalePagePresenter = fragment.presenter
                // The id comes back as a Number and is narrowed with toInt before selectPage,
                // which takes an Int.
                val salePageId: Number = salePageItem.getSalePageId()
                presenter.selectPage(salePageId.toInt())
            }
            12 -> {
                val adapter: RalreNiaAction = target as RalreNiaAction
                val fragment: RalreNiaFragment = argument as RalreNiaFragment
                // The confirm callback runs first. The fragment then backs out of its screen only
                // if it is still attached, because activity is null otherwise.
                adapter.onConfirm.invoke()
                val activity: FragmentActivity? = fragment.activity
                if (activity != null) {
                    activity.onBackPressed()
                }
            }
            13 -> {
                val appInfo: ThirdPartyAppInfo = target as ThirdPartyAppInfo
                val fragment: MelnoLorOrderInfoPopup = argument as MelnoLorOrderInfoPopup
                // Same market-link navigation as kind 8, but the package comes from the app info
                // and the context from requireContext, which throws if the popup is detached.
                val marketUrl: String =
                    Uri.parse("market://details?id=" + appInfo.packageName).toString()
                Router.fromUri(
                    marketUrl,
                    Intent.FLAG_ACTIVITY_NEW_TASK,
                    action = Intent.ACTION_VIEW
                ).navigate(
                    fragment.requireContext(),
                    null
                )
            }
            14 -> {
                val adapter: MelnoLorOrderInfoPopup = target as MelnoLorOrderInfoPopup
                val action: MelnoLorViewModel.ResultAction = argument as MelnoLorViewModel.ResultAction
                adapter.handleEvent(action)
            }
            15 -> {
                val adapter: QaEnvSettingDialogFragment = target as QaEnvSettingDialogFragment
                val editText: EditText = argument as EditText
                // The typed text names a config to look up. Any exception from findConfig or
                // saveConfig is caught and shown as a message instead of escaping the click.
                try {
                    adapter.saveConfig(adapter.findConfig(editText.getText().toString()))
                } catch (e: Exception) {
                    NetworkErrorUi.showMessage(adapter.getContext(), "no default qan")
                }
            }
            16 -> {
                val debugLocaleConfig: AlienSettings = target as AlienSettings
                val settingsFragment: SettingsFragment = argument as SettingsFragment
                // which is the index of the tapped list item: 0 turns alien mode off, and 1 to 3
                // turn it on with a fixed language and region. Any other index changes nothing.
                when (which) {
                    0 -> debugLocaleConfig.setAlienModeEnable(false)
                    1 -> {
                        debugLocaleConfig.setAlienModeEnable(true)
                        debugLocaleConfig.setAlienLanguage("kok")
                        debugLocaleConfig.setAlienRegion("IN")
                    }
                    2 -> {
                        debugLocaleConfig.setAlienModeEnable(true)
                        debugLocaleConfig.setAlienLanguage("xh")
                        debugLocaleConfig.setAlienRegion("ZA")
                    }
                    3 -> {
                        debugLocaleConfig.setAlienModeEnable(true)
                        debugLocaleConfig.setAlienLanguage("zu")
                        debugLocaleConfig.setAlienRegion("ZA")
                    }
                }
                // The activity is recreated after every branch, including an index that changed
                // nothing; requireActivity throws if the settings fragment is detached.
                val activity: FragmentActivity = settingsFragment.requireActivity()
                activity.recreate()
            }
            else -> {
                // Reached by kind 17 and by any kind number no branch lists; a target that is not
                // a ShopBrandO2OViewPx fails the cast here.
                val view: ShopBrandO2OViewPx = target as ShopBrandO2OViewPx
                val intent: Intent = argument as Intent
                view.context.startActivity(intent)
            }
        }
    }

    /**
     * Each constructor fixes one kind, and the argument types select the overload, so an argument
     * typed more loosely than a parameter fails to compile rather than picking a different kind.
     */
    constructor(adapter: ApkDownloader, install: Intent) {
        kind = 0
        target = adapter
        argument = install
    }

    constructor(adapter: CmsAdapter, intent: Intent) {
        kind = 1
        target = adapter
        argument = intent
    }

    constructor(layout: CouponDetailLayout, channelType: CouponManager.ChannelType) {
        kind = 2
        target = layout
        argument = channelType
    }

    constructor(adapter: CouponListView, couponInfo: CouponInfo) {
        kind = 3
        target = adapter
        argument = couponInfo
    }

    constructor(onOkClickListener: LoadingListener, radioButton: RadioButton) {
        kind = 4
        target = onOkClickListener
        argument = radioButton
    }

    constructor(adapter: LoginThirdPartyPhoneVerifyFragment, phoneNumber: String) {
        kind = 5
        target = adapter
        argument = phoneNumber
    }

    /**
     * Shares a String first parameter with the kind 8 overload, so the second argument's type
     * alone decides between them; a nullable String can reach only this one.
     */
    constructor(url: String?, loginView: LoginView) {
        kind = 6
        target = url
        argument = loginView
    }

    constructor(adapter: PromoteDetailFragment, messageQueue: Queue<*>) {
        kind = 7
        target = adapter
        argument = messageQueue
    }

    constructor(packageName: String, fragment: ShoppingCartCheckoutAndDeliveryFragment) {
        kind = 8
        target = packageName
        argument = fragment
    }

    constructor(adapter: ShoppingCartCheckoutPresenter, shoppingCartV4: ShoppingCartV4) {
        kind = 9
        target = adapter
        argument = shoppingCartV4
    }

    /**
     * This and the next overload share the fragment type and differ only in the second argument: a
     * List picks kind 10 and a TelreMex picks kind 11.
     */
    constructor(adapter: ShoppingCartCheckSalePageFragment, soldOutList: List<*>) {
        kind = 10
        target = adapter
        argument = soldOutList
    }

    constructor(adapter: ShoppingCartCheckSalePageFragment, telreMex: TelreMex) {
        kind = 11
        target = adapter
        argument = telreMex
    }

    constructor(adapter: RalreNiaAction, fragment: RalreNiaFragment) {
        kind = 12
        target = adapter
        argument = fragment
    }

    constructor(appInfo: ThirdPartyAppInfo, fragment: MelnoLorOrderInfoPopup) {
        kind = 13
        target = appInfo
        argument = fragment
    }

    constructor(adapter: MelnoLorOrderInfoPopup, action: MelnoLorViewModel.ResultAction) {
        kind = 14
        target = adapter
        argument = action
    }

    constructor(adapter: QaEnvSettingDialogFragment, editText: EditText) {
        kind = 15
        target = adapter
        argument = editText
    }

    /**
     * Suits a list dialog, since only kind 16's branch depends on which.
     */
    constructor(alienSettings: AlienSettings, view: SettingsFragment) {
        kind = 16
        target = alienSettings
        argument = view
    }

    constructor(view: ShopBrandO2OViewPx, intent: Intent) {
        kind = 17
        target = view
        argument = intent
    }
}
