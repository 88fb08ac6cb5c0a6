/*
 * Provides a dialog screen built from one shared frame layout, with subclasses filling it in by
 * overriding steps. onCreateView inflates the frame and passes it to initViews, which calls
 * setupContainer, bindDialogViews, setListeners and dismissSafely in that order on the same root
 * view. dialogView, container and containerParams are state that those steps set and subclasses
 * read.
 */
package com.application.ui.fragment.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.application.R;
import com.application.ui.fragment.BaseFragment;

public class DortevexBaseDialogFragment extends BaseFragment implements View.OnClickListener {

    public View dialogView;
    public RelativeLayout container;
    public RelativeLayout.LayoutParams containerParams;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns no view when the fragment has no activity, so none of the initViews steps run.
        if (getActivity() == null) return null;

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_dialog_base, null);

        initViews(view);

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Builds the dialog; subclasses override the individual steps called here.
     * @param view
     */
    public void initViews(View view){
        setupContainer(view);
        // This must run before dismissSafely, because hideDialogView reads dialogView and only
        // bindDialogViews sets it.
        bindDialogViews(view);
        setListeners(view);
        dismissSafely(view);
    }

    public void setupContainer(View view){
        container = view.findViewById(R.id.container_dialog);
        // Clears the frame so a subclass can add its own content after calling this.
        container.removeAllViews();
    }

    /**
     * Gives the view full width, content height and centering; the rule takes effect only once the
     * view is added to a RelativeLayout.
     */
    public void centerLayout(View containerView){
        containerParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        containerParams.addRule(RelativeLayout.CENTER_IN_PARENT,RelativeLayout.TRUE);
        containerView.setLayoutParams(containerParams);
    }

    public void bindDialogViews(View view){
        dialogView = view;
        container = view.findViewById(R.id.container_dialog);
    }

    public void hideDialogView(){
        dialogView.setVisibility(View.GONE);
    }

    public void setListeners(View view){

    }

    public void dismissSafely(View view){
        // Any exception here, such as a null dialogView or callback, is printed instead of thrown.
        try {
            hideDialogView();
            callback.onFragmentChanged(this);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {

    }
}
