package com.torlanix.settings.licenses

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.resources.ViewIds

/**
 * The open-source licences page opened from the settings screen: the notice the app ships
 * (assets/licenses.txt) in a scrolling text view.
 */
class LicensesFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val text = TextView(context).apply {
            id = ViewIds.fragment_settings_licenses_textview
            text = context.assets.open("licenses.txt").bufferedReader().use { it.readText() }
        }
        return ScrollView(context).apply { addView(text) }
    }
}
