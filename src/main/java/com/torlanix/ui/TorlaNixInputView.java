package com.torlanix.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.torlanix.brivanor.ui.MaskEditText;

import app.res2.DrawableIds;
import app.resources.StringIds;
import app.resources.ViewIds;

import tracking.InputFocusChangeListener;
import tracking.InputTextWatcher;

/**
 * A form field: a title above a text input, with an error line under it. Typing after an error
 * clears it, and focus changes of the input are reported to focusListener as coming from this view.
 */
public class TorlaNixInputView extends LinearLayout {

    public final TextView titleView;
    public final MaskEditText inputView;
    public final TextView errorView;

    /**
     * Told when the input gains or loses focus; null drops the changes.
     */
    public View.OnFocusChangeListener focusListener;

    public boolean errorShown = false;

    public TorlaNixInputView(Context context) {
        this(context, null);
    }

    public TorlaNixInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        titleView = new TextView(context);
        titleView.setId(ViewIds.torlanix_input_title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        inputView = new MaskEditText(context, null);
        inputView.setId(ViewIds.torlanix_input_edittext);
        inputView.setBackgroundResource(DrawableIds.torlanix_input_selector);
        inputView.focusChangeListener = new InputFocusChangeListener(this);
        inputView.addTextChangedListener(new InputTextWatcher(this));
        addView(inputView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        errorView = new TextView(context);
        errorView.setId(ViewIds.torlanix_input_error);
        errorView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        errorView.setTextColor(0xffff5353);
        errorView.setText(StringIds.torlanix_input_view_error_msg);
        errorView.setVisibility(View.GONE);
        addView(errorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setTitleColor(int color) {
        titleView.setTextColor(color);
    }

    public void setTextColor(int color) {
        inputView.setTextColor(color);
    }

    public void setText(CharSequence text) {
        inputView.setText(text);
    }

    public void setHint(CharSequence hint) {
        inputView.setHint(hint);
    }

    /**
     * Shows the drawable at the end of the input, e.g. the arrow of a picker field.
     */
    public void setIcon(@DrawableRes int icon) {
        inputView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, icon, 0);
    }

    public void setErrorMsg(CharSequence message) {
        errorView.setText(message);
    }

    /**
     * Shows the error line and marks the input's underline as wrong.
     */
    public void showError() {
        errorShown = true;
        errorView.setVisibility(View.VISIBLE);
        inputView.setBackgroundResource(DrawableIds.bg_torlanix_input_line_error);
    }

    public void resetError() {
        errorShown = false;
        errorView.setVisibility(View.GONE);
        inputView.setBackgroundResource(DrawableIds.torlanix_input_selector);
    }
}
