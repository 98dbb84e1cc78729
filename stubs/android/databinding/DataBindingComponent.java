package android.databinding;

/**
 * Stands in for android.databinding.DataBindingComponent, which the data-binding compiler generates
 * into an app. Every binding adapter of this app is static, so the component carries no getters.
 */
public interface DataBindingComponent {
}
