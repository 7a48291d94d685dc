/*
 * Walks every screen of the app in menu order and prints and saves it. run() starts MainActivity,
 * and for each options-menu item it clicks the item and idles so the fragment is in place. It then
 * prints the texts that texts() finds under the window's decor view and draws that view into a PNG
 * named after the item's title. AppTest reuses idle() and texts() as its own helpers.
 */
package com.zalrono;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The host's part, run by name (README): starts MainActivity, opens each menu item in turn, prints
 * its title and every visible text on the screen, and writes a PNG of each screen under
 * target/screens/. Its data come from the file that -Dfirestore.data names.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void run() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Runs the commit that puts HomeFragment in place, before the menu is read.
        idle();
        Menu menu = shadowOf(activity).getOptionsMenu();
        File screens = new File("target/screens");
        // Creates target/screens if it is not there; the PNG writes below need it.
        screens.mkdirs();
        for (int i = 0; i < menu.size(); i++) {
            shadowOf(activity).clickMenuItem(menu.getItem(i).getItemId());
            idle();
            View decor = activity.getWindow().getDecorView();
            String title = menu.getItem(i).getTitle().toString();
            System.out.println("== " + title);
            for (String text : texts(decor)) {
                System.out.println(text);
            }
            // The decor view's size is known only after the layout that idle() lets run. A width
            // or height of zero would make createBitmap throw. Native graphics mode makes draw()
            // paint real pixels into the bitmap.
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            // Files are named by menu title, so two items with the same title overwrite each
            // other's image.
            try (OutputStream out = new FileOutputStream(new File(screens, title + ".png"))) {
                // PNG is lossless, so the quality argument of 100 is ignored.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    /** Runs what the main thread has waiting: fragment transactions and the next layout. */
    static void idle() {
        // Advances the paused main looper's clock by 100 ms, running every task due by then. A
        // task posted with a longer delay stays queued.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }

    /** The texts of the visible TextViews under view, in the order they are laid out. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A view that is INVISIBLE or GONE hides its whole subtree, so none of its descendants'
        // texts are returned.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        // Buttons and EditTexts are TextViews too, so their text counts. Children are visited
        // depth-first in child order: a layout holding A, then a layout with B, then C gives [A,
        // B, C].
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
