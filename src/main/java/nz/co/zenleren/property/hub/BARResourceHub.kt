/*
 * Gives code outside the UI access to app resources through the injected application Context, as
 * one shared instance; each method is a single lookup by resource id of a string, colour, boolean
 * or drawable.
 */
package nz.co.zenleren.property.hub

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BARResourceHub @Inject constructor(
    @param:ApplicationContext val context: Context
) {

    fun getString(stringRes: Int): String {
        return context.getString(stringRes)
    }

    /**
     * formatArgs are spread into Context.getString, which fills them into the resource's format
     * placeholders in order.
     */
    fun getString(resId: Int, vararg formatArgs: Any?): String {
        return context.getString(resId, *formatArgs)
    }

    fun getColor(id: Int): Int {
        return ContextCompat.getColor(context, id)
    }

    fun getBoolean(id: Int): Boolean {
        return context.resources.getBoolean(id)
    }

    /**
     * No theme is passed, so theme attributes inside the drawable are not resolved against one.
     */
    fun getDrawable(soldDrawableRes: Int): Drawable? {
        return ResourcesCompat.getDrawable(context.resources, soldDrawableRes, null)
    }

}
