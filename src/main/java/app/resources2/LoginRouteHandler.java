/*
 * Routes an activity onward from login arguments. routeToLogin reads a target fragment class name,
 * its arguments, a scheme and a redirect URL from the activity's intent extras. It then runs up to
 * three independent navigation steps in a fixed order and finally asks ActivityTrimmer to finish
 * activities. LoginChecker decides how a created target is opened and LoginNavigator opens it,
 * while hideLoading hides the LoadingView given to the constructor.
 */
package app.resources2;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.torlanix.nineyirouter.routeargs.argsgen.LoginMainActivityArgs;

import app.navi.NaviInfoClassifier;
import app.util2.Navigator;
import app.modules.ServiceLocator;
import actions.ContentRoute;
import app.helpers.ActivityTrimmer;
import navigation.AppResources;
import deeplink.InfoModuleNavigator;
import loginrouting.LoginChecker;
import loginrouting.LoginNavigator;
import navigation.LoadingView;
import navigation.LoginRouteCallback;
import route.InfoModuleRoute;

public final class LoginRouteHandler implements LoginRouteCallback {

    public final LoginChecker checker;
    public final LoginNavigator navigator;
    /**
     * Not final, unlike the other fields, so hideLoading hides whichever view this holds at the
     * time of the call.
     */
    public LoadingView loadingView;

    public LoginRouteHandler(LoadingView loadingView, LoginChecker checker, LoginNavigator navigator) {
        this.checker = checker;
        this.navigator = navigator;
        this.loadingView = loadingView;
    }


    @Override
    public void routeToLogin(FragmentActivity activity) {
        Bundle extras = activity.getIntent().getExtras();
        LoginMainActivityArgs args = LoginMainActivityArgs.fromBundle(extras);
        String realFragmentName = args.getRealFragmentName();
        Bundle realArguments = args.getRealArguments();
        String realScheme = args.getRealScheme();
        String redirectUrl = args.getRedirectUrl();

        // The three blocks below do not exclude each other: when a fragment name, a scheme and a
        // redirect URL are all present, each one starts a navigation, in that order.
        if (realFragmentName != null) {
            try {
                // Creates the named class through its public no-argument constructor; a missing
                // class or a failing constructor is caught, its stack trace is printed, and the
                // later steps still run.
                Object target = (Object) Class.forName(realFragmentName).newInstance();
                // A target the checker accepts as the default goes to the default destination;
                // otherwise only Fragment instances are routed, and any other object is dropped.
                if (checker.matchesDefaultTarget(target)) {
                    navigator.navigateToDefault(activity);
                } else if (target instanceof Fragment) {
                    Fragment targetFragment = (Fragment) target;
                    // Either the created instance itself is handed over, or only its class so the
                    // navigator creates it; realArguments may be null at this point.
                    if (checker.shouldPassInstance(targetFragment)) {
                        navigator.navigateWithFragment(activity,targetFragment, realArguments);
                    } else {
                        navigator.navigateWithFragmentClass(activity,targetFragment.getClass(), realArguments);
                    }
                }
            } catch (ClassNotFoundException exception) {
                exception.printStackTrace();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

        // An empty scheme is skipped the same way as a null one.
        if (realScheme != null && !"".equals(realScheme)) {
            // Both branches build the same VIEW intent with the DEFAULT category and the scheme
            // formatted into InfoModuleNavigator's URI format; only when arguments exist are they
            // copied into the extras.
            if (realArguments != null) {
                Resources resources = AppResources.resources;
                Uri data = Uri.parse(String.format(InfoModuleNavigator.uriFormat, realScheme));
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(data);
                intent.addCategory("android.intent.category.DEFAULT");
                intent.putExtras(realArguments);

                InfoModuleNavigator infoModuleNavigator = new InfoModuleNavigator(intent);
                infoModuleNavigator.navigate(activity);
            } else {
                Resources resources = AppResources.resources;
                Uri data = Uri.parse(String.format(InfoModuleNavigator.uriFormat, realScheme));
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(data);
                intent.addCategory("android.intent.category.DEFAULT");

                InfoModuleNavigator infoModuleNavigator = new InfoModuleNavigator(intent);
                infoModuleNavigator.navigate(activity);
            }
        }

        if (redirectUrl != null) {
            // The locator's provider is cast to NaviInfoClassifier and asked for a route that
            // matches the URL; a non-null match navigates there directly.
            InfoModuleRoute matchTargetPage = ((NaviInfoClassifier) ServiceLocator.provider).createRouteForUrl(redirectUrl);
            // Without a match, the URL opens in a web view with controls, unless it is empty or
            // the literal text null, in which case nothing happens.
            if (matchTargetPage != null) {
                matchTargetPage.navigate(activity);
            } else if (!redirectUrl.equals("") && !redirectUrl.equals("null")) {
                ((ContentRoute) Navigator.webViewWithControlsRoute(redirectUrl)).navigate(activity);
            }
        }

        // Runs last, after every navigation step above has been started, and hands this activity's
        // class name along with 0 to ActivityTrimmer.
        ActivityTrimmer activityTrimmer = ActivityTrimmer.INSTANCE;
        activityTrimmer.finishActivities(activity.getComponentName().getClassName(), 0);
    }


    @Override
    public void hideLoading(Context context) {
        // The context argument is ignored.
        loadingView.hide();
    }
}
