/*
 * ConstraintLayout that inflates a round brand card, binds its card, check mark, logo and title,
 * and shows a brand's name and logo. setup stores the brand first, then picks an image source from
 * its id and thumbnail. Click listeners go to the inner card rather than this layout, and getBrand
 * fails if no brand was ever set.
 */
package views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import databinding.ViewRoundBrandBinding;

import kg.eltavel.app.R;
import kg.eltavel.app.data.Brand;
import kg.eltavel.app.data.Image;

import m4.x_2;

public class BrandRoundView extends ConstraintLayout {
   public final ViewRoundBrandBinding binding;
   public Brand brand;

   private final void setImage(int resId) {
      this.binding.ivLogo.setImageResource(resId);
   }

   private final void setImage(String url) {
      this.binding.ivLogo.setImageURI(url);
   }

   private final void setTitle(String title) {
      this.binding.tvTitle.setText(title);
   }

   public final Brand getBrand() {
      Brand brand = this.brand;
      if (brand == null) {
         // An unset brand is reported through cd.i_2.l with the field name, so this method never
         // returns null.
         cd.i_2.l("brand");
         throw null;
      }

      return brand;
   }

   public final void setBrand(Brand brand) {
      this.brand = brand;
   }

   @Override
   public void setOnClickListener(View.OnClickListener listener) {
      // Listeners are put on cvRoot instead of this layout, so they fire when the card is tapped.
      this.binding.cvRoot.setOnClickListener(listener);
   }

   public final void setup(Brand brand) {
      this.setBrand(brand);
      this.setTitle(this.getBrand().getName());
      int placeholder;
      // An empty id selects the blue placeholder without looking at the image at all.
      if (this.getBrand().getId().length() == 0) {
         placeholder = R.drawable.ic_blue_brand_placeholder;
      } else {
         Image image = this.getBrand().getImage();
         CharSequence thumbUrl;
         if (image != null) {
            thumbUrl = image.getThumbUrl();
         } else {
            thumbUrl = null;
         }

         boolean noThumb = false;
         // A missing image and an empty thumbnail URL both count as having no thumbnail and give
         // the plain brand placeholder.
         if (thumbUrl == null || thumbUrl.length() == 0) {
            noThumb = true;
         }

         if (noThumb) {
            placeholder = R.drawable.ic_barnd_placeholder;
         } else {
            // The URL is read again from the brand and is non-empty here, because the check above
            // has already passed.
            Image currentImage = this.getBrand().getImage();
            String url;
            if (currentImage != null) {
               url = currentImage.getThumbUrl();
            } else {
               url = null;
            }

            cd.i_2.c(url);
            this.setImage(url);
            // Returning here skips the placeholder call, so the URL image is not overwritten.
            return;
         }
      }

      this.setImage(placeholder);
   }

   public BrandRoundView(Context context, AttributeSet attrs) {
      super(context, attrs);
      // The view is inflated with attachToRoot false and then added explicitly, which makes this
      // layout its parent.
      View view = LayoutInflater.from(context).inflate(R.layout.view_round_brand, this, false);
      this.addView(view);
      // missingId follows the id being checked, so the exception names the first view absent from
      // the layout; for example, if iv_logo is missing, the message names iv_logo.
      int missingId = R.id.cv_root;
      CardView cvRoot = (CardView)x_2.o(view, R.id.cv_root);
      if (cvRoot != null) {
         missingId = R.id.iv_checked;
         ImageView ivChecked = (ImageView)x_2.o(view, R.id.iv_checked);
         if (ivChecked != null) {
            missingId = R.id.iv_logo;
            SimpleDraweeView ivLogo = (SimpleDraweeView)x_2.o(view, R.id.iv_logo);
            if (ivLogo != null) {
               missingId = R.id.tv_title;
               TextView tvTitle = (TextView)x_2.o(view, R.id.tv_title);
               if (tvTitle != null) {
                  this.binding = new ViewRoundBrandBinding((LinearLayout)view, cvRoot, ivChecked, ivLogo, tvTitle);
                  return;
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
