package widgets;

import kg.eltavel.app.data.Brand;
import kg.eltavel.app.ui.custom_views.BrandGroupView;

import views.BrandClickListener;

/** The name BrandGroupView gives views/BrandClickListener (a tap on one brand of the row). */
public class BrandItemClickListener extends BrandClickListener {

    public BrandItemClickListener(BrandGroupView brandGroupView, BrandItemView brandView, Brand brand) {
        super(brandGroupView, brandView, brand);
    }
}
