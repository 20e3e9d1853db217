/*
 * Change-password screen with two password fields, a phone number line, a next button and a
 * progress mask. onAttach keeps the activity and brings up the keyboard, and onCreateView sets the
 * title and inflates the layout. onActivityCreated finds and configures the views and hands this
 * fragment to the click listeners that drive the flow. Those listeners can call hideProgressMask
 * and showMessageDialog, which rely on fields set during that setup.
 */
package com.torlanix.brivanor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.torlanix.base.views.appcompat.RetrofitActionBarFragment;
import com.torlanix.base.views.custom.CustomInputTextLayout;

import app.zenmetix.ChangePasswordClickListener;
import brivanor.NextButtonClickListener;
import app.login.LoginManager;
import app.res2.LayoutRes2;
import app.resources.StringIds;
import app.resources.ViewIds;
import app.theme.ThemeManager;

public class MemberzonChangePasswordFragment extends RetrofitActionBarFragment {

	public final static int initialValue = 0;
	/**
	 * Set in onAttach and used as the context for message dialogs.
	 */
	public Activity activity;
	public CustomInputTextLayout originPasswordLayout;
	public CustomInputTextLayout newPasswordLayout;
	public View progressMask;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		showTitleRes(StringIds.brivanor_change_password_title);
		return inflater.inflate(LayoutRes2.brivanor_change_password_layout, container, false);
	}

	public void hideProgressMask() {
		// progressMask is assigned in onActivityCreated, so calling this any earlier throws
		// NullPointerException.
		progressMask.setVisibility(View.GONE);
	}

	public final void showMessageDialog(String msg) {
		new AlertDialog.Builder(activity)
				.setMessage(msg)
				.setPositiveButton(StringIds.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int id) {
						dialog.dismiss();
					}
				})
				.show();
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		View v = getView();
		TextView phoneTextView = (TextView) v.findViewById(ViewIds.id_tv_phone);

		newPasswordLayout = (CustomInputTextLayout) v.findViewById(ViewIds.id_et_new_passwd);
		// Both fields get the same setup: masked input, a single line, and a toggle that reveals
		// the text.
		newPasswordLayout.setPasswordMode();
		newPasswordLayout.setSingleLine();
		newPasswordLayout.setPasswordToggleEnabled();
		originPasswordLayout = (CustomInputTextLayout) v.findViewById(ViewIds.id_et_orig_passwd);
		originPasswordLayout.setPasswordMode();
		originPasswordLayout.setSingleLine();
		originPasswordLayout.setPasswordToggleEnabled();

		Button nextButton = (Button) v.findViewById(ViewIds.id_btn_next);
		ThemeManager.getInstance().setButtonTheme(nextButton);
		nextButton.setOnClickListener(new NextButtonClickListener(this));
		// Shows the logged-in user's country code and phone through a format string, so login info
		// must be present.
		phoneTextView.setText(getString(StringIds.phone_number_with_country_code_format,
				LoginManager.getInstance().getLoginInfo().getCountryCode(),
				LoginManager.getInstance().getLoginInfo().getPhone()));
		progressMask = v.findViewById(ViewIds.id_inc_progress_mask);
		// The click listener sits on the inner mask view, not on the mask container.
		progressMask.findViewById(ViewIds.id_mask_view).setOnClickListener(new ChangePasswordClickListener(this));

		// Focus starts on the original password field.
		newPasswordLayout.editText.clearFocus();
		originPasswordLayout.editText.requestFocus();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity = activity;
		// Asks for the soft keyboard to show when the window gets focus, and pans the window
		// rather than resizing it so the focused field stays visible.
		this.activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
				| WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
	}
}
