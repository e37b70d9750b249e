/*
 * State object for resuming DetailViewModel.loadSimilar. g records the value it receives in
 * result, then calls loadSimilar again, passing itself along with the viewModel kept from
 * construction.
 */
package dorsato.handlers;

/* compiled from: DetailVm.kt */
@vc.e_2(c = "kg.eltavel.app.ui.advert_detail.DetailVm", f = "DetailVm.kt", l = {34}, m = "getSimilarAdverts")
public final class SimilarAdvertsContinuation extends vc.c {
    public final DetailViewModel viewModel;
    public Object result;
    public int label;

    public SimilarAdvertsContinuation(DetailViewModel detailViewModel, tc.d_2<? super SimilarAdvertsContinuation> continuation) {
        super(continuation);
        this.viewModel = detailViewModel;
    }

    @Override
    public final Object g(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit: a label of 1 becomes -2147483647,
        // with the low bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return DetailViewModel.loadSimilar(this.viewModel, null, this);
    }
}
