/*
 * Dialog button listener whose kind is fixed when it is built. Kind 0 leaves the dialog open, and
 * every other kind dismisses it. The two shared instances cover kinds 0 and 1.
 */
package app.cms.ui2;

import android.content.DialogInterface;

public final class CmsPickerClickListener implements DialogInterface.OnClickListener {

    public static final CmsPickerClickListener KIND_0 = new CmsPickerClickListener(0);
    public static final CmsPickerClickListener KIND_1 = new CmsPickerClickListener(1);

    public final int kind;

    public CmsPickerClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                // DO NOTHING.
                break;
            // This branch takes any kind other than 0, not only 1.
            default:
                // Click to dismiss.
                dialog.dismiss();
                break;
        }
    }
}
