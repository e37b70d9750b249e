package views;

/** Another name of the app's text helpers (through extensions.Extensions). */
public class EditTextExtensions extends extensions.Extensions {
}
