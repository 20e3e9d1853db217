/*
 * Shows a pay-later declaration as one block of tappable, linkified text. The arguments are read
 * lazily from the fragment's bundle. onCreateView builds the text from linkedDeclarationText, adds
 * two trailing line breaks, and sets a movement method so the links respond. When the host is a
 * ContentFragmentHolderActivity, its action bar is set up once the activity exists, and the title
 * is set on every start.
 */
package com.torlanix.module.shoppingcart.ui.checkoutanddelivery.checkoutlist.declaration

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.torlanix.ContentFragmentHolderActivity
import com.torlanix.base.router.args.PayLaterDeclarationFragmentArgs
import com.torlanix.base.views.appcompat.ActionBarFragment
import deliverypayment.ui.LinkifiedDeclarationView
import navigation.LazyFragmentArgs
import shoppingcart.R

class PayLaterDeclarationFragment : ActionBarFragment() {
    /**
     * The bundle is first read in onCreateView. If the fragment has no arguments, that read throws
     * instead of showing an empty declaration.
     */
    private val argsLazy = LazyFragmentArgs(PayLaterDeclarationFragmentArgs::class) {
        arguments ?: throw IllegalStateException(
            "Fragment $this has null arguments"
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val activity = this.activity
        if (activity is ContentFragmentHolderActivity) {
            activity.setupActionBar()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.aftee_declaration_fragment, container, false)

        view.findViewById<TextView>(R.id.afteeDeclaration).apply {
            val args = argsLazy.value
            val declarationText = LinkifiedDeclarationView.buildLinkifiedText(context, args.linkedDeclarationText)
                .append("\n\n")

            text = declarationText
            // Without LinkMovementMethod, the link spans would still be drawn but tapping them
            // would do nothing.
            movementMethod = LinkMovementMethod.getInstance()
        }

        return view
    }

    override fun onStart() {
        super.onStart()
        setActionBarTitle(getString(R.string.shoppingcart_declaration_title))
    }
}
