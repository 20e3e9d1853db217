package com.torlanix.servicedescription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.torlanix.R

/**
 * The service description page opened from the settings screen: the shopping cart, receiving an order,
 * membership and joining as a member, in a scrolling layout.
 */
class ServiceDescriptionFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.service_description_layout, container, false)
    }
}
