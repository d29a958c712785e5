// Stand-in for dev.skymansandy.scratchcardlayout.listener.ScratchListener (ScratchCardLayout
// library): the events of a ScratchCardLayout.
package dev.skymansandy.scratchcardlayout.listener;

import dev.skymansandy.scratchcardlayout.ui.ScratchCardLayout;

/**
 * Told when scratching starts, as the scratched share grows, and once when the card is revealed.
 */
public interface ScratchListener {
    void onScratchStarted();

    /** percent: the share of the card scratched so far, 0 to 100. */
    void onScratchProgress(ScratchCardLayout scratchCardLayout, int percent);

    void onScratchComplete();
}
