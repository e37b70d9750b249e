package kg.eltavel.app.ui.advert_detail

import android.widget.EditText
import bb.ToolbarSearchViewBinding
import compat.CompatActivity
import kg.eltavel.app.data.Advert
import kg.eltavel.app.data.Image
import kg.eltavel.app.ui.custom_views.AppToolbar

/*
 * The members DetailActivity calls in another form than they are declared: Advert's getters
 * (Kotlin functions, not properties), AppToolbar's static set-up and the search field.
 */

val Advert.advImages: List<Image> get() = getAdvImages()

/**
 * Calls the getter on every read; nothing is cached.
 */
val Advert.brandWithModel: String get() = getBrandWithModel()

val Advert.storageWithColor: String get() = getStorageWithColor()

val Advert.primaryParamsDescription: String get() = getPrimaryParamsDescription()

/**
 * Passes this as the static method's first argument.
 */
fun AppToolbar.setupWithTitle(activity: CompatActivity, title: String) =
    AppToolbar.setupWithTitle(this, activity, title)

/**
 * The same EditText object as etSearch, not a copy.
 */
val ToolbarSearchViewBinding.input: EditText get() = etSearch
