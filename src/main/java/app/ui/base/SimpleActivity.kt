package app.ui.base

/** The name ObserverAdapter uses for the base screen with the progress dialog. */
typealias SimpleActivity<VB> = BaseActivity<VB>
