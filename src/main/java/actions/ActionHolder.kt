/*
 * Supplies a callback that runs some work against an Android Context.
 */
package actions

import android.content.Context

interface ActionHolder{
    val action: (Context) -> Unit
}
