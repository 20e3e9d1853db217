/*
 * Activity base that shows one fragment, supplied by createFragment, in content_frame under a
 * toolbar. The fragment is launched only on a fresh start; after recreation the fragment manager
 * restores it. finish and the back key consult whichever fragment is in the frame. A
 * RefreshableFragment is notified before the activity finishes, and a Selectable fragment whose
 * isChecked is true consumes the back press.
 */
package com.torlanix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.download.Selectable;
import app.helpers.RefreshableFragment;
import app.res2.LayoutRes2;
import app.resources.ViewIds;

import navigation.FragmentLauncher;

public abstract class NyBaseContentFragmentActivity extends NyBaseDrawerActivity {

    public abstract Fragment createFragment();

    public Toolbar toolbar;

    @Override
    public void finish() {
        Fragment f = getSupportFragmentManager().findFragmentById(ViewIds.content_frame);
        if (f instanceof RefreshableFragment) {
            ((RefreshableFragment) f).onActivityFinish();
        }

        super.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        Fragment f = getSupportFragmentManager().findFragmentById(ViewIds.content_frame);
        if (f instanceof Selectable) {
            Selectable item = (Selectable) f;
            if (item.isChecked()) {
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this call comes before
        // super.onCreate and setContentView.
        supportRequestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.content_holder);
        toolbar = (Toolbar) findViewById(ViewIds.toolbar);
        setSupportActionBar(this.toolbar);

        // On recreation the saved state is non-null and the restored fragment already fills the
        // frame; launching again would add a second one.
        if (savedInstanceState == null) {
            Fragment fragmentContent = createFragment();
            // A null fragment leaves the frame empty.
            if (fragmentContent != null) {
                FragmentLauncher fm = new FragmentLauncher();
                fm.setFragment(fragmentContent);
                fm.setContainerId(ViewIds.content_frame);
                fm.prepare();
                fm.launch(this);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}
