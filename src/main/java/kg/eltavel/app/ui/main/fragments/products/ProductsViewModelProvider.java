package kg.eltavel.app.ui.main.fragments.products;

import androidx.fragment.app.Fragment;

import cd.j_2;
import cd.u;

import brilerix.ProductsViewModel;

public final class ProductsViewModelProvider extends j_2 implements bd.a_2 {

    public final Fragment owner;
    public final bd.a_2 storeProvider;

    public ProductsViewModelProvider(Fragment owner, ProductsStoreProvider storeProvider) {
        super(0);
        this.owner = owner;
        this.storeProvider = storeProvider;
    }

    @Override
    public final Object invoke() {
        // Resolves ProductsViewModel for this fragment through the store provider, so each call returns
        // the model from that store.
        return y2.a_2.q(this.owner, this.storeProvider, u.a(ProductsViewModel.class));
    }
}
