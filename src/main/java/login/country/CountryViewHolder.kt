/*
 * Holds one country row's TextView and the country bound to it. A click dispatcher built from this
 * holder and the selection listener is attached once, at creation.
 */
package login.country

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.clicklistener.ClickDispatcher
import app.login.country.CountrySelectListener
import com.torlanix.data.model.login.CountryProfile

class CountryViewHolder(view: TextView, onCountrySelectedListener: CountrySelectListener) : RecyclerView.ViewHolder(view) {

    internal var label: TextView = view
    /**
     * Stays null until CountryListAdapter.onBindViewHolder assigns it.
     */
    var country: CountryProfile? = null

    init {
        itemView.setOnClickListener(ClickDispatcher(this, onCountrySelectedListener))
    }
}
