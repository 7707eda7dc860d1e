package zhou.widget;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.TextView;

/** Stands in for the RichText library's zhou.widget.RichText (not served): a TextView that shows HTML. */
public class RichText extends TextView {
    public RichText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRichText(String text) {
        setText(text == null ? null : Html.fromHtml(text));
    }
}
