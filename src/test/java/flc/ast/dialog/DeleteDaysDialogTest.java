/*
 * Checks that DeleteDaysDialog builds its binding only when first shown, so a hint set after
 * construction still reaches hintText, and that the confirm image calls the listener and closes
 * the dialog.
 */
package flc.ast.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import flc.ast.activity.RandomNumberActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeleteDaysDialogTest {

    @Test
    public void buildsItsViewAtFirstShowWithTheHintSetAfterConstruction() {
        // Any started activity can serve as the dialog's host context. RandomNumberActivity is the
        // one used here.
        DeleteDaysDialog dialog = new DeleteDaysDialog(Robolectric.setupActivity(RandomNumberActivity.class));
        dialog.setHint("确定删除该倒数日吗？");
        assertNull(dialog.mDataBinding);
        dialog.show();
        assertEquals("确定删除该倒数日吗？", dialog.mDataBinding.hintText.getText().toString());

        // A one-element array lets the lambda record the call, since a captured local has to be
        // effectively final.
        boolean[] confirmed = {false};
        dialog.setListener(() -> confirmed[0] = true);
        dialog.mDataBinding.confirmImage.performClick();
        assertTrue(confirmed[0]);
        assertFalse(dialog.isShowing());
    }
}
