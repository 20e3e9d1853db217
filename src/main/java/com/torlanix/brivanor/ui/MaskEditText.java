/*
 * EditText that can show a phone number with some digits replaced by asterisks while remembering
 * the unmasked text in realText. setText stores the original before drawing the masked form, and
 * the text watcher keeps realText in step with typing, but only after the view has gained focus
 * once. The view registers itself as its own focus listener, so outside code hands its focus
 * listener through the public field instead of the setter. Taps on the right compound drawable are
 * reported through the cancel listener.
 */
package com.torlanix.brivanor.ui;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

public class MaskEditText extends EditText implements TextWatcher, View.OnFocusChangeListener {
    /**
     * Holds the text before masking; read this rather than getText() when masking is on.
     */
    public CharSequence realText = "";

    public boolean isMask = false;

    public CharSequence getRealText() {
        return realText;
    }


    public MaskEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.addTextChangedListener(this);
        // Calls super because this class's own setter registers nothing.
        super.setOnFocusChangeListener(this);
    }

    public OnFocusChangeListener focusChangeListener;
    /**
     * Set on the first focus gain and never reset, so every later edit updates realText.
     */
    public boolean focused = false;

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            focused = true;
        }

        if (focusChangeListener != null) {
            // Every focus change, losses included, is passed on to the listener set through the
            // public field.
            focusChangeListener.onFocusChange(v, hasFocus);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
        if (focused) {
            realText = s;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener focusChangeListener) {
        // Registers nothing and only prints a stack trace; assign focusChangeListener instead.
        try {
            throw new Exception("should not use this");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setIsMask(boolean isMask) {
        this.isMask = isMask;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        realText = text;
        // Null text takes the unmasked path, which skips the string handling below.
        if (!isMask || text == null) {
            super.setText(text, type);
        } else {

            StringBuilder stringBuilder = new StringBuilder(text);

            // Masking applies only when the text has both a '+' and a space; everything after the
            // first space counts as the number.
            if (stringBuilder.toString().contains("+") && stringBuilder.toString().contains(" ")) {
                int prefixDelimiterIndex = stringBuilder.toString().indexOf(" ");
                int prefixIndex = prefixDelimiterIndex + 1;

                CharSequence phoneNumbers = text.subSequence(prefixIndex, text.length());

                try {
                    if (phoneNumbers.length() > 7) {
                        int endIndex = prefixIndex + 7;
                        // Replaces the number's fifth to eighth characters, e.g. '+1 5551234567'
                        // has prefixIndex 3, so [7, 11) becomes '****', giving '+1 5551****67'.
                        stringBuilder.replace(prefixIndex + 4, endIndex + 1, "****");
                    } else if (phoneNumbers.length() <= 7) {
                        int stringLength = text.length();
                        // Short numbers lose their last three characters instead, e.g. '+1 12345'
                        // has length 8, so [5, 8) becomes '***', giving '+1 12***'.
                        stringBuilder.replace(stringLength - 3, stringLength, "***");
                    }
                } catch (Exception ex) {
                    ex.toString();
                    super.setText(stringBuilder.toString(), type);
                }

            }
            // Text without a '+' and a space reaches here unchanged, so it shows unmasked even
            // when masking is on.
            super.setText(stringBuilder.toString(), type);
        }
        // Set again because super.setText fires the watcher, which, once the view has been
        // focused, would have stored the masked string.
        realText = text;
    }

    public OnCancelClickListener cancelClickListener;

    public void setOnCancelClickListener(OnCancelClickListener listener) {
        this.cancelClickListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP: {
                //取消按鈕
                if (getCompoundDrawables()[2] != null) {
                    // Non-negative when the view-local touch X lies within the right drawable's width
                    // from the view's right edge, treated as a cancel tap.
                    float cancelBtnRange = event.getX() - (getWidth() - getCompoundDrawables()[2].getBounds().width());
                    if (cancelBtnRange >= 0) {
                        if (cancelClickListener != null) {
                            cancelClickListener.onCancelClick();
                        }
                    }
                }
                break;
            }
        }
        // The event still goes to the EditText, so normal cursor and focus handling runs after a
        // cancel tap.
        return super.onTouchEvent(event);
    }

    public interface OnCancelClickListener {
        void onCancelClick();
    }

}
