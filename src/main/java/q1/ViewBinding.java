package q1;

/** A second obfuscated name of androidx.viewbinding.ViewBinding. */
public interface ViewBinding extends a_2 {
}
