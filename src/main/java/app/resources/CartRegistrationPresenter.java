/*
 * Runs the shopping cart's network requests and reports each result to a listener, which is cast
 * to its concrete view type. Every request method subscribes to an Rx stream and adds the
 * resulting Disposable to the caller's DisposableHolder before returning. onLoad checks for a
 * phantom member, onFailed sends a URL to the cart and acts on the return code, and onStart loads
 * and caches the cart JSON. onRetry reads the shop's registration toggle and, only when it is on,
 * chains a second request for the VIP registration setting.
 */
package app.resources;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import api.ApiReturnCode;
import environment.AppEnvironment;
import app.config.AppConfig;
import app.download.ErrorReporter;
import app.errorcode.ErrorCode;
import app.modules.AppModules;
import app.prefs.PromoCodePrefs;
import app.prefs.CartPreviewPrefs;
import app.rx.FlowableWrapper;
import app.shoppingcart.PhantomCheckView;
import app.shoppingcart.RegistrationView;
import app.shoppingcart.SendToCartView;
import shoppingcart.ShoppingCartApi;
import app.util2.CommonUtils2;
import cart.salepage.CartErrorReporter;
import cart.salepage.CartRequestHandler;
import cart.salepage.CartResultListener;
import cart.salepage.PhantomCheckListener;
import cart.salepage.RegistrationSettingListener;
import cart.salepage.SendToCartListener;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.torlanix.data.model.brivanor.PhantomMember;
import com.torlanix.data.model.brivanor.RegistrationSettingToggle;
import com.torlanix.data.model.shoppingcart.v4.SendToCartReturnCode;
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4;
import com.torlanix.module.shoppingcart.ui.ShoppingCartActivity;
import com.torlanix.retrofit.TorlaNixApiClient;
import coupon.ticket.store.DisposableHolder;
import coupon.ticket.store.ErrorHandler;
import coupon.ticket.store.SafeSubscriber;
import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

public class CartRegistrationPresenter implements CartRequestHandler {

    @Override
    public void onLoad(@NonNull DisposableHolder holder, @NonNull final PhantomCheckListener listener) {
        Disposable disposable = FlowableWrapper.wrap(TorlaNixApiClient.instance.webApiService.getIsPhantomMember()).subscribeWith(new SafeSubscriber<PhantomMember>() {
            @Override
            public void onNext(PhantomMember obj) {
                // A false Data flag leaves the view untouched. Only a true flag or an error
                // reaches showResult, and the two boolean arguments are swapped between those
                // cases.
                if (obj.Data) {
                    ((PhantomCheckView) listener).showResult(obj.Message, true, false);
                }
            }

            @Override
            public void onError(Throwable e) {
                ((PhantomCheckView) listener).showResult(
                        e.getMessage(), false, true
                );
            }
        });
        holder.disposables.add(disposable);
    }

