package views;

/** Another name of androidx.viewbinding.ViewBindings (through binder.ViewBinder). */
public class ViewBinder extends binder.ViewBinder {
}
