/*
 * Builds the Terms & Conditions screen on the presentation layout: a bold, underlined heading and
 * a scrolling body made of three titled sections. The body is assembled in one
 * SpannableStringBuilder, with each span's start taken before its text is appended so the span
 * covers exactly that piece.
 */
package heart.attack.relief;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

/**
 * Terms & Conditions: privacy policy details and support information, on the same layout as the
 * topic screens.
 */
public class terms extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.presentation);

        TextView htv = findViewById(R.id.headingTextView);
        TextView tv = findViewById(R.id.textViewWithScroll);

        SpannableStringBuilder stv = new SpannableStringBuilder("Terms & Conditions\n");
        stv.setSpan(new StyleSpan(Typeface.BOLD), 0, stv.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The underline comes from the view's paint flags, so it applies to the whole heading
        // view, while the bold comes from the span.
        htv.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        htv.setText(stv);

        // Yellow bold section headings, each followed by a white paragraph.
        SpannableStringBuilder sb = new SpannableStringBuilder();
        // Each entry is a pair: index 0 is the section heading, index 1 is its paragraph.
        String[][] sections = {
                {"Privacy Policy", "This app keeps no personal data of its own. It collects, stores and sends no"
                        + " information about you."},
                {"Advertising", "The banners and full-screen ads in this app come from Google AdMob and AppLovin."
                        + " Their own privacy policies apply to what they collect to serve those ads."},
                {"Support", "For support and feedback, use the Rate option in the menu: it opens this app's store"
                        + " page, where you can leave your comments."}
        };
        for (String[] section : sections) {
            // For the first section the heading "Privacy Policy\n" takes offsets 0 to 15, so its
            // yellow and bold spans end at 15 and the white paragraph span starts there.
            int start = sb.length();
            sb.append(section[0]).append("\n");
            sb.setSpan(new ForegroundColorSpan(Color.YELLOW), start, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.setSpan(new StyleSpan(Typeface.BOLD), start, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = sb.length();
            sb.append(section[1]).append("\n\n");
            sb.setSpan(new ForegroundColorSpan(Color.WHITE), start, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tv.setText(sb);
        // Every character of the body already lies in a yellow or white span, and those spans take
        // precedence over this base color.
        tv.setTextColor(Color.YELLOW);
    }
}
