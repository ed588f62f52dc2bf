/*
 * Stand-in for the showcase library's tooltip (see MaterialShowcaseView): holds the view the app
 * shows as the tooltip and its look (colour, arrow size, distance from the target, paddings).
 */
package uk.co.deanwild.materialshowcaseview;

import android.content.Context;
import android.view.View;

public class ShowcaseTooltip {

    public static final class TooltipView {
        private View customView;
        private int color;
        private int arrowHeight;
        private int arrowWidth;
        private int distanceWithView;
        public int paddingTop;
        public int paddingBottom;
        public int paddingRight;
        public int paddingLeft;

        public void setCustomView(View customView) {
            this.customView = customView;
        }

        public View getCustomView() {
            return customView;
        }

        public void setColor(int color) {
            this.color = color;
        }

        public void setArrowHeight(int arrowHeight) {
            this.arrowHeight = arrowHeight;
        }

        public void setArrowWidth(int arrowWidth) {
            this.arrowWidth = arrowWidth;
        }

        public void setDistanceWithView(int distance) {
            this.distanceWithView = distance;
        }
    }

    /** The tooltip's view. */
    public final TooltipView c = new TooltipView();

    public ShowcaseTooltip(Context context) {
    }
}
