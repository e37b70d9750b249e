/*
 * Update callback for ProductsFragment's "UPDATE_LIST" receiver. Each invoke launches
 * ReloadPageCoroutine on the fragment's ProductsViewModel with false, where the fragment's first
 * load uses true, and then returns qc.j_2.a.
 */
package kg.eltavel.app.ui.main.fragments.products;

import cd.j_2;

import brilerix.ProductsViewModel;
import brilerix.ReloadPageCoroutine;

public final class ProductsRefreshAction extends j_2 implements bd.a_2 {
    public final ProductsFragment fragment;

    @Override
    public final Object invoke() {
        ProductsFragment fragment = this.fragment;
        ProductsViewModel vm = fragment.getViewModel();
        vm.launchInScope(new ReloadPageCoroutine(vm, null), false);
        return qc.j_2.a;
    }

    public ProductsRefreshAction(ProductsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
