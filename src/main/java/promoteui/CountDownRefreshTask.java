package promoteui;

import com.torlanix.module.promotion.ui.v2.PromoteDetailFragment;

import java.util.TimerTask;

/**
 * Runs on the timer's thread each second and posts the fragment's countdown refresh to its
 * handler, so the rows are redrawn on the main thread.
 */
public class CountDownRefreshTask extends TimerTask {

    private final PromoteDetailFragment fragment;

    public CountDownRefreshTask(PromoteDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.handler.post(fragment.refreshTask);
    }
}
