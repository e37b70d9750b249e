package sorting;

/** The name the result list shows the sort sheet (SortingFragment) by. */
public final class SortDialog extends SortingFragment {
}
