package unnamed;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.application.ui.activity.BaseActivity2;

/**
 * Base of the attendance, story and product-compare screens: BaseActivity2's helpers under the
 * names these screens use.
 */
public class AppBaseActivity extends BaseActivity2 {

    /** Screen setup after setContentView: the screenshot protection. */
    public void initActivity() {
        setSecurity();
    }

    public void applyRipple(View view) {
        setMaterialRippleOnView(view);
    }

    public void applyButtonStyle(View view) {
        setMaterialRippleOnView(view);
    }

    public void setupSwipeRefresh(SwipeRefreshLayout swipeRefreshLayout, boolean refreshing) {
        setSwipeRefreshLayoutCustomisation(swipeRefreshLayout, refreshing);
    }

    public void setTouchFeedback(View view) {
        setMaterialRippleOnView(view);
    }
}
