package app.di;

import kg.eltavel.app.data.TempStorage;
import brilerix.ProductsViewModel;
import app.network.repositories.MainRepo;

/**
 * Creates ProductsViewModel from MainRepo and TempStorage; TempStorage needs a definition in a module
 * loaded alongside these.
 */
public final class TempStorageViewModelProvider extends cd.j_2 implements bd.p_2 {
    public static final TempStorageViewModelProvider INSTANCE = new TempStorageViewModelProvider();

    public TempStorageViewModelProvider() {
        super(2);
    }

    @Override // bd.p_2
    public final Object invoke(Object p1, Object p2) {
        ye.b_2 viewModel = (ye.b_2) p1;
        we.a_2 it = (we.a_2) p2;
        cd.i_2.f("$this$viewModel", viewModel);
        cd.i_2.f("it", it);
        return new ProductsViewModel((MainRepo) viewModel.a(null, cd.u.a(MainRepo.class), null), (TempStorage) viewModel.a(null, cd.u.a(TempStorage.class), null));
    }
}
