/*
 * Bottom sheet dialog that holds the click listener for its activity list. activityClickListener
 * has no value until a caller sets it, and ProductActivityClickListener calls it right after
 * dismissing the dialog.
 */
package product;

import android.content.Context;

import androidx.annotation.NonNull;

import com.torlanix.product.ProductBottomSheetDialog;

public class ProductActivityDialog extends ProductBottomSheetDialog {
    @NonNull
    public ProductActivityView.OnActivityClickListener activityClickListener;

    public ProductActivityDialog(Context context) {
        super(context);
    }
}
