/*
 * Supplies the shared lifecycle skeleton for the app's fragments. onAttach loads the preferences
 * file, the screen size and three Roboto typefaces. onCreateView inflates the subclass's layout
 * and binds its annotated views with ButterKnife. onViewCreated then calls initUI, onCreateStuff
 * and initListeners in that order. Subclasses supply only the layout id and those three hooks, and
 * inherit snackbar, toast and keyboard helpers.
 */
package com.belnora.evo.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;

public abstract class BaseFragment extends Fragment implements View.OnClickListener {
    public Context mContext;
    protected Context mContextActivity;
    /**
     * Only platformStatus gets a starting value here; errorInternet is the text that
     * showInternetAlert puts in its snackbar.
     */
    protected String errorAPI, errorInternet, terminateAccount, platformStatus = "0";
    protected String errorAccessToken;
    public SharedPreferences pref;
    public Typeface typefaceBold, typefaceRegular, typefaceLight;
    private Snackbar mSnackbar;
    /**
     * Pixel size of the default display, filled by getDefaults on every attach.
     */
    public int mHeight, mWidth;

    //layout resource of this fragment
    protected abstract int getContentView();

    //init all the ui components
    protected abstract void initUI();

    //add all the listeners
    protected abstract void initListeners();

    //do need full stuffs here..
    protected abstract void onCreateStuff();

    /**
     * Runs from onAttach after the host is set, so getActivity() returns the activity at that
     * point.
     */
    protected void getDefaults() {
        // Private preferences file shared by the subclasses; ChangeNameFragment reads saved login
        // values from it.
        pref = getActivity().getSharedPreferences("EVO_Pref", Context.MODE_PRIVATE);

        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        mWidth = metrics.widthPixels;
        mHeight = metrics.heightPixels;

        Log.e("Height = ", mHeight + " width " + mWidth);

        typefaceBold = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Bold.ttf");
        typefaceLight = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Light.ttf");
        typefaceRegular = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Regular.ttf");

    }




    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Called after super.onAttach so the host activity is already available to getDefaults.
        getDefaults();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(getContentView(), container, false);
        // Fills the subclass's @BindView fields from root through its generated _ViewBinding
        // class, so the hooks called later can use them.
        ButterKnife.bind(this, root);
        // The contexts are stored here, not in onAttach, so showToast and toast only have a
        // context once the view has been created.
        mContext = getContext();
        mContextActivity = getActivity();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The views are bound by now; listeners are attached last, after the UI and other setup
        // are done.
        initUI();
        onCreateStuff();
        initListeners();
    }

    protected void showAlertSnackBar(View view, String s) {
        mSnackbar = Snackbar.make(view, s, Snackbar.LENGTH_SHORT);
        mSnackbar.getView().setBackgroundColor(Color.RED);
        mSnackbar.show();
    }

    protected void showInternetAlert(View view) {
        mSnackbar = Snackbar.make(view, errorInternet, Snackbar.LENGTH_SHORT);
        mSnackbar.show();
    }

    protected void showSnackbar(View view, String msg) {
        // Snackbar.make throws IllegalArgumentException when it finds no suitable parent for the
        // view; that error is caught and printed here.
        try {
            mSnackbar = Snackbar.make(view, msg, Snackbar.LENGTH_SHORT);
            mSnackbar.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void showSnakbarAlert(View view, String msg) {
        mSnackbar = Snackbar.make(view, msg, Snackbar.LENGTH_SHORT);
        mSnackbar.getView().setBackgroundColor(Color.RED);
        mSnackbar.show();
    }

    protected void showToast(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    public void toast(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    public static void hideKeyboard(Activity activity) {
        // Sets the soft input mode of the whole activity window instead of asking the input method
        // manager to hide the keyboard.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    public static void showKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // Does nothing when no view in the activity has focus.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }


    /**
     * These three do nothing here; subclasses may override them.
     */
    protected void hideProgress() {
    }

    protected void goLogut() {

    }

    protected void movetoSplash() {
    }
}
