package androidx.databinding;

/**
 * The component interface of the app's binding adapters. The app declares no instance binding
 * adapters, so it has no getters.
 */
public interface DataBindingComponent {
}
