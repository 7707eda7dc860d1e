package zhou.widget;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for the RichText library's TextView (zzhoujay RichText, class zhou.widget.RichText),
 * which is not served. Only what the app calls: setRichText shows the HTML as styled text.
 */
public class RichText extends TextView {

    public RichText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRichText(String text) {
        setText(Html.fromHtml(text));
    }
}
