package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import e.k.b.m;

import h.j.b.i_2;

/**
 * A class representing a fragment.
 */
public abstract class BaseFragment extends m {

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

    public abstract void loadData(Boolean isLoad);

    public abstract void setupListeners();

    public abstract void setupObservers();

    public abstract void onViewReady();

    public abstract View createView(LayoutInflater inflater, ViewGroup container);

    @Override
    public View Q(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        i_2.d(inflater, "inflater");
        i_2.b(container);
        rootView = createView(inflater, container);
        setupViews();
        setupListeners();
        // Receives the flag before it is updated below, so the first view creation passes false
        // and every later one passes true.
        Boolean bool = shouldLoad(isLoaded);
        i_2.b(bool);
        if (bool) {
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
    public void d0() {
        R = true;
    }

    /**
     * Helper method to find a view by its id.
     *
     * @param resId The id of the view to find.
     */
    public final View findView(int resId) {
        // Valid only after rootView has been assigned; before that getRootView returns null and
        // this call throws NullPointerException.
        View v = getRootView().findViewById(resId);
        i_2.c(v, "rootView.findViewById(resId)");
        return v;
    }
}
