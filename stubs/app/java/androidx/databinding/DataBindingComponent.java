package androidx.databinding;

/**
 * Stand-in for the data-binding runtime's DataBindingComponent (the runtime is not served). The
 * app's bindings use no custom adapters, so it declares nothing.
 */
public interface DataBindingComponent {
}
