package app.res2;

import android.view.View;

import com.torlanix.WelcomePageActivity;

import java.util.Objects;

import app.zenmetix.LoginPrompt;
import kotlin.jvm.functions.Function0;

public final class WelcomeSwitchAction implements Function0 {
  public final int kind;
  public final WelcomePageActivity activity;

  public WelcomeSwitchAction(WelcomePageActivity welcomePageActivity, int i) {
    this.kind = i;
    this.activity = welcomePageActivity;
  }

  @Override
  public final Object invoke() {
    switch(this.kind) {
      case 0:
        WelcomePageActivity welcomePageActivity = this.activity;

        welcomePageActivity.offlineView.progressBar.setVisibility(View.VISIBLE);
        welcomePageActivity.handleLaunchIntent();


        return kotlin.Unit.INSTANCE;
      default:
        WelcomePageActivity welcomePageActivity2 = this.activity;

        boolean z = WelcomePageActivity.shouldCheckAppUpdate;
        Objects.requireNonNull(welcomePageActivity2);
        new LoginPrompt().show(welcomePageActivity2);

        return kotlin.Unit.INSTANCE;

    }
  }
}
