/* Stand-in for android.arch.lifecycle.LifecycleOwner (architecture components, not served by any
 * registry here), written from the app's calls: the generated bindings only pass it through
 * ViewDataBinding.setLifecycleOwner, so it is a marker; AppCompatActivity implements it, as the
 * real support activity does. No LiveData is used, so getLifecycle() is left out. */
package android.arch.lifecycle;

public interface LifecycleOwner {
}
