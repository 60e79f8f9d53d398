/*
 * Tests product search from the Home tab. The typed word is sent when the search button is tapped,
 * the results list one text line per good, and searched words are kept in a history grid that the
 * next opening of the activity shows. Tapping a history entry repeats that search. The second test
 * covers a blank word, refused before any request, and a word that finds no goods.
 */
package darkblue.com.skyline.UI.Activity.Home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import darkblue.com.skyline.R;
import shopserver.ServerTestSupport;

@RunWith(RobolectricTestRunner.class)
public class HomeSearchActivityTest {

    /**
     * Calls ServerTestSupport.server() before the activity is built; these tests neither log a
     * buyer in nor seed anything.
     */
    static HomeSearchActivity open() {
        ServerTestSupport.server();
        return Robolectric.buildActivity(HomeSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeSearchActivity.class)).setup().get();
    }

    /**
     * Returns the results list without waiting; callers wait for its adapter, which stays null
     * until results arrive.
     */
    static ListView search(HomeSearchActivity search, String word) {
        ((EditText) search.findViewById(R.id.et_search)).setText(word);
        search.findViewById(R.id.tv_search).performClick();
        return (ListView) search.findViewById(R.id.listview);
    }

    @Test
    public void aWordFindsGoodsAndJoinsTheHistoryShownNextTime() {
        ListView results = search(open(), "小米");
        ServerTestSupport.awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return results.getAdapter() != null;
            }
        });
        assertEquals(1, results.getAdapter().getCount());
        // Each result is one string: the name, two spaces, the price after ￥, a line break, then
        // the shop name.
        assertEquals("小米 6 亮白色 64G  ￥2499.0\n华强北数码批发", results.getAdapter().getItem(0));

        // A new activity instance reads the saved history, so the first search must already have
        // stored 小米.
        HomeSearchActivity again = open();
        GridView history = (GridView) again.findViewById(R.id.gv_search_history);
        assertEquals(1, history.getAdapter().getCount());
        assertEquals("小米", history.getAdapter().getItem(0));
        shadowOf(history).performItemClick(0);
        ListView found = (ListView) again.findViewById(R.id.listview);
        ServerTestSupport.awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return found.getAdapter() != null;
            }
        });
        assertEquals(1, found.getAdapter().getCount());
    }

    @Test
    public void anEmptyWordIsRefusedAndAWordWithoutGoodsSaysSo() {
        HomeSearchActivity search = open();
        // A word of only spaces counts as empty: the toast appears at once and no adapter is set.
        ListView results = search(search, "  ");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertNull(results.getAdapter());

        search(search, "诺基亚");
        ServerTestSupport.awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return "没有找到相关商品".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        assertEquals(0, results.getAdapter().getCount());
        // Of the blank word and the word without goods, exactly one ends up in the history that a
        // new activity shows.
        assertEquals(1, ((GridView) open().findViewById(R.id.gv_search_history)).getAdapter().getCount());
    }
}
