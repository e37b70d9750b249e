/*
 * LinearLayout that inflates a title layout into itself, binds its title view and fills the title
 * from XML attributes. The constructor inflates without attaching, adds the inflated view, checks
 * that the required title view exists, and only then reads attributes. setTitle can replace the
 * text later.
 */
package views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.AppUtils;

import databinding.ViewAdvertDescGroupBinding;

import kg.eltavel.app.R;

import m4.x_2;

public class AdvertDescriptionGroupView extends LinearLayout {
   public final ViewAdvertDescGroupBinding binding;

   private final void setupView(AttributeSet attrs) {
      // The attribute set is resolved through the theme with the title/value attribute array, and
      // index 0 of that array is taken as the title.
      TypedArray array = this.getContext().getTheme().obtainStyledAttributes(attrs, AppUtils.titleValueAttrs, 0, 0);

      try {
         this.binding.tvTitle.setText(array.getString(0));
      } finally {
         array.recycle();
      }
   }

   public final void setTitle(String title) {
      TextView titleView = this.binding.tvTitle;
      // A null title clears the text instead of passing null to setText.
      if (title == null) {
         title = "";
      }

      titleView.setText(title);
   }

   public AdvertDescriptionGroupView(Context context, AttributeSet attrs) {
      super(context, attrs);
      View view = LayoutInflater.from(context).inflate(R.layout.view_advert_desc_group, this, false);
      this.addView(view);
      LinearLayout root = (LinearLayout)view;
      int titleId = R.id.tv_title;
      TextView titleView = (TextView)x_2.o(view, R.id.tv_title);
      // A null result means the layout lacks the title view, and the constructor then throws with
      // that id's resource name.
      if (titleView != null) {
         this.binding = new ViewAdvertDescGroupBinding(root, root, titleView, 0);
         // setupView writes to binding.tvTitle, so it must run after binding is assigned.
         this.setupView(attrs);
      } else {
         String resourceName = view.getResources().getResourceName(titleId);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
   }
}
