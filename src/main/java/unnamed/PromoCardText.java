/*
 * Holds a promo card's title, subtitle and extra lines, given directly or derived from text runs.
 * The run constructor walks the runs in order, skipping empty text. The first type-4 run becomes
 * the title, later type-4 runs become extra lines, and the first type-3 run becomes the subtitle.
 * Any other type is dropped.
 */
package unnamed;

import android.graphics.RectF;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class PromoCardText
{
    public String title;
    public String subtitle;

    public final ArrayList<String> extraLines = new ArrayList<>();

    public static final RectF CARD_BOUNDS = new RectF(0.0F, 0.10051546F, 1.0F, 0.8994845F);

    public PromoCardText(String title, String subTitle, List linesOfExtraText) {

        this.title = title;
        this.subtitle = subTitle;
        extraLines.clear();
        extraLines.addAll(linesOfExtraText);
    }

    public PromoCardText(ViewState thumbnailDimensions, AppInfo2[] runs) {

        // Each size is capped at 511; example: valueA 800 gives 511, while 300 stays 300.
        final int backgroundWidth = Math.min(511, thumbnailDimensions.valueA);
        final int backgroundHeight = Math.min(511, thumbnailDimensions.valueB);
        final int aspectRatio = Math.min(511, thumbnailDimensions.valueC);

        title = null;
        subtitle = null;
        extraLines.clear();

        FifeUrlUtils iconResolver = new FifeUrlUtils();

        for (AppInfo2 run : runs)
        {
            if (!TextUtils.isEmpty(run.text))
            {
                if (run.type.intValue() != 4)
                {
                    if (run.type.intValue() == 3 && subtitle == null)
                        subtitle = FifeUrlUtils.addFifeSize(run.text, aspectRatio);
                }
                else if (title == null)
                {
                    // Only the title is also sized with bounds, through a FifeUrlUtils instance;
                    // the subtitle uses valueC and the extra lines use valueB.
                    title = iconResolver.addFifeSizeAndCrop(run.text, backgroundWidth, thumbnailDimensions.bounds);
                }
                else
                {
                    extraLines.add(FifeUrlUtils.addFifeSize(run.text, backgroundHeight));
                }
            }
        }
    }
}
