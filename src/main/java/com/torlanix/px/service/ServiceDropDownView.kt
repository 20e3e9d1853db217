/*
 * A drop-down list of service pages shown over the screen behind a scrim, keeping the title in a
 * supplied action bar in step with the chosen service. setServiceData must run first, because it
 * stores the list, the current type and the action bar that selectServiceType and setListener
 * later read. Choosing a row updates the highlighted position, the current type and
 * GaldaTecTypeStore, calls the listener and toggles the list. Tapping the scrim or the action bar
 * also toggles it.
 */
package com.torlanix.px.service

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.torlanix.px.telremex.data.ServicePageWrapper
import app.databinding.ActionBarBinding
import app.databinding.ScrimRecyclerBinding
import app.galdatec.GaldaTecTypeStore
import servicedropdown.ServiceDropDownAdapter
import product.sale.ServiceType

class ServiceDropDownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs, 0) {

    internal val binding: ScrimRecyclerBinding

    private val adapter: ServiceDropDownAdapter
    private var listener: ((ServicePageWrapper) -> Unit)? = null

    internal lateinit var actionBar: ActionBarBinding

    private lateinit var serviceList: List<ServicePageWrapper>
    lateinit var currentServiceType: ServiceType

    init {
        binding = ScrimRecyclerBinding.inflate(LayoutInflater.from(context), this)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)

        adapter = ServiceDropDownAdapter()
        binding.recyclerView.adapter = adapter
        // The drop-down starts hidden until postUpdate first toggles it.
        binding.root.isVisible = false
    }

    private fun getServiceNameByType(type: ServiceType): String {
        // A type with no matching page gives an empty title rather than failing.
        return serviceList.find { it.type == type }?.name ?: ""
    }

    fun setServiceData(data: List<ServicePageWrapper>, selectedServiceType: ServiceType, actionBar: ActionBarBinding) {
        this.currentServiceType = selectedServiceType
        this.serviceList = data

        actionBar.titleView.text = getServiceNameByType(selectedServiceType)
        adapter.services = data
        // A type that is not in the list gives -1, so no row matches the selected position.
        adapter.selectedPosition = adapter.services.indexOfFirst { it.type == selectedServiceType }
        adapter.notifyDataSetChanged()
        // The action bar is stored last, after its title is set, and it must be set before
        // setListener or selectServiceType run.
        this.actionBar = actionBar
    }

    fun selectServiceType(selectedServiceType: ServiceType) {
        currentServiceType = selectedServiceType
        actionBar.titleView.text = getServiceNameByType(selectedServiceType)
        // The title and highlight are updated here without calling the listener or toggling the
        // drop-down.
        adapter.selectedPosition = adapter.services.indexOfFirst { it.type == selectedServiceType }
        adapter.notifyDataSetChanged()
    }

    fun setListener(listener: (ServicePageWrapper) -> Unit) {
        this.listener = listener
        // The click handler updates the selection, the current type and the shared GaldaTec type
        // before calling the listener, so the listener sees the new state.
        adapter.onItemClick = { position: Int, item: ServicePageWrapper ->
            adapter.selectedPosition = position
            adapter.notifyDataSetChanged()
            currentServiceType = item.type
            GaldaTecTypeStore.currentGaldaTecType = item.type
            listener(item)
            actionBar.titleView.text = item.name
            postUpdate()
        }

        // A tap on the scrim outside the list goes through the same toggle, which closes an open
        // drop-down.
        binding.scrimView.setOnClickListener {
            postUpdate()
        }

        // The action bar acts as the opener, so setServiceData must have stored it before this
        // runs.
        actionBar.root.setOnClickListener {
            postUpdate()
        }
    }

    /** Closes the drop-down at once (the screen leaving the foreground). */
    fun reset() {
        // Unlike postUpdate, this is not posted, so both views are hidden at once.
        isVisible = false
        binding.recyclerView.isVisible = false
    }

    // Toggles the drop-down once the list has been laid out.
    fun postUpdate(onComplete: (() -> Unit)? = null) {
        binding.recyclerView.post {
            // The list's visibility copies the new state of the view, so both open and close
            // together; a hidden view becomes visible on the first call.
            isVisible = !isVisible
            binding.recyclerView.isVisible = isVisible
            onComplete?.invoke()
        }
    }
}
