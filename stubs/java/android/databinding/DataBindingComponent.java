/* Stand-in for the data binding runtime's android.databinding.DataBindingComponent (not served by any
   registry here): written from the app's generated bindings, which only pass it along. */
package android.databinding;

public interface DataBindingComponent {
}
