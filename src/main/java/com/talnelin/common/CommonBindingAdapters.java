/*
 * Data-binding adapters that set view properties from layout expressions: visibility from a
 * Boolean, plain image-resource and text-color setters, and several image loaders built on Glide.
 * For an empty or null URL, each loader clears the view's Glide request instead of loading. The
 * loaders differ in their placeholder, error and fallback drawables, in cross-fade versus
 * dontAnimate, and in an optional rounded-corner transform.
 */
package com.talnelin.common;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

public class CommonBindingAdapters {

    /**
     * This loader sets no placeholder, error or fallback drawable and cross-fades the result in.
     */
    @BindingAdapter("imageUrl")
    public static void loadImage(ImageView imageView,String imageUrl){
        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(imageView.getContext()).
                    load(imageUrl).
                    transition(DrawableTransitionOptions.withCrossFade()).
                    into(imageView);
        } else {
            // clear cancels any load still running for this view, so a late result for an earlier
            // URL cannot land on it.
            Glide.with(imageView.getContext()).clear(imageView);
        }
    }

    @BindingAdapter("android:visibility")
    public static void setVisibility(View view, Boolean value) {
        // Boolean.TRUE.equals treats null as false, so a null binding hides the view with GONE
        // instead of throwing on unboxing. INVISIBLE is never used.
        view.setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("android:src")
    public static void setImageViewResource(ImageView imageView, int resource) {
        // The bound int is passed to setImageResource unchanged, so it must be a drawable resource
        // id.
        imageView.setImageResource(resource);
    }

    @BindingAdapter("android:textColor")
    public static void setTextViewContentColor(TextView tv, int color) {
        // setTextColor takes a resolved color value, not a color resource id. Binding an R.color
        // id here would use the id's bits as the color.
        tv.setTextColor(color);
    }

    @BindingAdapter("loadImageUrl")
    public static void loadImageUrl(final ImageView imageView, String pitureUrl) {
        if (!TextUtils.isEmpty(pitureUrl)) {
            // One drawable serves as the placeholder while loading and as the image on error.
            // dontAnimate shows the result without a transition.
            Glide.with(imageView.getContext())
                    .load(pitureUrl)
                    .placeholder(R.drawable.place_holder_pic)
                    .error(R.drawable.place_holder_pic)
                    .fallback(R.drawable.place_holder_pic)
                    .dontAnimate()
                    .into(imageView);
        } else {
            // In the empty case this loader also shows the placeholder drawable instead of relying
            // on clear alone.
            Glide.with(imageView.getContext()).clear(imageView);
            imageView.setImageResource(R.drawable.place_holder_pic);
        }
    }

    @BindingAdapter("loadImageUrlWithoutDefaultPic")
    public static void loadImageUrlWithoutDefaultPic(final ImageView imageView,
                                                     String pitureUrl) {
        // Builds the same request as loadImageUrl. Only the empty case differs: the view is
        // cleared without setting the placeholder.
        if (!TextUtils.isEmpty(pitureUrl)) {
            Glide.with(imageView.getContext())
                    .load(pitureUrl)
                    .placeholder(R.drawable.place_holder_pic)
                    .error(R.drawable.place_holder_pic)
                    .fallback(R.drawable.place_holder_pic)
                    .dontAnimate()
                    .into(imageView);
        } else {
            Glide.with(imageView.getContext()).clear(imageView);
        }
    }

    @BindingAdapter("loadAvatarDefaultPic")
    public static void loadAvatarDefaultPic(final ImageView imageView,
                                            String pitureUrl) {
        // Loads with no placeholder, error or fallback drawable and no transition.
        if (!TextUtils.isEmpty(pitureUrl)) {
            Glide.with(imageView.getContext())
                    .load(pitureUrl)
                    .dontAnimate()
                    .into(imageView);
        } else {
            Glide.with(imageView.getContext()).clear(imageView);
        }
    }

    @BindingAdapter("loadLogoImageUrlWithDefaultPic")
    public static void loadLogoImageUrlWithDefaultPic(final ImageView imageView,
                                                      String pitureUrl) {
        if (!TextUtils.isEmpty(pitureUrl)) {
            // Uses the icon_user mipmap instead of the shared placeholder picture for loading,
            // error and fallback.
            Glide.with(imageView.getContext())
                    .load(pitureUrl)
                    .placeholder(R.mipmap.icon_user)
                    .error(R.mipmap.icon_user)
                    .fallback(R.mipmap.icon_user)
                    .dontAnimate()
                    .into(imageView);
        } else {
            Glide.with(imageView.getContext()).clear(imageView);
        }
    }

    @BindingAdapter("loadImageUrlWithRoundCorner")
    public static void loadImageUrlWithRoundCorner(final ImageView imageView,
                                                   String pitureUrl) {
        if (!TextUtils.isEmpty(pitureUrl)) {
            // Builds the same request, with the same empty handling, as
            // loadImageUrlWithoutDefaultPic.
            Glide.with(imageView.getContext())
                    .load(pitureUrl)
                    .placeholder(R.drawable.place_holder_pic)
                    .error(R.drawable.place_holder_pic)
                    .fallback(R.drawable.place_holder_pic)
                    .dontAnimate()
                    .into(imageView);
        } else {
            Glide.with(imageView.getContext()).clear(imageView);
        }
    }

    @BindingAdapter("loadImageUrlWithRoundCornerForSku")
    public static void loadImageUrlWithRoundCornerForSku(final ImageView imageView,
                                                         String pitureUrl) {
        if (!TextUtils.isEmpty(pitureUrl)) {
            // Uses the sku_default drawable instead of the shared placeholder for loading, error
            // and fallback.
            Glide.with(imageView.getContext())
                    .load(pitureUrl)
                    .placeholder(R.drawable.sku_default)
                    .error(R.drawable.sku_default)
                    .fallback(R.drawable.sku_default)
                    .dontAnimate()
                    .into(imageView);
        } else {
            Glide.with(imageView.getContext()).clear(imageView);
        }
    }

    @BindingAdapter("loadDefAccountAvatar")
    public static void loadDefAccountAvatar(final ImageView imageView,
                                            String pitureUrl) {
        // Builds the same request as loadAvatarDefaultPic under a different binding attribute.
        if (!TextUtils.isEmpty(pitureUrl)) {
            Glide.with(imageView.getContext())
                    .load(pitureUrl)
                    .dontAnimate()
                    .into(imageView);
        } else {
            Glide.with(imageView.getContext()).clear(imageView);
        }
    }


    @BindingAdapter("loadImageUrlWith20RoundCorner")
    public static void loadImageUrlWith20RoundCorner(final ImageView imageView,
                                                     String pitureUrl) {
        if (!TextUtils.isEmpty(pitureUrl)) {
            // bitmapTransform with RoundedCorners(20) rounds the decoded bitmap's corners with a
            // 20-pixel radius.
            Glide.with(imageView.getContext())
                    .load(pitureUrl)
                    .placeholder(R.drawable.place_holder_pic)
                    .error(R.drawable.place_holder_pic)
                    .fallback(R.drawable.place_holder_pic)
                    .dontAnimate()
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                    .into(imageView);
        } else {
            Glide.with(imageView.getContext()).clear(imageView);
        }
    }
}
