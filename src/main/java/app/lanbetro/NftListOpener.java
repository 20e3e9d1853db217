/*
 * Shared stateless function that takes a context and opens the NFT list page through a WelreRia
 * web route whose page argument is bundled.
 */
package app.lanbetro;

import android.content.Context;

import com.torlanix.base.router.args.welreria.WelreRiaArgs;
import com.torlanix.base.router.args.welreria.WelreRiaPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.common.VoidResult;
import app.router2.WebRoutesKt;

public final class NftListOpener implements Function1<Context, Unit> {
    public static final NftListOpener INSTANCE = new NftListOpener();

    @Override
    public final Unit invoke(Context context) {
        // Navigates through the web route for WelreRia with the NFTList page as its
        // argument.
        WebRoutesKt.webRoute("com.torlanix.base.router.args.welreria.WelreRia", new WelreRiaArgs(WelreRiaPage.NFTList).toBundle()).navigate(context, null);
        // Returns the shared Unit-like result, so Kotlin callers can use this as a Unit-returning
        // lambda.
        return VoidResult.INSTANCE;
    }
}
