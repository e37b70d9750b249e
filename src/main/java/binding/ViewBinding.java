package binding;

/** Another name of androidx.viewbinding.ViewBinding (through its obfuscated name q1.a_2). */
public interface ViewBinding extends q1.a_2 {
}
