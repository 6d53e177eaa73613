package panel;

import flc.ast.view.LuckyMonkeyPanelView;

/**
 * Background loop of a lucky-panel spin: while the panel runs, waits the panel's next delay and
 * moves the highlight one cell on the main thread. Once the panel slows down (accelerating) to
 * the top delay, it stops on stayIndex.
 */
public class PanelSpinRunnable implements Runnable {
    private final LuckyMonkeyPanelView panel;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            // The spin may have stopped after this step was posted; in that case the step is
            // skipped.
            if (!panel.running) {
                return;
            }
            int prev = panel.currentIndex;
            // There are eight cells, so index 7 wraps to 0.
            panel.currentIndex = (panel.currentIndex + 1) % 8;
            // The old cell goes off before the new one comes on, so one cell is lit at a time.
            panel.panelItems[prev].setFocus(false);
            panel.panelItems[panel.currentIndex].setFocus(true);
            if (panel.accelerating && panel.interruptDelay == 150 && panel.currentIndex == panel.stayIndex) {
                panel.running = false;
            }
        }
    };

    public PanelSpinRunnable(LuckyMonkeyPanelView panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        while (panel.running) {
            try {
                Thread.sleep(LuckyMonkeyPanelView.interruptTimeOf(panel));
            } catch (InterruptedException e) {
                // An interrupt ends the loop at once, without a final step.
                return;
            }
            // The cells are views, so each move runs on the main thread while the sleeping stays
            // on this thread.
            panel.post(step);
        }
    }
}
