/*
 * Static helpers that bindings call to attach click listeners and to load images into views;
 * @JvmStatic lets generated Java call them without going through the object instance.
 */
package bindingadapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide

object ViewBindingAdapter {
    @JvmStatic
    fun setOnClick(view: View, listener: View.OnClickListener?) {
        view.setOnClickListener(listener)
    }

    /** Loads [url] into [view] with Glide, showing [placeholder] until it comes and [error] if it fails. */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?, placeholder: Drawable?, error: Drawable?) {
        // A null error drawable falls back to the placeholder, so a failed load still shows the
        // placeholder image.
        Glide.with(view).load(url).placeholder(placeholder).error(error ?: placeholder).into(view)
    }
}
