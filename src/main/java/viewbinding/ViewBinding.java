package viewbinding;

/**
 * A second name the app's hand-written bindings use for androidx.viewbinding.ViewBinding (as
 * q1.a_2, the name the base screens take).
 */
public interface ViewBinding extends q1.a_2 {
}
