package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * A class representing a fragment.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * The root view of the fragment.
     */
    public View rootView;

    /**
     * Set to true if the fragment has been loaded at least once.
     */
    public boolean isLoaded = false;

    /**
     * Decides, given whether the fragment was loaded before, if data should be loaded.
     */
    public abstract Boolean shouldLoad(Boolean isLoaded);

    public abstract void setupViews();

    public abstract void loadData(Boolean isLoaded);

    public abstract void setupListeners();

    public abstract void setupObservers();

    public abstract void onViewReady();

    public abstract View createView(LayoutInflater inflater, ViewGroup container);

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNull(container);
        rootView = createView(inflater, container);
        setupViews();
        setupListeners();
        // Receives the flag before it is updated below, so the first view creation passes false
        // and every later one passes true.
        Boolean load = shouldLoad(isLoaded);
        Intrinsics.checkNotNull(load);
        if (load) {
            loadData(isLoaded);
        }
        setupObservers();
        onViewReady();
        // Set only after every setup step returns, so an exception in any step leaves it false and
        // the next creation is treated as the first again.
        isLoaded = true;
        return getRootView();
    }

    public final View getRootView() {
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Helper method to find a view by its id.
     *
     * @param resId The id of the view to find.
     */
    public final <T extends View> T findView(int resId) {
        // Valid only after rootView has been assigned; before that getRootView returns null and
        // this call throws NullPointerException.
        T v = getRootView().findViewById(resId);
        Intrinsics.checkNotNullExpressionValue(v, "rootView.findViewById(resId)");
        return v;
    }
}
