package com.torlanix.web;

import android.net.Uri;
import android.os.Bundle;

import com.torlanix.base.router.args.QuestionInsertFragmentArgs;

import app.resources.StringIds;
import environment.AppEnvironment;

/**
 * 我要提問: the form asking the shop a question, or the url the route gives, opened on the
 * route's tab when it names one.
 */
public class QuestionInsertFragment extends WebViewWithControlsFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        QuestionInsertFragmentArgs args = QuestionInsertFragmentArgs.fromBundle(requireArguments());
        String targetUrl = args.getTargetUrl() != null ? args.getTargetUrl() : AppEnvironment.getQuestionInsertUrl();
        if (args.getTab() != null) {
            targetUrl = Uri.parse(targetUrl).buildUpon().appendQueryParameter("tab", args.getTab()).build().toString();
        }
        url = targetUrl;
        super.onCreate(savedInstanceState);
        customTitle = getString(StringIds.actionbar_title_question);
        setActionBarTitle(customTitle);
    }
}
