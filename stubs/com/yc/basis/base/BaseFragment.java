// Stand-in for the basis library.
package com.yc.basis.base;

import android.app.Fragment;
import android.view.ViewGroup;
import android.widget.ProgressBar;

public class BaseFragment extends Fragment {
    public ProgressBar loadLayout;

    public void showLoadLayout() {
        removeLoadLayout();
        loadLayout = new ProgressBar(getActivity());
        ((ViewGroup) getActivity().findViewById(android.R.id.content)).addView(loadLayout);
    }

    public void removeLoadLayout() {
        ((ViewGroup) getActivity().findViewById(android.R.id.content)).removeView(loadLayout);
    }
}
