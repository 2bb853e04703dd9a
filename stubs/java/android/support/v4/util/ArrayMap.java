/* Stand-in for android.support.v4.util.ArrayMap (support library v4 after r7, not served by any
 * registry here), written from the app's calls: a Map, here a HashMap (iteration order differs). */
package android.support.v4.util;

import java.util.HashMap;

public class ArrayMap<K, V> extends HashMap<K, V> {
}
