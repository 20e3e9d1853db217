/*
 * Kotlin no-argument action whose kind chooses one of two welcome page steps; it always returns
 * Unit. Kind 0 shows the offline view's progress bar and calls handleLaunchIntent, and any other
 * kind shows a LoginPrompt over the activity.
 */
package app.res2;

import android.view.View;

import com.torlanix.WelcomePageActivity;

import app.zenmetix.LoginPrompt;
import kotlin.jvm.functions.Function0;

public final class WelcomeSwitchAction implements Function0 {
  public final int kind;
  public final WelcomePageActivity activity;

  public WelcomeSwitchAction(WelcomePageActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    switch(this.kind) {
      case 0:
        // No null check here, so offlineView must exist whenever kind is 0.
        this.activity.offlineView.progressBar.setVisibility(View.VISIBLE);
        this.activity.handleLaunchIntent();


        return kotlin.Unit.INSTANCE;
      default:
        new LoginPrompt().show(this.activity);

        return kotlin.Unit.INSTANCE;

    }
  }
}
