/*
 * Builds a list of advert parameters from the fragment arguments: each property group in the ITEMS
 * list becomes a titled group view, and each of its fields becomes a description row showing name
 * and value. createBinding must have run so initViews can reach the ll_params container through
 * the binding.
 */
package dorsato;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import app.ui.base.BaseViewBindingFragment;

import binding.ParamsListBinding;

import cd.i_2;

import java.util.ArrayList;
import java.util.Iterator;

import kg.eltavel.app.R;
import kg.eltavel.app.data.NameIdImpl;
import kg.eltavel.app.data.Property;
import kg.eltavel.app.data.PropertyGroups;
import kg.eltavel.app.ui.custom_views.AdvertDescriptionItem;

import m4.x_2;

import params.PropertyGroupView;

public final class ParamsListFragment extends BaseViewBindingFragment {
    public static final int defaultIndex = 0;
    public static final int defaultFlag = 0;

    @Override // app.ui.base.BaseViewBindingFragment
    public final q1.a_2 createBinding() {
        View inflate = l().inflate(R.layout.fragment_params_list, null, false);
        LinearLayout linearLayout = (LinearLayout) x_2.o(inflate, R.id.ll_params);
        if (linearLayout != null) {
            return new ParamsListBinding((NestedScrollView) inflate, linearLayout);
        }
        // Only the container is required; when it is absent the exception names ll_params.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.ll_params)));
    }

    /**
     * Clears the container and then rebuilds it, so repeated calls never duplicate groups; with no
     * arguments or no ITEMS list the container is just left empty.
     */
    @Override // app.ui.base.BaseViewBindingFragment
    public final void initViews() {
        ((ParamsListBinding) getVb()).llParams.removeAllViews();
        Bundle bundle = getArguments();
        // Each element is cast to PropertyGroups as it is read, so a list holding another
        // parcelable type fails at that cast.
        ArrayList parcelableArrayList = bundle == null ? null : bundle.getParcelableArrayList("ITEMS");
        if (parcelableArrayList != null) {
            Iterator it = parcelableArrayList.iterator();
            while (it.hasNext()) {
                PropertyGroups propertyGroups = (PropertyGroups) it.next();
                PropertyGroupView propertyGroupView = new PropertyGroupView(V());
                propertyGroupView.setTitle(propertyGroups.getName());
                ArrayList arrayList = new ArrayList();
                Iterator it2 = propertyGroups.getFields().iterator();
                while (it2.hasNext()) {
                    Property property = (Property) it2.next();
                    AdvertDescriptionItem advertDescriptionItem = new AdvertDescriptionItem(V(), null);
                    advertDescriptionItem.setTitle(i_2.k(property.getName(), ":"));
                    NameIdImpl value = property.getValue();
                    // A property without a value passes null rather than an empty string.
                    advertDescriptionItem.setValue(value == null ? null : value.getName());
                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height fitting the
                    // content.
                    ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
                    // An 8 dp top margin converted to pixels with the system density and
                    // truncated; e.g. density 2.75 gives 22 px.
                    layoutParams.setMargins(0, (int) (8 * Resources.getSystem().getDisplayMetrics().density), 0, 0);
                    advertDescriptionItem.setLayoutParams(layoutParams);
                    arrayList.add(advertDescriptionItem);
                }
                // Rows are collected first and added after all are built, so the group receives
                // them in field order.
                Iterator it3 = arrayList.iterator();
                while (it3.hasNext()) {
                    propertyGroupView.binding.container.addView((View) it3.next());
                }
                ((ParamsListBinding) getVb()).llParams.addView(propertyGroupView);
            }
        }
    }
}
