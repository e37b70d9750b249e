package viewmodel;

/** Another name of fragment-ktx's createViewModelLazy (through viewmodels.ViewModelDelegates). */
public class ViewModelDelegates extends viewmodels.ViewModelDelegates {
}
