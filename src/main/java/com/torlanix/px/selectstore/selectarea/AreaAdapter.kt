/*
 * Shows a list of tappable buttons in one of two modes: the cities of the city/area list, or the
 * areas in `areas`. The city list arrives from the view model's `cityAreaList` and triggers a full
 * refresh. Each bound button gets a `DispatchingClickListener` built from this adapter and the
 * item it shows. Whoever changes `mode` or `areas` must then call `notifyDataSetChanged`, as
 * `SelectAreaFragment.applyMode` does.
 */
package com.torlanix.px.selectstore.selectarea

import app.click.DispatchingClickListener

import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.location.wrapper.AreaWrapper
import app.location.wrapper.CityAreaWrapper
import res.ColorIds
import app.res2.DrawableIds
import selectstore.ui.ButtonViewHolder
import selectstore.ui.SelectAreaViewModel

class AreaAdapter(
        lifecycleOwner: LifecycleOwner,
        internal val viewModel: SelectAreaViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    enum class ViewMode { City, Area }

    /**
     * Replaced as a whole on each `cityAreaList` emission; it starts empty, so City mode shows no
     * items until the first emission.
     */
    private var cities: List<CityAreaWrapper> = ArrayList()

    /**
     * Nothing in this class fills it or refreshes the list when it changes, so any writer must
     * trigger a rebind itself.
     */
    internal var areas: List<AreaWrapper> = ArrayList()

    /**
     * Setting this alone does not redraw; the caller must call `notifyDataSetChanged` afterwards.
     */
    var mode: ViewMode = ViewMode.City

    init {
        viewModel.cityAreaList.observe(
                lifecycleOwner,
                Observer { cities ->
                    this.cities = cities
                    // A full refresh is needed because the whole list is swapped rather than
                    // edited item by item.
                    notifyDataSetChanged()
                }
        )
    }

    /**
     * The count follows the same `mode` that `onBindViewHolder` reads, so positions always index
     * the list being shown; for example, Area mode with 5 areas binds positions 0 to 4 from
     * `areas`.
     */
    override fun getItemCount(): Int =
            when (mode) {
                ViewMode.City -> cities.size
                ViewMode.Area -> areas.size
            }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because `onCreateViewHolder` returns a `ButtonViewHolder` for every
        // `viewType`.
        val buttonViewHolder = viewHolder as ButtonViewHolder
        when (mode) {
            ViewMode.City -> {
                val cityAreaWrapper = cities[position]
                buttonViewHolder.button.text = cityAreaWrapper.cityName
                // The listener is set again on every bind, so a recycled view always carries its
                // current item.
                buttonViewHolder.itemView.setOnClickListener(DispatchingClickListener(this, cityAreaWrapper))
            }
            ViewMode.Area -> {
                val areaWrapper = areas[position]
                buttonViewHolder.button.text = areaWrapper.areaName
                buttonViewHolder.itemView.setOnClickListener(DispatchingClickListener(this, areaWrapper))
            }
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val button = Button(parent.context)
        @Suppress("DEPRECATION")
        button.background = parent.context.getDrawable(DrawableIds.btn_city_area)
        button.setTextColor(ContextCompat.getColor(parent.context, ColorIds.cms_color_black))
        // Clearing the state list animator removes the default press elevation animation of the
        // button.
        button.stateListAnimator = null
        return ButtonViewHolder(button)
    }
}
