package brand;

import android.app.Activity;

import com.torlanix.data.model.brand.CustomizeBrandData;
import com.torlanix.data.model.brand.OuterPoint;

/**
 * The brand header of an O2O shop (FAMILY, PX) at the top of the home screen: bound with the
 * shop's brand data and the member's outer points, shown once bound, and refreshed when the home
 * screen comes back.
 */
public interface BrandBindable {
    void bindData(Activity activity, CustomizeBrandData data, OuterPoint point);

    void show();

    void onResume();
}
