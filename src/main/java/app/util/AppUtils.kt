package app.util

import app.di.definition.SingleFactoryDefinition
import kg.eltavel.app.R

/**
 * The app's shared helpers: the view-model flag its DI definitions set, and the attribute arrays
 * of its custom views.
 */
object AppUtils {

    @JvmStatic
    fun SingleFactoryDefinition.markAsViewModel() {
        this.options.value["isViewModel"] = true
    }

    @JvmField
    val titleValueAttrs = intArrayOf(R.attr.title, R.attr.value);
    @JvmField
    val titleValueAttrsCopy = intArrayOf(R.attr.title, R.attr.value);

    @JvmField
    val rippleButtonAttrs = intArrayOf(
        R.attr.rb_color,
        R.attr.rb_delay,
        R.attr.rb_duration,
        R.attr.rb_radius,
        R.attr.rb_rippleAmount,
        R.attr.rb_scale,
        R.attr.rb_strokeWidth,
        R.attr.rb_type
    );

    @JvmField
    val titleAttrs = intArrayOf(R.attr.title);
}
