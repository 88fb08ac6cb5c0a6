/*
 * Data-binding base for the fragment_leaderboard_content layout. It holds typed references to the
 * layout's views, two included-layout bindings, and the LeaderBoardViewModel variable. The class
 * is abstract and leaves setVm to a subclass. Every inflate and bind factory ends in
 * ViewDataBinding together with this layout's ID. The overloads without a component argument pass
 * DataBindingUtil's default component, while the deprecated overloads take the component
 * explicitly.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

import in.dortevex.core.R;

import unnamed.LeaderBoardViewModel;

@SuppressWarnings("WeakerAccess")
public abstract class FragmentLeaderboardContentBinding extends ViewDataBinding {
    @NonNull
    public final ShimmerFrameLayout employeeListPlaceholder;

    @NonNull
    public final LeaderboardErrorScreenBinding errorScreen;

    @NonNull
    public final Group groupTabViewpager;

    @NonNull
    public final AppCompatImageView icInfo;

    @NonNull
    public final LayoutOnboardingBackgroundSmallBinding include;

    @NonNull
    public final AppCompatTextView itemRecyclerCourseTitleTv;

    @NonNull
    public final RelativeLayout rlBack;

    @NonNull
    public final ShimmerFrameLayout shimmerSelfDataContainer;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final AppCompatImageView toolbarBackIv;

    @NonNull
    public final ViewPager2 viewPager;

    @Bindable
    protected LeaderBoardViewModel mVm;

    /**
     * Passes the component, root and local field count to ViewDataBinding, then only stores the
     * given views; it performs no lookup or null check of its own.
     */
    public FragmentLeaderboardContentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ShimmerFrameLayout employeeListPlaceholder,
        LeaderboardErrorScreenBinding errorScreen, Group groupTabViewpager,
        AppCompatImageView icInfo, LayoutOnboardingBackgroundSmallBinding include,
        AppCompatTextView itemRecyclerCourseTitleTv, RelativeLayout rlBack,
        ShimmerFrameLayout shimmerSelfDataContainer, TabLayout tabLayout,
        AppCompatImageView toolbarBackIv, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.employeeListPlaceholder = employeeListPlaceholder;
        this.errorScreen = errorScreen;
        this.groupTabViewpager = groupTabViewpager;
        this.icInfo = icInfo;
        this.include = include;
        this.itemRecyclerCourseTitleTv = itemRecyclerCourseTitleTv;
        this.rlBack = rlBack;
        this.shimmerSelfDataContainer = shimmerSelfDataContainer;
        this.tabLayout = tabLayout;
        this.toolbarBackIv = toolbarBackIv;
        this.viewPager = viewPager;
    }

    /**
     * Abstract, so storing the model in mVm and refreshing the bound views is up to the subclass.
     * A null model is accepted.
     */
    public abstract void setVm(
            @Nullable LeaderBoardViewModel vm);

    /**
     * Returns null until a model has been stored, since nothing in this class writes mVm.
     */
    @Nullable
    public LeaderBoardViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentLeaderboardContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated four-argument form with the default component, so every
        // inflate path ends in inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLeaderboardContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument deprecated form, which inflates with no parent and no
        // attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLeaderboardContentBinding bind(@NonNull View view) {
        // Uses the default component, just as the inflate overloads without a component argument
        // do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLeaderboardContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument fixes the return type, and the layout ID tells inflateInternal which
        // layout to inflate and bind.
        return ViewDataBinding.<FragmentLeaderboardContentBinding>inflateInternal(inflater, R.layout.fragment_leaderboard_content, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentLeaderboardContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with attach false means the root gets no layout parameters from a parent and
        // is not added anywhere.
        return ViewDataBinding.<FragmentLeaderboardContentBinding>inflateInternal(inflater, R.layout.fragment_leaderboard_content, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentLeaderboardContentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // ViewDataBinding's bind returns the base type for the given component, view and layout
        // ID, so the cast narrows the result to this class.
        return (FragmentLeaderboardContentBinding)bind(component, view, R.layout.fragment_leaderboard_content);
    }
}
