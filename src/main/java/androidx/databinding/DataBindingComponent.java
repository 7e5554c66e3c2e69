package androidx.databinding;

/**
 * The binding-adapter component that the data-binding compiler would generate for the app. The app
 * declares no instance binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
