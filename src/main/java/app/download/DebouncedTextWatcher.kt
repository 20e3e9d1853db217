/*
 * Debounces text input. Each change is trimmed and stored in the shared reference, and a coroutine
 * tied to the owner's lifecycle waits delayMillis before calling back.
 */
package app.download

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class DebouncedTextWatcher(private val textRef: Ref.ObjectRef<String>, private val owner: LifecycleOwner, private val delayMillis: Long, private val callback: (String) -> Unit) : TextWatcher {

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        val newText = charSequence?.toString()?.trim() ?: ""
        // Text that is unchanged after trimming, such as added surrounding spaces, starts no
        // timer.
        if (newText == textRef.element) return
        textRef.element = newText
        owner.lifecycleScope.launch {
            kotlinx.coroutines.delay(delayMillis)
            // Typing "a" then "ab" within the delay: the first coroutine sees "ab" and skips, so
            // only "ab" is delivered.
            if (textRef.element == newText) {
                callback(textRef.element!!)
            }
        }
    }
    override fun afterTextChanged(editable: Editable?) {}
    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
}
