/* Stand-in for com.github.ihsg.patternlocker (not served by any registry here): written from the app's calls. */
package com.github.ihsg.patternlocker;

import java.util.List;

public interface OnPatternChangeListener {
    /** Finger down on the grid. */
    void onStart(PatternLockerView view);

    /** A new cell was hit; the list holds the cell indices (0-8, row by row) in hit order. */
    void onChange(PatternLockerView view, List<Integer> hitIndexList);

    /** Finger up. */
    void onComplete(PatternLockerView view, List<Integer> hitIndexList);

    /** The hit cells were cleared by clearHitState(). */
    void onClear(PatternLockerView view);
}
