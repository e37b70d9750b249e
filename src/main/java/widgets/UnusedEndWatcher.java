package widgets;

import kg.eltavel.app.ui.custom_views.CustomEditText;

import views.CharSuffixWatcher;

/** The name CustomEditText gives views/CharSuffixWatcher. */
public class UnusedEndWatcher extends CharSuffixWatcher {

    public UnusedEndWatcher(CustomEditText editText) {
        super(editText);
    }
}
