/*
 * Shows a list of country profiles in a RecyclerView. The row whose id matches the selected
 * country gets a highlighted layout, and every other row gets a plain one. getItemViewType decides
 * the type and onCreateViewHolder maps it to a layout. onBindViewHolder then fills the row's text
 * and stores the country on the holder.
 */
package login.country

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.login.country.CountrySelectListener
import app.resources2.LayoutResources
import com.torlanix.data.model.login.CountryProfile

class CountryListAdapter(context: Context, val countryList: List<CountryProfile>, val selectedCountry: CountryProfile, val onCountrySelectedListener: CountrySelectListener) : RecyclerView.Adapter<CountryViewHolder>() {
    private val inflater: LayoutInflater

    init {
        inflater = LayoutInflater.from(context)
    }

    override fun getItemCount(): Int {
        return countryList.size
    }

    // 1 marks the currently selected country, 0 any other
    override fun getItemViewType(position: Int): Int {
        // Selection compares ids, not objects, so a separate CountryProfile instance with the same
        // id still counts as selected.
        return if (countryList[position].id == selectedCountry.id) {
            1
        } else {
            0
        }
    }

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        val country = countryList[position]
        holder.country = countryList[position]
        // For example, englishName "Japan", name "日本" and countryCode 81 give "Japan 日本 +81".
        holder.label.text = (country.englishName + " " + country.name + " +" + country.countryCode)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        val view: TextView
        view = when (viewType) {
            0 -> {
                inflater.inflate(LayoutResources.login_country_list_item_unselected, parent, false) as TextView
            }
            1 -> {
                inflater.inflate(LayoutResources.login_country_list_item_selected, parent, false) as TextView
            }
            else -> {
                inflater.inflate(LayoutResources.login_country_list_item_unselected, parent, false) as TextView
            }
        }
        // Every holder gets the same listener, and each row's country is filled in later by
        // onBindViewHolder.
        return CountryViewHolder(view, onCountrySelectedListener)
    }
}
