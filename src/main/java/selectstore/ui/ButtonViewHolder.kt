/*
 * Wraps a Button as a RecyclerView holder and keeps it as a typed button field.
 */
package selectstore.ui

import android.widget.Button
import androidx.recyclerview.widget.RecyclerView

class ButtonViewHolder(buttonView: Button) : RecyclerView.ViewHolder(buttonView) {
    val button : Button = buttonView
}
