package com.torlanix.web;

import android.os.Bundle;

import app.resources.StringIds;

import environment.AppEnvironment;

/**
 * Opens the question page, with the URL taken from AppEnvironment before super.onCreate; the title
 * is set after it.
 */
public class QuestionFragment extends WebViewWithControlsFragment {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		url = AppEnvironment.getQuestionUrl();
		super.onCreate(savedInstanceState);
		customTitle = getString(StringIds.actionbar_title_question);
		setActionBarTitle(customTitle);
	}
}
