/*
 * Checks the generated data-binding mapper against the app's R.layout and BR constants under
 * Robolectric. setUp builds an activity so the inflater has a real context. The first test walks
 * every R.layout field, asks the mapper for the key "layout/<name>_0", inflates the layout through
 * DataBindingUtil and compares the binding's class with a name built from the layout name, then
 * checks each BR id converts back to its field name. The second test hands the mapper views whose
 * root tag belongs to another layout or is missing, and expects each to be refused.
 */
package android.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.alvabex.BR;
import com.alvabex.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/** Every data-bound layout gets its own binding class; a wrong or missing root tag is refused. */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();
    private LayoutInflater inflater;

    @Before
    public void setUp() {
        // setup() drives the activity through create, start and resume before its context is used
        // for inflating.
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        inflater = LayoutInflater.from(activity);
    }

    /**
     * Builds the expected binding class name by splitting on underscores and capitalising the
     * first letter of each part, so item_home_page becomes the databinding package plus
     * ItemHomePageBinding.
     */
    private static String bindingName(String layout) {
        StringBuilder sb = new StringBuilder("com.alvabex.databinding.");
        for (String part : layout.split("_")) {
            // Leading or doubled underscores make split yield empty parts, and charAt(0) would
            // throw on them.
            if (!part.isEmpty()) {
                sb.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        return sb.append("Binding").toString();
    }

    @Test
    public void eachLayoutInflatesToItsBinding() throws Exception {
        int bound = 0;
        for (Field field : R.layout.class.getFields()) {
            int layoutId = field.getInt(null);
            String name = field.getName();
            // The mapper knows a bound layout only by its tag string "layout/<name>_0"; a result
            // of 0 marks a plain layout.
            int mapped = mapper.getLayoutId("layout/" + name + "_0");
            // With attachToParent false the FrameLayout only supplies layout params, and the
            // binding wraps the inflated root itself.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, new FrameLayout(inflater.getContext()), false);
            if (mapped == 0) {
                // a plain layout has no binding
                assertNull(name, binding);
                continue;
            }
            assertEquals(name, layoutId, mapped);
            assertEquals(name, bindingName(name), binding.getClass().getName());
            bound++;
        }
        // The total pins the number of data-bound layouts, so adding or removing one must update
        // this figure.
        assertEquals(93, bound);

        // Each BR constant must map back to its own field name, so the mapper's id-to-name table
        // has to match BR.
        for (Field field : BR.class.getFields()) {
            assertEquals(field.getName(), mapper.convertBrIdToString(field.getInt(null)));
        }
    }

    @Test
    public void wrongOrMissingTagIsRefused() {
        // The plain inflater still leaves the layout's root tag on the view, which the mapper
        // reads when asked for a binder.
        View view = inflater.inflate(R.layout.item_home_page, null);
        try {
            // The view carries item_home_page's tag but another layout id is passed, so the
            // message must name the tag it actually found.
            mapper.getDataBinder(null, view, R.layout.item_instructions_list);
            fail("a view of another layout was bound");
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("layout/item_home_page_0"));
        }
        // With the tag cleared the view no longer looks data-bound.
        view.setTag(null);
        try {
            mapper.getDataBinder(null, view, R.layout.item_home_page);
            fail("a view without tag was bound");
        } catch (RuntimeException e) {
            assertEquals("view must have a tag", e.getMessage());
        }
        try {
            DataBindingUtil.bind(view);
            fail("a view without tag was bound");
        } catch (IllegalArgumentException expected) {
            // not a binding layout
        }
        // Without the _0 suffix the key is unknown, so lookups need the exact tag form.
        assertEquals(0, mapper.getLayoutId("layout/item_home_page"));
    }
}
