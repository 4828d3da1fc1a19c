package androidx.databinding;

/** The app's binding component: its bindings use no adapter instances, so it has no members. */
public interface DataBindingComponent {
}
