/*
 * Robolectric tests that write rank.txt into the shadowed external storage, start LoginActivity
 * and read its three name and score slot pairs. The file alternates a name line and a score line.
 * The tests expect the three highest scores in falling order. They also expect that only the first
 * thousand pairs count and that a blank score ranks last.
 */
package com.example.zz.a24main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.widget.TextView;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /** Starts the ranking with rank.txt holding the given text, or with no rank.txt, and gives its six slots. */
    private String shown(String rankTxt) throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        if (rankTxt != null) {
            Files.writeString(new File(Environment.getExternalStorageDirectory(), "rank.txt").toPath(), rankTxt);
        }
        // setup() runs create, start and resume, so rank.txt must already be written when this
        // runs.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        String slots = "";
        for (int id : new int[] {R.id.rank_name1, R.id.rank_1, R.id.rank_name2, R.id.rank_2, R.id.rank_name3, R.id.rank_3}) {
            // Each slot's text is followed by one space, so six empty slots read as six spaces.
            slots += ((TextView) activity.findViewById(id)).getText() + " ";
        }
        return slots;
    }

    @Test
    public void showsThreeHighestScoresWithTheirNames() throws Exception {
        assertEquals("d 100 b 10 a 9 ", shown("a\n9\nb\n10\nc\n2\nd\n100\n"));
    }

    @Test
    public void opensEmptyWithoutRankFile() throws Exception {
        assertEquals("      ", shown(null));
    }

    @Test
    public void ranksFirstThousandEntriesOfLongerFile() throws Exception {
        String rankTxt = "";
        for (int i = 1; i <= 1001; i++) {
            // Only i = 1, 201, 401, 601, 801 and 1001 score above zero. Expecting 801 first shows
            // that pair 1001 is not ranked.
            rankTxt += "n" + i + "\n" + (i % 200 == 1 ? i : 0) + "\n";
        }
        assertEquals("n801 801 n601 601 n401 401 ", shown(rankTxt));
    }

    @Test
    public void ranksScoreThatIsNoNumberLast() throws Exception {
        // The score line of b is empty, yet b still takes third place with a blank score.
        assertEquals("c 10 a 9 b  ", shown("a\n9\nb\n\nc\n10\n"));
    }

    @Test
    public void returnOpensLauncher() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.findViewById(R.id.rt).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
