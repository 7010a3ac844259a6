package unnamed;

import android.view.ViewGroup;

/**
 * A FlowLayout child's size and the space left after it in its row and below its row.
 */
public class FlowLayoutParams extends ViewGroup.LayoutParams {
    public int horizontalSpacing = 10;
    public int verticalSpacing = 10;

    public FlowLayoutParams() {
        // Children wrap their content in both directions; spacings start at 10 and can be set per
        // child.
        super(WRAP_CONTENT, WRAP_CONTENT);
    }
}
