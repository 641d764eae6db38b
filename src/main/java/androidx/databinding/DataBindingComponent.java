package androidx.databinding;

/**
 * Generated per app by the data-binding compiler (written here in that form): the app declares no
 * BindingAdapter instance methods, so the component has no getters.
 */
public interface DataBindingComponent {
}
