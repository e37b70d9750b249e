package pager

import android.graphics.Bitmap
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.facebook.common.executors.UiThreadImmediateExecutorService
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSource
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.request.ImageRequest
import kg.eltavel.app.data.Image
import ui.bindings.DoubleZoomageBinding

/**
 * The image viewer's pages: one zoomable image a page, loaded from the image's full-size URL (its
 * thumbnail when it has none).
 */
class PagerImageAdapter : RecyclerView.Adapter<PagerImageAdapter.PageHolder>() {

    val items: MutableList<Image> = mutableListOf()

    class PageHolder(val binding: DoubleZoomageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder =
        PageHolder(DoubleZoomageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        val image = items[position]
        val view = holder.binding.firstImage
        // Cleared first so that a reused page never shows its previous image while the new one
        // loads.
        view.setImageDrawable(null)
        // Marks the position this view shows now. The callback compares it and drops bitmaps that
        // arrive for an earlier binding.
        view.tag = position
        // With neither URL the page stays blank.
        val url = image.imageUrl ?: image.thumbUrl ?: return
        // ZoomageView is a plain ImageView, so the bitmap comes from Fresco's pipeline; the page
        // may have been rebound to another image by the time it arrives.
        Fresco.getImagePipeline()
            .fetchDecodedImage(ImageRequest.fromUri(Uri.parse(url)), null)
            .subscribe(object : BaseBitmapDataSubscriber() {
                // Runs on the UI thread through the executor passed below, so touching the view
                // here is allowed.
                override fun onNewResultImpl(bitmap: Bitmap?) {
                    // The pipeline recycles its bitmap after this call, so the view keeps a copy.
                    if (bitmap != null && view.tag == position) {
                        // The copy keeps the bitmap's config. A bitmap with a null config is
                        // copied as ARGB_8888.
                        view.setImageBitmap(bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, false))
                    }
                }

                // A failed load leaves the page blank.
                override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {
                }
            }, UiThreadImmediateExecutorService.getInstance())
    }

    override fun getItemCount(): Int = items.size
}
