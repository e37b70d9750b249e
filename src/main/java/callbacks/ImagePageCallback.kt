package callbacks

import androidx.viewpager2.widget.ViewPager2
import app.thumbnail.ThumbnailAdapter
import app.thumbnail.ThumbnailViewHolder
import kg.eltavel.app.ui.image_viewer.ImageViewerActivity

/**
 * Follows the image viewer's pager with its thumbnails: the thumbnail of the page shown is
 * scrolled into view and highlighted, the one highlighted before goes back to grey.
 */
class ImagePageCallback(private val activity: ImageViewerActivity) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        val rvThumbnails = activity.requireBinding().rvThumbnails
        // Without a ThumbnailAdapter the page change leaves the thumbnails as they are.
        val adapter = rvThumbnails.adapter as? ThumbnailAdapter ?: return
        rvThumbnails.scrollToPosition(position)
        // The thumbnail's row may be laid out only after the scroll, so it is looked up then.
        rvThumbnails.post {
            // The old holder is cleared first, so reselecting the same position ends highlighted.
            adapter.holder?.setHighlighted(false)
            val holder = rvThumbnails.findViewHolderForAdapterPosition(position) as? ThumbnailViewHolder
            // If the row is still not laid out, holder is null: nothing is highlighted and
            // adapter.holder becomes null.
            holder?.setHighlighted(true)
            adapter.holder = holder
        }
    }
}
