/*
 * A horizontal row of BrandItemView children built from a brand list, with the current selection
 * marked by its check image. setup rebuilds the row, and when withAdditional is set it appends an
 * extra brand named by the other string at position OTHER_POSITION. Each item gets a
 * BrandClickListener. selectItem moves the check mark and passes the chosen Brand to onClick.
 * selectBrand selects by id and falls back to the extra brand. setEnabled swaps every item's
 * listener and opacity, and clearSelection hides the mark without calling onClick.
 */
package kg.eltavel.app.ui.custom_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ext.KotlinExt;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kg.eltavel.app.R;
import kg.eltavel.app.data.Brand;
import kg.eltavel.app.data.NameId;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import views.ViewChildIterator;

import views.BrandClickListener;
import widgets.BrandItemView;

public final class BrandGroupView extends LinearLayout {

    public boolean checkedContainer;

    /**
     * Starts as DefaultOnClick, which ignores the brand, so selectItem can call it before any
     * handler is set.
     */
    public Function1<? super Brand, Unit> onClick = DefaultOnClick.INSTANCE;
    /**
     * One params object is shared by every item. With equal weights the items split the row width
     * evenly.
     */
    public final WeightedLayoutParams itemParams = new WeightedLayoutParams();
    /**
     * The item whose check image is shown, or null.
     */
    public BrandItemView selectedItem;

    // Position given to the extra "other" brand
    public final int OTHER_POSITION = 999999;

    /**
     * Read only by setup, so it must be set before setup is called for the extra brand to appear.
     */
    public boolean withAdditional;

    public BrandGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set after the superclass has read the XML attributes, so horizontal orientation wins
        // over them.
        setOrientation(LinearLayout.HORIZONTAL);
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    public final void selectBrand(NameId nameId) {
        // Every child whose brand id equals nameId's is selected in turn, so with duplicate ids
        // the last match stays selected and onClick runs once per match. Objects.equals makes two
        // null ids match.
        boolean found = false;
        Iterator<View> it = new ViewChildIterator(this);
        while (it.hasNext()) {
            View next = it.next();
            BrandItemView brandItemView = next instanceof BrandItemView ? (BrandItemView) next : null;
            if (brandItemView != null) {
                if (Objects.equals(brandItemView.getBrand().getId(), nameId.getId())) {
                    selectItem(brandItemView);
                    found = true;
                }
            }
        }
        // The fallback runs only when no id matched and nothing was selected before; otherwise the
        // earlier selection stays.
        if (found || this.selectedItem != null) {
            return;
        }
        // Nothing matched: fall back to the "other" brand
        Iterator<View> it2 = new ViewChildIterator(this);
        Object obj = null;
        while (true) {
            if (!it2.hasNext()) {
                break;
            }
            Object next2 = it2.next();
            View view = (View) next2;
            if (view instanceof BrandItemView) {
                BrandItemView brandItemView2 = (BrandItemView) view;
                Brand brand;
                // The first child at OTHER_POSITION is taken. That brand exists only if setup ran
                // with withAdditional; without it, nothing is selected.
                if ((brand = brandItemView2.getBrand()) != null && brand.getPosition() == this.OTHER_POSITION) {
                    obj = next2;
                    break;
                }
            }
        }
        View view3 = (View) obj;
        if (view3 == null) {
            return;
        }
        selectItem((BrandItemView) view3);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        Iterator<View> it = new ViewChildIterator(this);
        while (it.hasNext()) {
            View next = it.next();
            BrandItemView brandItemView = next instanceof BrandItemView ? (BrandItemView) next : null;
            if (brandItemView != null) {
                // Disabling drops each listener; enabling creates a new one for the item's current
                // brand.
                brandItemView.setOnClickListener(enabled ? new BrandClickListener(this, brandItemView, brandItemView.getBrand()) : null);
                brandItemView.setAlpha(enabled ? 1.0f : 0.5f);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public final Function1<Brand, Unit> getOnClick() {
        return (Function1<Brand, Unit>) this.onClick;
    }

    public final boolean getWithAdditional() {
        return this.withAdditional;
    }

    public final void setCheckedContainer(boolean checkedContainer) {
        this.checkedContainer = checkedContainer;
    }

    public final void setOnClick(Function1<? super Brand, Unit> function1) {
        this.onClick = function1;
    }

    public final void setup(List<Brand> list) {
        // The extra brand is added to the caller's list itself, so that list must allow add.
        if (this.withAdditional) {
            // The extra brand gets only a name and a position; its id is whatever Brand's
            // constructor leaves.
            Brand brand = new Brand();
            String string = getContext().getString(R.string.other);
            brand.setName(string);
            brand.setPosition(this.OTHER_POSITION);
            list.add(brand);
        }
        // Old items are removed, and with them the selection.
        removeAllViews();
        // The selection is cleared along with the removed items, so a new list starts unselected.
        this.selectedItem = null;
        Iterator<Brand> it = list.iterator();
        while (it.hasNext()) {
            Brand next = it.next();
            Context context = getContext();
            BrandItemView brandItemView = new BrandItemView(context, null);
            brandItemView.setup(next);
            brandItemView.setOnClickListener(new BrandClickListener(this, brandItemView, next));
            brandItemView.setLayoutParams(this.itemParams);
            addView(brandItemView);
        }
    }

    public final void setWithAdditional(boolean withAdditional) {
        this.withAdditional = withAdditional;
    }

    /** The name the filter's reset calls for {@link #clearSelection()}. */
    public final void clear() {
        clearSelection();
    }

    public final void clearSelection() {
        BrandItemView brandItemView = this.selectedItem;
        if (brandItemView != null) {
            ImageView imageView = brandItemView.binding.ivChecked;
            KotlinExt.show(imageView, false);
        }
        this.selectedItem = null;
    }

    /** The name views/BrandClickListener calls selectItem by (its items are BrandItemViews). */
    public final void toggleSelection(views.BrandRoundView brandView) {
        selectItem((BrandItemView) brandView);
    }

    public final void selectItem(BrandItemView brandItemView) {
        // Tapping the already selected item does nothing, except for the OTHER_POSITION brand,
        // which is reselected and reported again.
        if (Objects.equals(this.selectedItem, brandItemView) && brandItemView.getBrand().getPosition() != this.OTHER_POSITION) {
            return;
        }
        BrandItemView brandItemView2 = this.selectedItem;
        // The previous mark is hidden before the new one is shown, so only one check is visible.
        if (brandItemView2 != null) {
            ImageView imageView = brandItemView2.binding.ivChecked;
            KotlinExt.show(imageView, false);
        }
        this.selectedItem = brandItemView;
        if (brandItemView != null) {
            ImageView imageView2 = brandItemView.binding.ivChecked;
            KotlinExt.show(imageView2, true);
        }
        // onClick runs on every selection change, including fallback selections made by
        // selectBrand.
        Function1<? super Brand, Unit> function1 = this.onClick;
        BrandItemView brandItemView3 = this.selectedItem;
        function1.invoke(brandItemView3.getBrand());
    }
}
