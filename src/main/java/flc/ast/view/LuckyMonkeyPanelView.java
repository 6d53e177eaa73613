/*
 * Lays out a panel of eight highlightable cells from one layout and supplies the varying delay
 * between highlight steps of a spin. The constructor collects the cells into panelItems in spin
 * order. Callers get each next delay through interruptTimeOf, which also counts the step. From the
 * defaults, the delay falls by 10 per step after the first lap down to 50, and rises by 10 per
 * step up to 150 while accelerating is set. Detaching from the window clears running and
 * accelerating.
 */
package flc.ast.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.wuai.sheng.R;

import panel.ItemFocusable;

import java.util.List;

import stark.common.basic.view.StkTextView;

public class LuckyMonkeyPanelView extends FrameLayout {

    /**
     * The index is the step in the spin, not the cell number. The constructor fills all eight
     * slots.
     */
    public ItemFocusable[] panelItems = new ItemFocusable[8];
    public StkTextView contentText1, contentText2, contentText3, contentText4,
        contentText5, contentText6, contentText7, contentText8;
    public PanelItemView panelItem1, panelItem2, panelItem3, panelItem4,
        panelItem6, panelItem7, panelItem8;
    public int currentIndex = 0;
    public int tickCount = 0;
    public int spinCount = 0;
    public boolean running = false;
    public boolean accelerating = false;
    public int interruptDelay = 150;
    public int stayIndex;
    public List<String> content;

    public LuckyMonkeyPanelView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        FrameLayout.inflate(context, R.layout.view_lucky_mokey_panel, this);

        contentText1 = findViewById(R.id.tvContent1);
        contentText2 = findViewById(R.id.tvContent2);
        contentText3 = findViewById(R.id.tvContent3);
        contentText4 = findViewById(R.id.tvContent4);
        contentText5 = findViewById(R.id.tvContent5);
        contentText6 = findViewById(R.id.tvContent6);
        contentText7 = findViewById(R.id.tvContent7);
        contentText8 = findViewById(R.id.tvContent8);

        panelItem1 = findViewById(R.id.item1);
        panelItem2 = findViewById(R.id.item2);
        panelItem3 = findViewById(R.id.item3);
        panelItem4 = findViewById(R.id.item4);
        panelItem6 = findViewById(R.id.item6);
        panelItem7 = findViewById(R.id.item7);
        panelItem8 = findViewById(R.id.item8);
        // Looked up by item9 yet placed at slot 5, so the spin order runs item4, 1, 2, 3, 6, 9, 8,
        // 7.
        PanelItemView panelItem5 = findViewById(R.id.item9);

        // 根据抽奖动画的顺序来赋值，不是按1-9的顺序
        panelItems[0] = panelItem4;
        panelItems[1] = panelItem1;
        panelItems[2] = panelItem2;
        panelItems[3] = panelItem3;
        panelItems[4] = panelItem6;
        panelItems[5] = panelItem5;
        panelItems[6] = panelItem8;
        panelItems[7] = panelItem7;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        running = false;
        accelerating = false;
        super.onDetachedFromWindow();
    }

    public void setContent(List<String> content) {
        this.content = content;
    }

    /**
     * Static entry to the private delay logic. Each call counts one step, so it should be called
     * once per step.
     */
    public static long interruptTimeOf(LuckyMonkeyPanelView spinnerView) {
        return spinnerView.getInterruptTime();
    }

    private long getInterruptTime() {
        tickCount++;

        // 减速时间隔逐步增至150，否则转满一圈后逐步减至50
        if (accelerating) {
            // Capped at 150, the starting value: a delay of 60 climbs back to 150 after nine
            // calls.
            interruptDelay = interruptDelay + 10;
            if (interruptDelay > 150) {
                interruptDelay = 150;
            }
        } else {
            // The integer division is 0 for the first seven calls, so the delay holds at 150
            // through the first lap. From the eighth call it drops by 10 per call and reaches the
            // floor of 50 on the seventeenth.
            if (tickCount / panelItems.length > 0) {
                interruptDelay = interruptDelay - 10;
            }
            if (interruptDelay < 50) {
                interruptDelay = 50;
            }
        }

        return interruptDelay;
    }
}