    @Override
    public void onFailed(@NonNull DisposableHolder holder, @NonNull final SendToCartListener listener, @NonNull String url) {
        Disposable disposable = FlowableWrapper.wrap(TorlaNixApiClient.instance.webApiService.getSendToCart(url)).subscribeWith(new SafeSubscriber<SendToCartReturnCode>() {
            @Override
            public void onNext(SendToCartReturnCode sendToCartReturnCode) {
                // Return codes are compared by exact enum name, and codes other than the three
                // handled below get no response.
                String apiReturnCode = sendToCartReturnCode.getReturnCode();
                if (apiReturnCode.equals(ApiReturnCode.API5101.name())) {
                    SendToCartView sendToCartView = (SendToCartView) listener;
                    // On API5101 a short success toast is shown, and then the activity reloads the
                    // shopping cart.
                    CommonUtils2.showShortToast(sendToCartView.activity.getBaseContext(), sendToCartView.activity.getString(CartStringIds.add_cart_success));
                    ShoppingCartActivity activity = sendToCartView.activity;
                    activity.refreshShoppingCart();
                }
                else if (apiReturnCode.equals(ApiReturnCode.API5110.name())) {
                    String message;
                    // Expects a non-empty data list. With two or more entries the top-level
                    // message is shown, and with exactly one entry that entry's own message is
                    // shown.
                    if (sendToCartReturnCode.getData().size() > 1) {
                        message = sendToCartReturnCode.getMessage();
                    } else {
                        message = sendToCartReturnCode.getData().get(0).getMessage();
                    }
                    ((SendToCartView) listener).showMessage(message);
                } else if (apiReturnCode.equals(ApiReturnCode.API5109.name())) {
                    ((SendToCartView) listener).showMessage(sendToCartReturnCode.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Send-to-cart failures go only to the shared error handler, and the listener gets
                // no callback.
                ErrorHandler.handleError(e);
            }
        });
        holder.disposables.add(disposable);
    }

    @Override
    public void onRetry(final int shopId, @NonNull final DisposableHolder holder, @NonNull final RegistrationSettingListener listener) {
        Disposable disposable = FlowableWrapper.wrap(TorlaNixApiClient.instance.webApiService.getRegistrationSettingToggle(shopId))
                .flatMap(new Function<RegistrationSettingToggle, Flowable<Object>>() {
                    @Override
                    public Flowable<Object> apply(RegistrationSettingToggle registrationSettingToggle) throws Exception {
                        // Wraps the toggle's data in a one-item stream. If reading the data
                        // throws, the value falls back to false.
                        Flowable<Object> data;
                        try {
                            // A null data value also falls through to false, because RxJava's
                            // Flowable.just rejects null with an exception that the catch block
                            // handles.
                            data = Flowable.just(registrationSettingToggle.getData());
                        } catch(Exception throwable) {
                            data = Flowable.just(false);
                        }
                        return data;
                    }
                })
                .onErrorResumeNext(new Function<Throwable, Flowable<Object>>() {
                    @Override
                    public Flowable<Object> apply(Throwable throwable) throws Exception {
                        // Any upstream failure, from the request or the flatMap, is reported and
                        // replaced by false, so registration stays closed instead of the stream
                        // ending in error.
                        ErrorReporter.getInstance().report(throwable);
                        return Flowable.just(false);
                    }
                })
                .subscribeWith(new SafeSubscriber<Object>() {
                    @Override
                    public void onNext(Object result) {
                        // The cast relies on every upstream branch emitting a Boolean, and only
                        // true starts the VIP setting request.
                        boolean isMemberRegistrationOpen = (Boolean)result;
                        if (isMemberRegistrationOpen) {
                            CartRegistrationPresenter.this.onRegistrationSettingLoad(shopId, holder, listener);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorReporter.getInstance().report(e);
                        ((RegistrationView) listener).showError();
                    }
                });
        holder.disposables.add(disposable);
    }

    @Override
    public void onStart(Context mContext, @NonNull DisposableHolder holder, @Nullable final CartResultListener listener, final @Nullable CartErrorReporter errorReporter) {
        // The promo code preferences are read here and supply the code and pool group id for the
        // cart request.
        final PromoCodePrefs promoCodePrefs = new PromoCodePrefs(mContext);
        AppConfig appConfig = AppConfig.INSTANCE;
        Disposable disposable = ShoppingCartApi.getShoppingCartRx(
                        appConfig.getMaxCount(), appConfig.getBaseUrl(),
                        CartPreviewPrefs.Companion.getInstance(mContext).getPreviewType(),
                        promoCodePrefs.getPromoCode(), promoCodePrefs.getPromoCodePoolGroupId(), 4
        ).subscribeWith(new SafeSubscriber<String>() {
            @Override
            public void onNext(String response) {
                // The raw response is cached before parsing, so it is saved even if parsing or the
                // listener throws afterwards.
                AppModules.getInstance().getCartModule().saveCartJson(response);
                // The response is parsed to a JsonElement first and then mapped onto
                // ShoppingCartV4 with the shared Gson instance.
                final JsonElement json = new JsonParser().parse(response);
                // The listener and errorReporter are both nullable. A null one only skips its
                // callback, while the request still runs and its result is still cached.
                if (listener != null) {
                    listener.onCartLoaded(AppEnvironment.gson.fromJson(json, ShoppingCartV4.class));
                }
            }

            @Override
            public void onError(final Throwable e) {
                ErrorHandler.handleError(e);
                if (errorReporter != null) {
                    // Failures always go to the error handler and, when a reporter exists, are
                    // also tagged with the API server host and the code string "101".
                    errorReporter.report(ErrorCode.ErrorHost.ApiServer, "101", e);
                }
            }
        });
        holder.disposables.add(disposable);
    }


    /**
     * Second step of onRetry: fetches the VIP registration setting for the same shop and leaves
     * the dialog decision to VipRegistrationObserver.
     */
    private void onRegistrationSettingLoad(final int shopId, @NonNull final DisposableHolder holder, final RegistrationSettingListener listener) {
        Disposable disposable = FlowableWrapper.wrap(TorlaNixApiClient.instance.webApiService.getVIPMemberItemForRegistrationSetting(shopId))
                .subscribeWith(new VipRegistrationObserver(CartRegistrationPresenter.this, listener));
        holder.disposables.add(disposable);
    }

}
