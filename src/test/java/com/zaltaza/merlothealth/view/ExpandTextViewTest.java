/*
 * Drives ExpandTextView through folding and expanding. Long text is capped at four lines with the
 * control reading "全文". A click on the control makes the view taller and switches it to "收起".
 * Short text hides the control. Every check follows a fresh measure and layout at the same fixed
 * width.
 */
package com.zaltaza.merlothealth.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.zaltaza.merlothealth.AppTestBase;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

// Native graphics break the text into lines.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExpandTextViewTest extends AppTestBase {

    @Test
    public void longTextFoldsAndExpands() {
        ExpandTextView view = new ExpandTextView(app);
        StringBuilder text = new StringBuilder();
        // Forty repeats make the text long enough to need folding at a 480-pixel width.
        for (int i = 0; i < 40; i++) text.append("今天称重体脂下降了一点继续加油 ");
        view.setText(text);
        TextView content = (TextView) view.getChildAt(0);
        TextView control = (TextView) view.getChildAt(1);

        measure(view);
        assertEquals(View.VISIBLE, control.getVisibility());
        assertEquals("全文", control.getText().toString());
        assertEquals(4, content.getMaxLines());
        int foldedHeight = view.getMeasuredHeight();

        control.performClick();
        measure(view);
        assertEquals("收起", control.getText().toString());
        assertTrue(view.getMeasuredHeight() > foldedHeight);

        view.setText("短短一句");
        measure(view);
        assertEquals(View.GONE, control.getVisibility());
    }

    private static void measure(View view) {
        // Exact width fixes where lines break, and unspecified height lets the view report its
        // full height, which the taller-after-click check compares.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, 480, view.getMeasuredHeight());
    }
}
