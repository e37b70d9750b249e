/*
 * Click handler for one brand view inside a BrandGroupView. In checked-container mode a click
 * toggles that view's selection; otherwise the group's onClick callback receives the brand.
 */
package views;

import android.view.View;

import kg.eltavel.app.data.Brand;
import kg.eltavel.app.ui.custom_views.BrandGroupView;

public class BrandClickListener implements View.OnClickListener {
   public final BrandGroupView brandGroupView;
   public final BrandRoundView brandView;
   public final Brand brand;

   public BrandClickListener(BrandGroupView brandGroupView, BrandRoundView brandView, Brand brand) {
      this.brandGroupView = brandGroupView;
      this.brandView = brandView;
      this.brand = brand;
   }

   @Override
   public final void onClick(View view) {
      BrandGroupView brandGroupView = this.brandGroupView;
      // The mode flag is read on each click, so a later change of mode affects listeners already
      // attached.
      if (brandGroupView.checkedContainer) {
         brandGroupView.toggleSelection(this.brandView);
      } else {
         brandGroupView.onClick.invoke(this.brand);
      }
   }
}
