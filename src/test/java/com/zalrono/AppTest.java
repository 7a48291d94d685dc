/*
 * Drives MainActivity under Robolectric against the in-memory Firestore. Each test writes JSON
 * data to a temporary file, starts the activity on it, and picks menu items. It then checks which
 * fragment fills nav_host_fragment and which texts the screen shows. start and startOn can run
 * again within one test to restart on other data. Launch.idle must follow each step that commits a
 * fragment, so the views exist before they are read.
 */
package com.zalrono;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.zalrono.ui.gallery.GalleryFragment;
import com.zalrono.ui.home.HomeFragment;
import com.zalrono.ui.send.SendFragment;
import com.zalrono.ui.share.ShareFragment;
import com.zalrono.ui.shillong.ShillongFragment;
import com.zalrono.ui.slideshow.SlideshowFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Gives each of the ten row fields a distinct value, so the order of the shown texts proves
     * the binding order. The single quotes are accepted by the lenient org.json parser.
     */
    private static final String TEN = "'title': 'T', 'h': 'H', 'h1': '1', 'h2': '2', 'e': 'E', 'e1': '3', 'e2': '4', 'd': 'D', 'd1': '5', 'd2': '6'";

    /**
     * Each data file lives in this folder, and the rule deletes it after the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    /** Starts the app on this data, as the README's start does on its file. */
    private void start(String json) throws Exception {
        File data = folder.newFile();
        Files.write(data.toPath(), json.getBytes("UTF-8"));
        startOn(data.getPath());
    }

    private void startOn(String path) {
        // The property must be set before getInstance runs. terminate drops the cached instance
        // and its listeners, so the next getInstance reads this file, and fragments from an
        // earlier start stop hearing changes.
        System.setProperty("firestore.data", path);
        FirebaseFirestore.getInstance().terminate();
        // setup() runs create, start and resume, so HomeFragment is committed. Its transaction
        // only runs once idle() drains the looper.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        Launch.idle();
    }

    private void open(int item) {
        // Clicking a menu item goes through onOptionsItemSelected. The resulting commit is
        // asynchronous, hence the idle.
        shadowOf(activity).clickMenuItem(item);
        Launch.idle();
    }

    private Class<?> screen() {
        // Returns the class of the fragment now in the container. This throws NullPointerException
        // if no fragment is there.
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getClass();
    }

    private List<String> shown(int id) {
        return Launch.texts(activity.findViewById(id));
    }

    private List<String> header() {
        // The date and note are single TextViews, so element 0 of each is their whole text.
        return asList(shown(R.id.gallery_date).get(0), shown(R.id.gallery_note).get(0));
    }

    private int banners() {
        // The count is 1 when the screen added its single AdView to the container.
        return ((ViewGroup) activity.findViewById(R.id.banner_container)).getChildCount();
    }

    private CollectionReference collection(String name) {
        return FirebaseFirestore.getInstance().collection(name);
    }

    /**
     * Takes alternating keys and values, e.g. ("cDate", 2, "cNote", "M") gives {cDate=2, cNote=M}.
     * An odd count overruns the array, and a repeated key keeps its last value.
     */
    private static Map<String, Object> fields(Object... keysAndValues) {
        Map<String, Object> fields = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            fields.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return fields;
    }

    @Test
    public void startsOnHomeAndTheMenuOpensEachScreen() throws Exception {
        start("{}");
        assertEquals(HomeFragment.class, screen());
        // The items run from Gallery and end on Home, so every click switches to a different
        // screen, including the way back to the first one.
        int[] items = {R.id.nav_gallery, R.id.nav_slideshow, R.id.nav_shillong, R.id.nav_share, R.id.nav_send, R.id.nav_home};
        List<Class<?>> screens = asList(GalleryFragment.class, SlideshowFragment.class, ShillongFragment.class,
                ShareFragment.class, SendFragment.class, HomeFragment.class);
        for (int i = 0; i < items.length; i++) {
            open(items[i]);
            assertEquals(screens.get(i), screen());
        }
    }

    @Test
    public void homeListsItsDocumentsInIdOrder() throws Exception {
        // The JSON lists document 2 first, but the ids are sorted, so A comes first. That sort is
        // by string, so an id "10" would come before "2". Document 1 has only a title, and the
        // test expects its six other fields to show as empty text.
        start("{'Home': {'2': {'title': 'B', 'f': 'F', 's': 'S', 't1': '1', 't2': '2', 'r1': '3', 'r2': '4'}, '1': {'title': 'A'}}}");
        assertEquals(asList("A", "", "", "", "", "", "", "B", "F", "S", "1", "2", "3", "4"), shown(R.id.home_recycler));
        assertEquals(1, banners());
    }

    @Test
    public void galleryShowsTheDateAndTeerCommon() throws Exception {
        start("{'Date': {'date': {'cDate': '1-1', 'cNote': 'N'}}, 'TeerCommon': {'a': {" + TEN + "}}}");
        open(R.id.nav_gallery);
        assertEquals(asList("1-1", "N"), header());
        assertEquals(asList("T", "H", "1", "2", "E", "3", "4", "D", "5", "6"), shown(R.id.gallery_recycler));
        assertEquals(1, banners());
    }

    @Test
    public void galleryHeaderFollowsDateAndKeepsItsTextWithoutIt() throws Exception {
        start("{'Date': {'date': {'cDate': '1-1', 'cNote': 'N'}}}");
        open(R.id.nav_gallery);
        // set() notifies listeners synchronously, so the new header is expected without an idle.
        // The integer 2 is expected to show as "2".
        collection("Date").document("date").set(fields("cDate", 2, "cNote", "M"));
        assertEquals(asList("2", "M"), header());
        // Holding on to the old TextView shows that the left-behind view stops following the
        // document once Home replaces the gallery.
        TextView left = activity.findViewById(R.id.gallery_date);
        open(R.id.nav_home);
        collection("Date").document("date").set(fields("cDate", 3, "cNote", "M"));
        assertEquals("2", left.getText().toString());
        open(R.id.nav_gallery);
        assertEquals(asList("3", "M"), header());

        // Restarts on empty data, with no Date document. The header is then expected to keep its
        // layout texts, Date and Note.
        start("{}");
        open(R.id.nav_gallery);
        assertEquals(asList("Date", "Note"), header());

        // A file that does not exist makes every listener get an error. The header is then
        // expected to keep its layout texts, and the list to stay empty.
        startOn(new File(folder.getRoot(), "missing.json").getPath());
        open(R.id.nav_gallery);
        assertEquals(asList("Date", "Note"), header());
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.gallery_recycler)).getChildCount());
    }

    @Test
    public void galleryButtonOpensJuwaiCommon() throws Exception {
        start("{'JuwaiCommon': {'a': {" + TEN + "}}}");
        open(R.id.nav_gallery);
        activity.findViewById(R.id.gallery_button).performClick();
        Launch.idle();
        assertEquals(SlideshowFragment.class, screen());
        assertEquals(asList("T", "H", "1", "2", "E", "3", "4", "D", "5", "6"), shown(R.id.slideshow_recycler));
        assertEquals(1, banners());
    }

    @Test
    public void shillongListFollowsChangesOnlyWhileStarted() throws Exception {
        start("{'ShillongResult': {'a': {'sDate': 'D', 'sF': 'F', 'sS': 'S'}}}");
        open(R.id.nav_shillong);
        assertEquals(1, banners());
        // Document b has only sDate, so its other two fields are expected to show as empty text.
        // The idle lets the RecyclerView lay out the new row.
        collection("ShillongResult").document("b").set(fields("sDate", "E"));
        Launch.idle();
        assertEquals(asList("D", "F", "S", "E", "", ""), shown(R.id.shillong_recycler));

        // Stopping the activity stops the fragment, so the adapter drops its registration and
        // empties its rows. The write to document c is therefore unheard until the next start.
        controller.pause().stop();
        collection("ShillongResult").document("c").set(fields("sDate", "G"));
        RecyclerView list = activity.findViewById(R.id.shillong_recycler);
        assertEquals(0, list.getAdapter().getItemCount());
        // start() alone is enough: onStart registers again, and the first snapshot, with a, b and
        // c, arrives at once.
        controller.start();
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void sendShowsItsTextsAndShareItsModelsText() throws Exception {
        start("{}");
        open(R.id.nav_send);
        assertEquals(1, banners());
        for (int i = 1; i <= 28; i++) {
            // Each id is looked up by its name, textView1 to textView28, instead of one R.id
            // reference per view.
            TextView text = activity.findViewById(activity.getResources().getIdentifier("textView" + i, "id", "com.zalrono"));
            assertEquals("Text " + i, text.getText().toString());
        }
        open(R.id.nav_share);
        assertEquals(asList("This is share fragment"), shown(R.id.text_share));
    }
}
