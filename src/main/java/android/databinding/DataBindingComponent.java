package android.databinding;

/** Supplied by the app (the data binding library leaves it to the app); no binding adapters need components. */
public interface DataBindingComponent {
}
