/*
 * Shows a set of images from the launching intent as a swipeable pager with a single-line strip of
 * thumbnails. initViews fills both adapters from the same image list, and setupListeners attaches
 * them and picks the starting page. A thumbnail tap comes back through onImageClick and moves the
 * pager to that index.
 */
package kg.eltavel.app.ui.image_viewer

import androidx.core.content.ContextCompat
import app.ui.base.BaseActivity
import callbacks.ImagePageCallback
import databinding.ActivityImageViewerBinding
import decorations.GridSpacingDecoration
import kg.eltavel.app.R
import kg.eltavel.app.data.Image
import kg.eltavel.app.ui.utils.SingleLineGridLayoutManager
import pager.PagerImageAdapter
import app.thumbnail.ThumbnailAdapter

class ImageViewerActivity : BaseActivity<ActivityImageViewerBinding>(),
	ThumbnailAdapter.ListItemCallback
{

	companion object
	{

		const val DEFAULT_POSITION = 0

	}


	private val thumbnailAdapter = ThumbnailAdapter( this )
	private val pagerAdapter = PagerImageAdapter()


	override fun createBinding() = ActivityImageViewerBinding
		.inflate( layoutInflater )

	override fun initViews()
	{
		// If there is no "ITEMS" extra, both adapters are left untouched. Any element that is not
		// an Image throws on the cast.
		intent
			.getParcelableArrayExtra( "ITEMS" )
			?.map { it as Image }
			?.let()
			{ images ->
				thumbnailAdapter.apply {
					// The "BRAND" flag is true when the intent does not carry it.
					showBrand = intent.getBooleanExtra( "BRAND", true );
					items.clear()
					items += images
					notifyDataSetChanged()
				}
				pagerAdapter.apply {
					items.clear()
					items += images
					notifyDataSetChanged()
				}
			}
	}

	override fun setupListeners(): Unit = with( requireBinding() )
	{
		appToolbar.setupWithTitleRes( this@ImageViewerActivity, R.string.viewing_photos )
		appToolbar.binding.toolbar.setNavigationIcon( ContextCompat.getDrawable( appToolbar.context, R.drawable.ic_close ) )

		rvThumbnails.apply {
			layoutManager = SingleLineGridLayoutManager( this@ImageViewerActivity )
			addItemDecoration( GridSpacingDecoration() )
			adapter = thumbnailAdapter
		}

		vpImages.apply {
			adapter = pagerAdapter
			registerOnPageChangeCallback( ImagePageCallback( this@ImageViewerActivity ) )

			// The adapter is attached first, so this position applies to it. With no "ID" extra
			// the pager opens at index 1, the second image.
			currentItem = intent.getIntExtra( "ID", 1 )
		}
	}

	override fun onImageClick( index: Int )
	{
		requireBinding().vpImages.currentItem = index
	}

}
