package androidx.databinding;

/**
 * Stands in for the interface the data binding compiler generates. It is empty because every
 * binding adapter of the app (CommonBindingAdapters) is static.
 */
public interface DataBindingComponent {
}
