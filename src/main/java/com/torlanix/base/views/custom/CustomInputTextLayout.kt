package com.torlanix.base.views.custom

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import app.res.ColorResources
import app.theme.ThemeManager
import com.google.android.material.R as MaterialR

/**
 * An input row: a text field and, for passwords, an eye icon that shows or hides what was typed.
 * While resumed, every change of the text is reported to the [InputListener].
 */
class CustomInputTextLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /**
     * Told of every change of the text while the layout is resumed.
     */
    interface InputListener {
        fun onInput()
    }

    @JvmField
    val editText: EditText = EditText(context, attrs)

    val eyeIcon: ImageView = ImageView(context)

    /**
     * Whether the eye icon may show; when false it stays hidden.
     */
    var isEyeIconEnabled: Boolean = false
        set(value) {
            field = value
            eyeIcon.visibility = if (value) View.VISIBLE else View.GONE
        }

    private var listener: InputListener? = null

    private var isResumed = false

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        editText.id = View.NO_ID
        addView(editText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        eyeIcon.visibility = View.GONE
        addView(eyeIcon, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (isResumed) listener?.onInput()
            }
        })
    }

    fun setListener(listener: InputListener?) {
        this.listener = listener
    }

    fun setTextChangedListener(watcher: TextWatcher) {
        editText.addTextChangedListener(watcher)
    }

    fun setTextWatcher(watcher: TextWatcher) {
        setTextChangedListener(watcher)
    }

    fun setText(text: CharSequence?) {
        editText.setText(text)
    }

    /**
     * Making the field single-line replaces its transformation, so a hidden password gets its
     * password transformation back.
     */
    fun setSingleLine() {
        editText.isSingleLine = true
        if (editText.inputType and InputType.TYPE_MASK_VARIATION == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
            editText.transformationMethod = PasswordTransformationMethod.getInstance()
        }
    }

    /**
     * Hides what is typed; the eye icon, when enabled, shows it again.
     */
    fun setPasswordMode() {
        editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        setPasswordVisible(false)
    }

    fun setupPasswordInput() {
        setPasswordMode()
        setSingleLine()
    }

    /**
     * Shows the eye icon; a tap on it toggles whether the password can be read.
     */
    fun setPasswordToggleEnabled() {
        isEyeIconEnabled = true
        eyeIcon.setOnClickListener(EyeIconClickListener(this, null))
    }

    /**
     * Gives the field the main theme colour and a single line.
     */
    fun setupInputStyle() {
        setSingleLine()
        val color = ThemeManager.getInstance().getMainThemeColor(
            context.getColor(ColorResources.default_main_theme_color), ColorResources.default_main_theme_color
        )
        editText.backgroundTintList = ColorStateList.valueOf(color)
        eyeIcon.imageTintList = ColorStateList.valueOf(color)
    }

    fun initInput() {
        setupInputStyle()
    }

    fun setupInputField() {
        setupInputStyle()
    }

    fun isPasswordVisible(): Boolean =
        editText.inputType and InputType.TYPE_MASK_VARIATION == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD

    /**
     * Shows or hides the typed password, keeping the cursor at the end.
     */
    fun setPasswordVisible(visible: Boolean) {
        editText.inputType = InputType.TYPE_CLASS_TEXT or
            if (visible) InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD else InputType.TYPE_TEXT_VARIATION_PASSWORD
        editText.setSelection(editText.text.length)
        eyeIcon.setImageResource(
            if (visible) MaterialR.drawable.design_ic_visibility else MaterialR.drawable.design_ic_visibility_off
        )
    }

    /**
     * Starts reporting input to the listener.
     */
    fun resume() {
        isResumed = true
    }

    /**
     * Stops reporting input until [resume].
     */
    fun pause() {
        isResumed = false
    }

    fun resumeInput() = resume()

    fun pauseInput() = pause()

    /**
     * Shakes the field sideways to show the input was refused; [listener] hears the animation.
     */
    fun playErrorAnimation(listener: Animator.AnimatorListener) {
        val distance = 8 * resources.displayMetrics.density
        ObjectAnimator.ofFloat(this, View.TRANSLATION_X, 0f, distance, -distance, distance, -distance, 0f).apply {
            duration = 400
            addListener(listener)
            start()
        }
    }

    /**
     * What is typed.
     */
    val text: String
        get() = editText.text.toString()

    fun shake(listener: Animator.AnimatorListener) = playErrorAnimation(listener)

    /**
     * Puts the cursor in the field and opens the keyboard.
     */
    fun showKeyboard() {
        editText.requestFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideKeyboard() {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(editText.windowToken, 0)
    }
}
