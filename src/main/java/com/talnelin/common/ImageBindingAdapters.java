/*
 * Supplies data-binding adapters that load a URL into an ImageView with Glide, plus two adapters
 * that pass an int straight to a view. For a non-empty URL each loader uses the same drawable as
 * placeholder, error and fallback image and turns off Glide's transition animation. For a null or
 * empty URL each loader first cancels any Glide request on the view, then either sets a default
 * drawable, sets a background, or leaves the view as Glide's clear left it.
 */
package com.talnelin.common;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

public class ImageBindingAdapters {

    @BindingAdapter("loadImageUrl")
    public static void loadImage(ImageView target, String url) {
        // TextUtils.isEmpty is true for both null and "", so either takes the else branch.
        if (!TextUtils.isEmpty(url)) {
            com.bumptech.glide.Glide.with(target.getContext())
                    .load(url)
                    .placeholder(R.drawable.place_holder_pic)
                    .error(R.drawable.place_holder_pic)
                    .fallback(R.drawable.place_holder_pic)
                    .dontAnimate()
                    .into(target);
        } else {
            // Clearing before setting the placeholder stops an earlier request still in flight for
            // this view from later replacing it.
            com.bumptech.glide.Glide.with(target.getContext()).clear(target);
            target.setImageResource(R.drawable.place_holder_pic);
        }
    }

    /**
     * Uses the temporary avatar drawable for loading and errors; an empty URL only cancels the
     * request and sets no drawable here.
     */
    @BindingAdapter(value = "loadImageUrlWithDefaultTemporaryPic")
    public static void loadImageWithDefaultTemporaryPic(ImageView target, String url) {
        if (!TextUtils.isEmpty(url)) {
            com.bumptech.glide.Glide.with(target.getContext())
                    .load(url)
                    .placeholder(R.drawable.icon_temporary_avatar)
                    .error(R.drawable.icon_temporary_avatar)
                    .fallback(R.drawable.icon_temporary_avatar)
                    .dontAnimate()
                    .into(target);
        } else {
            com.bumptech.glide.Glide.with(target.getContext()).clear(target);
        }
    }

    /**
     * Same pattern with the SKU default drawable; an empty URL likewise sets nothing after
     * clearing.
     */
    @BindingAdapter(value = "loadImageUrlWithRoundCornerForSku")
    public static void loadRoundCornerSkuImage(ImageView target, String url) {
        if (!TextUtils.isEmpty(url)) {
            com.bumptech.glide.Glide.with(target.getContext())
                    .load(url)
                    .placeholder(R.drawable.sku_default)
                    .error(R.drawable.sku_default)
                    .fallback(R.drawable.sku_default)
                    .dontAnimate()
                    .into(target);
        } else {
            com.bumptech.glide.Glide.with(target.getContext()).clear(target);
        }
    }

    @BindingAdapter(value = "loadImageUrlWithoutDefaultPic")
    public static void loadImageWithoutDefaultPic(ImageView target, String url) {
        // A non-empty URL still uses place_holder_pic for placeholder, error and fallback, exactly
        // like loadImage.
        if (!TextUtils.isEmpty(url)) {
            com.bumptech.glide.Glide.with(target.getContext())
                    .load(url)
                    .placeholder(R.drawable.place_holder_pic)
                    .error(R.drawable.place_holder_pic)
                    .fallback(R.drawable.place_holder_pic)
                    .dontAnimate()
                    .into(target);
        } else {
            // The empty case wipes both image and background, then shows camera_clipped as the
            // background rather than as the image.
            com.bumptech.glide.Glide.with(target.getContext()).clear(target);
            target.setImageBitmap(null);
            target.setImageDrawable(null);
            target.setBackground(null);
            target.setBackgroundResource(R.drawable.camera_clipped);
        }
    }

    /**
     * Lets android:src in layouts accept an int drawable resource id.
     */
    @BindingAdapter(value = "android:src")
    public static void setImageResource(ImageView imageView, int resource) {
        imageView.setImageResource(resource);
    }

    /**
     * Same as setImageResource; the generated stock-out bindings call it by this name.
     */
    public static void setImage(ImageView imageView, int resource) {
        setImageResource(imageView, resource);
    }

    /**
     * The int is treated as a packed colour value, not as a colour resource id, so it must already
     * be resolved before binding.
     */
    @BindingAdapter(value = "android:textColor")
    public static void setTextColor(TextView textView, int color) {
        textView.setTextColor(color);
    }
}
