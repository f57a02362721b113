/*
 * Opens each text screen in Robolectric and checks, through assertScreen, its heading, a phrase
 * from its body and the color of the body's opening text.
 */
package heart.attack.relief;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextScreensTest {

    /**
     * The class's simple name is the failure message, so a failing assertion names its screen.
     */
    private static void assertScreen(Class<? extends Activity> screen, String heading, String bodyPart) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        TextView headingView = activity.findViewById(R.id.headingTextView);
        // trim drops the trailing newline that a heading such as terms' "Terms & Conditions\n"
        // ends with.
        assertEquals(screen.getSimpleName(), heading, headingView.getText().toString().trim());
        TextView body = activity.findViewById(R.id.textViewWithScroll);
        assertTrue(screen.getSimpleName(), body.getText().toString().contains(bodyPart));
        Spanned styled = (Spanned) body.getText();
        // Takes the first ForegroundColorSpan touching the first character; a body whose opening
        // lies in no such span makes this index throw. For terms it is the yellow span over its
        // first section heading.
        ForegroundColorSpan first = styled.getSpans(0, 1, ForegroundColorSpan.class)[0];
        assertTrue(screen.getSimpleName(), first.getForegroundColor() == Color.WHITE
                || first.getForegroundColor() == Color.YELLOW);
    }

    @Test
    public void topicScreensFactsAndTermsShowHeadingAndStyledText() {
        assertScreen(Intro.class, "Introduction to Heart Attack", "What is a Heart Attack?");
        assertScreen(Disease.class, "Heart Attacks & Heart Disease", "What happens during a Heart Attack?");
        assertScreen(Warning.class, "Cardiac Arrest vs Heart Attack & Early Warning Signs", "Cardiac Arrest vs Heart Attack :-");
        assertScreen(Men.class, "Symptoms of a Heart Attack in Men", "45");
        assertScreen(Women.class, "Symptoms of a Heart Attack in Women", "\u2022 Shortness of breath");
        assertScreen(Avoid.class, "Ways to Avoid Heart Attack", "\u2022");
        assertScreen(facts.class, "Heart Attack Facts", "\u2022 A heart attack occurs about every 20 seconds");
        assertScreen(terms.class, "Terms & Conditions", "Google AdMob and AppLovin");
    }
}
