package dialogs

/** The name ObserverAdapter uses for the bottom sheet that shows a fragment (one class). */
typealias FragmentDialog<F> = sheets.BottomSheetLauncher<F>
