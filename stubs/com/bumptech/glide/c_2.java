// Stand-in for an R8-merged static class (placed under Glide's package): m = ViewBindings
// .findChildViewById, o/q = Hilt DefaultViewModelFactories for activities/fragments (the home view
// model comes from app.di), U = billing log entry, F/G/P = image-view helpers.
package com.bumptech.glide;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.y0_2;

import com.rallanor.mxapplocker.HomeViewModel;

import app.di.HomeViewModelProvider;
import app.di.SingletonCImpl;

public final class c_2 {
    private c_2() {
    }

    public static View m(int id, View rootView) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i).findViewById(id);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    public static y0_2 o(Activity activity, ViewModelProvider.Factory delegate) {
        return factory(activity, delegate);
    }

    public static y0_2 q(Fragment fragment, ViewModelProvider.Factory delegate) {
        return factory(fragment.requireActivity(), delegate);
    }

    private static y0_2 factory(Activity activity, ViewModelProvider.Factory delegate) {
        return new y0_2() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                if (modelClass == HomeViewModel.class) {
                    SingletonCImpl singleton = (SingletonCImpl) ((aa.b_2) activity.getApplication()).b();
                    return modelClass.cast(new HomeViewModelProvider(singleton).get());
                }
                return delegate.create(modelClass);
            }

            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                if (modelClass == HomeViewModel.class) {
                    return create(modelClass);
                }
                return delegate.create(modelClass, extras);
            }
        };
    }

    /** A billing-library log entry (response code, reason, result); logging is dropped here. */
    public static Object U(int type, int reason, Object billingResult) {
        return billingResult;
    }

    public static void F(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    public static void G(ImageView imageView, Drawable drawable) {
        imageView.setImageDrawable(drawable);
    }

    public static void P(ImageView imageView) {
        imageView.setVisibility(View.VISIBLE);
    }
}
