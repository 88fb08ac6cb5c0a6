package androidx.databinding;

/**
 * The binding component type the data-binding compiler generates per app. This app's layouts call
 * no instance binding adapters, so it declares no getters.
 */
public interface DataBindingComponent {
}
